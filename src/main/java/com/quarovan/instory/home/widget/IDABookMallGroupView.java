/*
 * Shows a vertical list of book-mall entries on the home screen. Tapping one reports which slot
 * was hit and opens its URL in a web view, while the title row opens the web view without a URL.
 * setDataSet marks each incoming model as folded before showing it. It then notifies the existing
 * adapter, or, on the first call with data, builds the adapter through setupList, because the run
 * from the base constructor is undone by this class's field initializers. Null or empty data hides
 * the group.
 */
package com.quarovan.instory.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.quarovan.instory.app.repository.model.IDABookMallModel;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.home.recommend.IdaBookMallAdapter;

import java.util.ArrayList;
import java.util.List;

public class IDABookMallGroupView extends HomeBaseGroupView {

    private List<IDABookMallModel> books = new ArrayList<>();
    private IdaBookMallAdapter adapter = null;

    public IDABookMallGroupView(Context context) {
        super(context);
    }

    public IDABookMallGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IDABookMallGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Bound only if the more button was visible at construction.
     */
    @Override
    protected void onTitleClick() {
        ActivityNavigator.openWmWebView();
    }

    @Override
    protected void setupList() {
        super.setupList();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // An absolute value, so repeated setupList calls keep a 5dp bottom margin.
        layoutParams.bottomMargin = SizeUtils.dp2px(5.0F);
        recyclerView.setLayoutParams(layoutParams);

        adapter = new IdaBookMallAdapter(context, books);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions 0, 1 and 2 map to the three numbered slot labels. Any other position,
            // including out-of-range ones, maps to the generic label, because the report comes
            // before the bounds check.
            switch (position) {
                case 0:
                    AnalyticsEvents.reportClickRaw("shouyexingwei", "书籍位置1");
                    break;
                case 1:
                    AnalyticsEvents.reportClickRaw("shouyexingwei", "书籍位置2");
                    break;
                case 2:
                    AnalyticsEvents.reportClickRaw("shouyexingwei", "书籍位置3");
                    break;
                default:
                    AnalyticsEvents.reportClickRaw("shouyexingwei", "其他位置");
                    break;
            }
            // Navigation happens only for 0 <= position < size.
            if (books != null && books.size() > position && position > -1) {
                ActivityNavigator.openWmWebViewWithUrl(books.get(position).getUrl());
            }
        });
    }

    public void setDataSet(List<IDABookMallModel> dataSet) {
        books.clear();

        if (dataSet != null && dataSet.size() != 0) {
            setVisibility(VISIBLE);
            // The flag is set on the caller's model objects themselves before they are copied into
            // books. A null element would throw NullPointerException here.
            for (IDABookMallModel model : dataSet) {
                model.setFold(true);
            }
            books.addAll(dataSet);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                setupList();
            }
        } else {
            setVisibility(GONE);
        }
    }

}
