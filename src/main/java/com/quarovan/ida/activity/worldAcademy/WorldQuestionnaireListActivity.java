/*
 * Screen that lists yearly questionnaire records and lets the user open one or create a new one.
 * On every resume it asks the presenter for the list. The reply arrives in `formListSuccess`,
 * which replaces the adapter's backing list. Tapping a row opens `EvplActivity` with that record.
 * The toolbar's right-hand "add" action opens `EvplActivity` with no record, but only while no
 * listed record is for the current year or a later one.
 */
package com.quarovan.ida.activity.worldAcademy;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.QuestionnaireListModel;
import com.quarovan.ida.R;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class WorldQuestionnaireListActivity extends WorldAcademyBaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    /**
     * Backing list shared with the adapter by reference; it is changed only in place so that the
     * adapter keeps seeing it.
     */
    private List<QuestionnaireListModel> mlist = new ArrayList<>();
    BaseQuickAdapter<QuestionnaireListModel, BaseViewHolder> baseQuickAdapter;

    @Override
    public int getContentViewID() {
        return R.layout.activity_world_questionnaire_list;
    }

    @Override
    protected void afterContentViewSet() {
        initViews();
    }
    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched on every resume, not once, so it is current again after returning
        // from `EvplActivity`.
        initWorldAcademyPresenter();
        mWorldAcademyPresenter.formList();
    }


    private void initViews() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(R.string.academy_data);
        toolbarTvRight.setVisibility(View.VISIBLE);
        toolbarTvRight.setText(R.string.add);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        (baseQuickAdapter = new BaseQuickAdapter<QuestionnaireListModel, BaseViewHolder>(R.layout.item_questionnaire_list, mlist) {
            @Override
            protected void convert(BaseViewHolder helper, QuestionnaireListModel item) {
                // The title uses the year before `divisionYear` and the description uses
                // `divisionYear` itself; for a record with year Y the title shows Y-1 and the
                // description Y.
                helper.setText(R.id.tv_cia500_standard, getString(R.string.cia500_standard, item.divisionYear - 1));
                helper.setText(R.id.tv_tv_cia500_standard_desc, getString(R.string.cia500_standard_desc, item.divisionYear));
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked record is passed to the next screen as a Serializable extra, looked
                // up by position in the same list the adapter shows.
                IntentUtil.startActivitySerialable(EvplActivity.class, mlist.get(position));
            }
        });
        recyclerview.setAdapter(baseQuickAdapter);
    }


    @Override
    public void formListSuccess(List<QuestionnaireListModel> list) {
        // A null or empty result leaves the previously shown rows untouched.
        if (list != null && list.size() > 0) {
            mlist.clear();
            mlist.addAll(list);
            baseQuickAdapter.notifyDataSetChanged();
        }
    }


    @OnClick(R.id.toolbar_tv_right)
    public void onClick() {
        // Finds the highest `divisionYear` among loaded records; with no records it stays 0, so
        // creation is allowed.
        int maxYear = 0;
        for (int i = 0; i < mlist.size(); i++) {
            QuestionnaireListModel questionnaireListModel = mlist.get(i);
            if (questionnaireListModel.divisionYear > maxYear) {
                maxYear = questionnaireListModel.divisionYear;
            }

        }
        // Creation is blocked when a record already exists for the current year or a later one.
        // For example, a latest record for the current year shows the toast and returns.
        if (maxYear >= DataUtil.getCurrentYear()) {
            ToastUtils.showLong(R.string.current_year_cannot_create);
            return;
        }
        IntentUtil.startActivity(EvplActivity.class);
    }
}
