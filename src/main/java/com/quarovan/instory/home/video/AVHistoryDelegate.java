/*
 * Base activity for the recently watched video list. It loads pages of history through
 * VideoListViewModel, sorts each page newest first and merges it into three age groups (today,
 * last seven days, older). The result is held in one shared list of group models that the subclass
 * shows. View changes go through the AVHistoryView methods the subclass implements, and
 * requestRefresh is called once the list is rebuilt.
 */
package com.quarovan.instory.home.video;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AVListModel;
import com.quarovan.instory.app.repository.model.AVModel;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;

import androidx.viewbinding.ViewBinding;
import log.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class AVHistoryDelegate<T extends ViewBinding> extends BaseActivity<T> implements AVHistoryView, VideoListCallback, OnItemClickListener {
    private VideoListViewModel viewModel = null;
    /**
     * Calls that change the view go through this interface reference, which points to the
     * subclass.
     */
    private AVHistoryView listView = this;

    private int page = 1;

    private int pageSize = 25;

    /**
     * Each element is a group header carrying its label and item list. The list is refilled in
     * place, and getAvModels returns this same object.
     */
    private List<AVModel> avModels = new ArrayList<>();

    @Override
    protected final void onInitCompleted() {
        // viewModel is set only here, so refreshData, loadData and loadMore rely on this step
        // having run first.
        viewModel = obtainViewModel(this, VideoListViewModel.class);
    }

    @Override
    public void refreshData() {
        // Resetting to page 1 makes processResult clear the existing groups when the result
        // arrives.
        page = 1;
        viewModel.loadPagedVideos(page, pageSize);
        listView.setLoadEnabled(true);
    }

    @Override
    protected void loadData() {
        LoadingDialog.showLoading(this);
        viewModel.loadPagedVideos(page, pageSize).observe(this, new ResultObserver<AVListModel>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
                listView.stopRefreshing();
            }

            @Override
            public void showMessage(String msg) {
                super.showMessage(msg);
                listView.showEmptyView();
                listView.setLoadEnabled(false);
            }

            @Override
            public void onSuccess(AVListModel model, String msg) {
                LoadingDialog.dismiss();
                // A page with no rows ends the list: loading more is turned off and, beyond the
                // first page, a footer is added.
                if (model == null || model.getRows() == null || model.getRows().size() <= 0) {
                    listView.showEmptyView();
                    listView.setLoadEnabled(false);
                    listView.stopRefreshing();
                    if (page > 1) listView.addFooter();
                    return;
                }
                processResult(model);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AVModel item = (AVModel) adapter.getData().get(position);
        if (item != null) {
            AnalyticsEvents.reportVideoClick("dianjishipin", "最近在学列表", null, item.getContentId() + "", item.getTitle(), item.getLecturerName());
            ActivityNavigator.openVideoDetail(item.getContentId());
        }
    }

    private void processResult(AVListModel model) {
        // Sorted newest first, so within each group items keep descending order of last learning
        // time.
        Collections.sort(model.getRows(), new Comparator<AVModel>() {
            @Override
            public int compare(AVModel o1, AVModel o2) {
                return Long.compare((o2.getLastLearningTime()), (o1.getLastLearningTime()));
            }
        });
        if (page == 1) avModels.clear();
        long currentTime = model.getCurrentTime() > 0 ? model.getCurrentTime() : System.currentTimeMillis();
        LinkedHashMap<String, List<AVModel>> group = new LinkedHashMap<>();
        // Existing groups are seeded into the map first, so a later page appends to those same
        // item lists and the group order is kept.
        for (AVModel shown : avModels) group.put(shown.getTime(), shown.getList());
        for (AVModel model1 : model.getRows()) {
            long lastLearningTime = model1.getLastLearningTime();
            // The age is measured from the server time when it is given; for example, 2 days is
            // 172,800,000 ms, which falls in the seven-day group.
            long groupTime = currentTime - lastLearningTime;
            String timeGroup = null;
            // A negative age, meaning a future timestamp, also falls into this first group.
            if (groupTime < 24 * 3600 * 1000) {//今天
                timeGroup = getString(R.string.app_video11);
            } else if (groupTime >= 24 * 3600 * 1000 && groupTime < 7 * 24 * 3600 * 1000) {//最近七天
                timeGroup = getString(R.string.app_video12);
            } else if (groupTime >= 7 * 24 * 3600 * 1000) {//很久以前
                timeGroup = getString(R.string.app_video13);
            }
            if (group.containsKey(timeGroup)) {
                group.get(timeGroup).add(model1);
            } else {
                List<AVModel> avModels = new ArrayList<>();
                avModels.add(model1);
                group.put(timeGroup, avModels);
            }
            Logger.log(currentTime + "" + lastLearningTime + "" + groupTime);
        }

        // LinkedHashMap keeps insertion order, so the groups come out in the order they were first
        // seen.
        Iterator iterator = group.keySet().iterator();
        avModels.clear();
        while (iterator.hasNext()) {
            String s = (String) iterator.next();
            List<AVModel> ms = group.get(s);
            Logger.log("" + s);
            avModels.add(new AVModel(s, ms));
        }
        requestRefresh();
    }

    @Override
    public void loadMore() {
        // The page number is increased before the request, so the next result is treated as a
        // follow-on page and merged.
        viewModel.loadPagedVideos(++page, pageSize);
    }

    public List<AVModel> getAvModels() {
        return avModels;
    }
}
