/*
 * Shows a three-column grid of records for one meeting and area, paged from the view model with
 * pull-to-refresh and load-more. The area id and the meeting config arrive as arguments. Data
 * loads lazily: loadData proceeds only when the view is prepared, mIsVisible is set, and nothing
 * has loaded since the view was created. Every request goes through getWonderRecordData, where
 * loadType and pageNum decide whether results replace or extend wonderfulRecordList, the list the
 * adapter reads. Tapping an image sends an analytics event and opens ViewBigImageActivity with all
 * loaded records and the tapped position.
 */
package com.quarovan.ida.ui.meeting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.BigImageModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.LoadMoreAdapter;
import com.quarovan.ida.base.BaseRecycleviewFragment;
import com.quarovan.ida.core.bean.main.home.WonderfulRecord;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.databinding.FragmentWonderfulRecordNewBinding;
import com.quarovan.ida.ui.meeting.activity.ViewBigImageActivity;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.viewmodel.meeting.WonderfulRecordViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class WonderfulRecordNewFragment extends BaseRecycleviewFragment<WonderfulRecordViewModel, FragmentWonderfulRecordNewBinding, LoadMoreAdapter> {

    /**
     * Cleared after the first load and set again in onDestroyView, so each new view fetches once.
     */
    private boolean mIsFirst = true;
    /**
     * Set only after the views exist; until then loadData returns early.
     */
    private boolean mIsPrepared;
    RecyclerView recyclerView;
    /**
     * The adapter reads this list directly; the result observer mutates it and then notifies the
     * adapter.
     */
    private List<WonderfulRecord> wonderfulRecordList = new ArrayList<>();
    /**
     * Decides how the next result is merged: INIT shows the loading view and replaces, REFRESH
     * replaces, and any other value appends.
     */
    private int loadType = RefreshOrMoreBean.LOAD_TYPE_INIT;
    /**
     * One-based page index, reset to 1 on refresh and on view destruction, incremented before each
     * load-more.
     */
    private int pageNum=1;
    private int pageSize=15;
    /**
     * Parsed from the first argument string and sent with every request.
     */
    private int areaId;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private GetMeetingConfig getMeetingConfig;
    /**
     * Taken from the config's divisionId and sent as the meeting id in each request.
     */
    int meetingId;

    public WonderfulRecordNewFragment() {
        // Required empty public constructor
    }

    public static WonderfulRecordNewFragment newInstance(String param1, GetMeetingConfig getMeetingConfig) {
        WonderfulRecordNewFragment fragment = new WonderfulRecordNewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putSerializable(ARG_PARAM2, getMeetingConfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Throws if the first argument is missing or not a decimal integer, so callers must
            // pass a numeric string such as "12".
            areaId = Integer.parseInt(Objects.requireNonNull(getArguments().getString(ARG_PARAM1)));
            getMeetingConfig = (GetMeetingConfig) getArguments().getSerializable(ARG_PARAM2);
            // The second argument must hold a config, since its divisionId is read without a null
            // check.
            meetingId = getMeetingConfig.divisionId;
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initViews();
        // Set before loadData so this call passes the prepared check; it still waits for
        // mIsVisible.
        mIsPrepared = true;
        loadData();

    }

    @Override
    protected void loadData() {
        if (!mIsPrepared || !mIsVisible || !mIsFirst) {
            return;
        }
        mIsFirst = false;

        Timber.e("地区id:" + areaId);
        getWonderRecordData();
    }

    private void initViews() {

        recyclerView = bindingView.recyclerView;
        initRecyclerView();
    }

    private void getWonderRecordData() {
        // Only the first load of a view shows the full loading state; a refresh uses the swipe
        // indicator instead.
        if (loadType == RefreshOrMoreBean.LOAD_TYPE_INIT) {
            showLoading();
        }
        // Each call attaches another observer, bound to the fragment's lifecycle, to the LiveData
        // the view model returns.
        LiveData<RefreshOrMoreBean<WonderfulRecord>> refreshRecordData = viewModel.getWonderRecord(meetingId, pageSize, pageNum, areaId, null);
        refreshRecordData.observe(this, new Observer<RefreshOrMoreBean<WonderfulRecord>>() {
            @Override
            public void onChanged(RefreshOrMoreBean<WonderfulRecord> listRefreshOrMoreBean) {
                if (null == listRefreshOrMoreBean)
                    return;
                mSwipeRefreshLayout.setRefreshing(false);
                // Re-enabled here because onRefresh turns load-more off while a refresh is
                // running.
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // A short page marks the end. With pageSize 15, a page of 9 records calls
                // loadMoreEnd, so no further load-more is offered. A full page of 15 completes the
                // load and allows another page.
                if (listRefreshOrMoreBean.records.size() < pageSize) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

                List<WonderfulRecord> wonderfulRecordListResult = listRefreshOrMoreBean.records;

                if (loadType == RefreshOrMoreBean.LOAD_TYPE_INIT) {
                    showContentView();
                    wonderfulRecordList.clear();
                    wonderfulRecordList.addAll(wonderfulRecordListResult);
                } else if (loadType == RefreshOrMoreBean.LOAD_TYPE_REFRESH) {
                    wonderfulRecordList.clear();
                    wonderfulRecordList.addAll(wonderfulRecordListResult);
                } else {
                    // Load-more appends the new page after the records already shown.
                    wonderfulRecordList.addAll(wonderfulRecordListResult);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRecyclerView() {
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new LoadMoreAdapter<WonderfulRecord, BaseViewHolder>(R.layout.item_wonderful_sayings, wonderfulRecordList) {
            @Override
            protected void convert(BaseViewHolder helper,WonderfulRecord item) {
                ImageView iv = helper.getView(R.id.iv_wonderful_saying);
                Glide.with(MyApplication.getContext())
                        .load(item.coverPicture)
                        .into(iv);
                helper.setText(R.id.tv_wonderful_saying, item.lecturerName);
                helper.getView(R.id.iv_wonderful_saying).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //添加友盟统计
                        UmengUtil.onEventBase("click_lecturer", item.id, item.getLecturerName(), Integer.valueOf(0), getMeetingConfig.meetingName + getMeetingConfig.source);
                        // The tapped adapter position tells the viewer which image to open first,
                        // and every record loaded so far is copied into the model for paging
                        // through them.
                        BigImageModel bigImageModel = new BigImageModel(helper.getAdapterPosition());
                        bigImageModel.type = 2;

                        for (int i = 0; i <getData().size();i++)
                            bigImageModel.addWonderfulRecord(getData().get(i));

                        IntentUtil.startActivitySerialable(ViewBigImageActivity.class, bigImageModel);
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        initRefreshLayout();
        initLoadMoreLayout();

    }

    @Override
    protected void onRefresh() {
        // Load-more stays off until the refresh result arrives, so a footer load cannot run while
        // pageNum is back at 1.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        loadType = RefreshOrMoreBean.LOAD_TYPE_REFRESH;
        pageNum=1;
        getWonderRecordData();
    }

    @Override
    protected void onLoadMore() {
        loadType = RefreshOrMoreBean.LOAD_TYPE_LOADMORE;
        // Incremented before the request, so the first load-more asks for page 2.
        pageNum++;
        getWonderRecordData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the lazy-load state so the next view created fetches page 1 again with the
        // loading view.
        mIsPrepared = false;
        mIsFirst = true;
        pageNum = 1;
        loadType = RefreshOrMoreBean.LOAD_TYPE_INIT;
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_wonderful_record_new;
    }
}
