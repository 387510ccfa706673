/*
 * Home group that lists VideoKnowledgeModel categories in a vertical list under
 * HomeBaseGroupView's title row. knowledgeModels is passed to VideoKnowledgeAdapter, and
 * setDataSet edits that list in place instead of replacing it. It then notifies the adapter, or
 * builds it if the base constructor's earlier setupList call was skipped. A click reads the tapped
 * model's title from the same list.
 */
package com.quarovan.instory.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.instory.app.repository.model.VideoKnowledgeModel;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.home.recommend.VideoKnowledgeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home section of video knowledge categories: a category opens the video list on it, the title
 * row opens the whole video list.
 */
public class VideoKnowledgeGroupView extends HomeBaseGroupView {

    /**
     * Field initialisers run after the base constructor, which is why setupList can see this as
     * null.
     */
    private List<VideoKnowledgeModel> knowledgeModels = new ArrayList<>();

    /**
     * Stays null until setupList runs with the list ready.
     */
    private VideoKnowledgeAdapter knowledgeAdapter = null;

    public VideoKnowledgeGroupView(Context context) {
        super(context);
    }

    public VideoKnowledgeGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoKnowledgeGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setupList() {
        super.setupList();
        // Runs from the base constructor too, before the fields exist; the list is built by
        // setDataSet then.
        if (knowledgeModels == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        knowledgeAdapter = new VideoKnowledgeAdapter(context, knowledgeModels);
        knowledgeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is checked against the current list, so a tap outside it does nothing.
            if (position > -1 && knowledgeModels.size() > position) {
                // The category's title is what the video list is opened with.
                ActivityNavigator.openVideoListWithParam(knowledgeModels.get(position).getTitle());
            }
        });
        recyclerView.setAdapter(knowledgeAdapter);
    }

    @Override
    protected void onTitleClick() {
        ActivityNavigator.openVideoList();
    }

    /**
     * A null or empty list hides the whole group.
     */
    public void setDataSet(List<VideoKnowledgeModel> list) {
        // Cleared first, so a null or empty call also empties the list the adapter was given.
        knowledgeModels.clear();
        if (list != null && list.size() != 0) {
            this.setVisibility(View.VISIBLE);
            knowledgeModels.addAll(list);
            if (knowledgeAdapter != null) {
                knowledgeAdapter.notifyDataSetChanged();
            } else {
                // First non-empty data after the constructor skipped setup; this also runs
                // super.setupList a second time.
                setupList();
            }
        } else {
            this.setVisibility(View.GONE);
        }
    }
}
