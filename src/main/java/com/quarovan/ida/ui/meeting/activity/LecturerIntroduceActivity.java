/*
 * Shows a meeting's speakers as a three-column paged grid with pull-to-refresh and load-more.
 * afterContentViewSet reads the meeting config from the intent, builds the toolbar and grid, then
 * fetches the first page. onRefresh and onLoadMore send later requests through lecturerIntroduce
 * and loadMore. Both requests share pageNum, pageSize and the list behind the adapter, so list
 * must exist before any response arrives; initRecyclerview creates it before the first request.
 * Tapping a speaker's picture opens its detail page, and the search button opens speaker search
 * with the same config.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.LoadMoreAdapter;
import com.quarovan.ida.base.BaseRecyclerviewActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.UmengUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 演讲者
 */
public class LecturerIntroduceActivity extends BaseRecyclerviewActivity<LoadMoreAdapter> {


    @BindView(R.id.main_pager_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Meeting config from the starting intent; its divisionId keys every speaker request, and it
     * is forwarded to the search page.
     */
    private GetMeetingConfig getMeetingConfig;
    /**
     * 1-based page to request next; onRefresh resets it to 1 and loadMore advances it only when
     * the loaded items fill every page so far.
     */
    private int pageNum = 1;
    private int pageSize = 15;

    /**
     * Backing list handed to the adapter in initRecyclerview; responses change it in place and
     * then notify the adapter.
     */
    ArrayList<LecturerListModule.RecordsEntity> list;

    @Override
    public int getContentViewID() {
        return R.layout.activity_lecturer_introduce;
    }

    @Override
    protected void afterContentViewSet() {
        // Requires the starting intent to carry a GetMeetingConfig under "param1", because both
        // request methods read its divisionId.
        getMeetingConfig = (GetMeetingConfig) getIntent().getSerializableExtra("param1");
        initViews();
        lecturerIntroduce(false);
    }

    public void initViews() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LecturerIntroduceActivity.this.finish();
            }
        });
        toolbar.setTitle(R.string.lecturer_introduce);
        initRecyclerview();
        clickLecturer();
    }

    //点击讲者
    private void clickLecturer(){
        UmengUtil.onEvent("click_lecturer", UmengUtil.MEETING_LOCATION_1);
    }

    /**
     * Fetches page pageNum; with isRefresh true the list is cleared first so the page replaces the
     * grid, otherwise its records are appended.
     */
    private void lecturerIntroduce(boolean isRefresh) {

        ServiceGenerager.createService().lecturerList(IdaParams.meetingIdPagingParams(getMeetingConfig.divisionId, pageSize, pageNum)).enqueue(new CommonCallBack<ApiResponse<LecturerListModule>>(this) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<LecturerListModule>> data) {
                // Every UI update is skipped when the refresh layout is null.
                if (mSwipeRefreshLayout == null) {
                    return;
                }
                mSwipeRefreshLayout.setRefreshing(false);

                // Turns load-more back on, after onRefresh switched it off, and ends the load-more
                // loading state.
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreComplete();

                // A null data or records fails here rather than in onFail.
                List<LecturerListModule.RecordsEntity> recordsEntities= data.body().data.records;
                if (isRefresh) {
                    list.clear();
                }
                list.addAll(recordsEntities);
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFail(String code, String msg, Response<ApiResponse<LecturerListModule>> data) {
                if (mSwipeRefreshLayout == null) {
                    return;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Reports the failure to the load-more module instead of completing the load.
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        });


    }

    private void loadMore() {
        // Moves to the next page only when the adapter already holds at least pageSize*pageNum
        // items: at 15 per page and page 1, 15 items move to page 2, while 10 items ask for page 1
        // again.
        if (pageSize*pageNum <= mAdapter.getItemCount()){
            pageNum++;
        }

        ServiceGenerager.createService().lecturerList(IdaParams.meetingIdPagingParams(getMeetingConfig.divisionId, pageSize, pageNum)).enqueue(new CommonCallBack<ApiResponse<LecturerListModule>>(this) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<LecturerListModule>> data) {
                if (mSwipeRefreshLayout == null) {
                    return;
                }
                mSwipeRefreshLayout.setRefreshing(false);

                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreComplete();

                int mAdapterCoun=mAdapter.getItemCount();
                int total=data.body().data.getTotal();
                List<LecturerListModule.RecordsEntity> recordsEntities= data.body().data.records;
                // Records are appended only while the adapter holds fewer items than the server's
                // total: with total 40 and 30 items shown the page is added, with 40 shown it is
                // dropped.
                if (mAdapterCoun<total){
                    list.addAll(recordsEntities);
                    mAdapter.notifyDataSetChanged();
                }

            }
            @Override
            public void onFail(String code, String msg, Response<ApiResponse<LecturerListModule>> data) {
                if (mSwipeRefreshLayout == null) {
                    return;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        });


    }

    /**
     * Creates list and the adapter over it, sets up the grid, then hooks up the base class's
     * refresh and load-more.
     */
    private void initRecyclerview() {
        list = new ArrayList<>();
        mAdapter = new LoadMoreAdapter<LecturerListModule.RecordsEntity, BaseViewHolder>(R.layout.item_lecturer_introduce,list) {
            @Override
            protected void convert(BaseViewHolder helper, LecturerListModule.RecordsEntity item) {
                // Loads the speaker picture with a placeholder drawable; tapping it opens the
                // detail page with this record and logs a click event.
                GlideUtil.glide((ImageView) helper.getView(R.id.iv_sub), item.picture, R.drawable.icon_1_to_1);
                helper.getView(R.id.iv_sub).setOnClickListener(view -> { IntentUtil.startActivity(LecturerDetailActivity.class, item);
                UmengUtil.onEvent("click_lecturer", UmengUtil.CLICK_LECTURER_2);});
                helper.setText(R.id.tv_name, item.lecturerName);
                // The identity text is cleared when identityVo is absent, so a recycled cell does
                // not keep the previous speaker's identity.
                helper.setText(R.id.tv_identity, null != item.identityVo ? item.identityVo.identityName : "");
            }
        };
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanSize = params.getSpanSize();
                int spanIndex = params.getSpanIndex();
                // Spaces the three columns: the outer columns get 15dp at the screen edge, and the
                // middle column's 7.5dp on each side leaves 7.5dp gaps between columns; every cell
                // gets 7.5dp on top.
                outRect.top = SizeUtils.dp2px(7.5f);
                if (spanIndex == 0) {
                    outRect.left = SizeUtils.dp2px(15);
                } else if (spanIndex == 1) {
                    outRect.left = SizeUtils.dp2px(7.5f);
                    outRect.right = SizeUtils.dp2px(7.5f);
                } else if (spanIndex == 2) {
                    outRect.right = SizeUtils.dp2px(15);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        initRefreshLayout();
        initLoadMoreLayout();
    }


    @Override
    protected void onRefresh() {
        // Load-more stays off while the refresh runs and is turned back on in either callback, so
        // the load-more footer does not fire during the refresh.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageNum = 1;
        lecturerIntroduce(true);
    }

    @Override
    protected void onLoadMore() {
        loadMore();
    }


    /**
     * Bound to the search button; opens speaker search with the same meeting config.
     */
    @OnClick(R.id.ib_search)
    public void onClick() {
        IntentUtil.startActivity(LecturerIntroductionSearchActivity.class, getMeetingConfig);
    }
}
