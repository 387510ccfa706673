/*
 * Shows a team's photos as a three-column grid that loads in pages, for the history entry passed
 * in the intent. The first page loads on start. Pull-to-refresh goes back to page 1 and replaces
 * the contents; load-more may advance `pageNum` and append. Both requests hit the same `listPhoto`
 * endpoint with the entry's id, `pageSize` and `pageNum`. Callbacks change the shared `list`
 * behind the adapter and then notify it. Tapping a thumbnail opens a larger version of the
 * picture.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.BigImageModel;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.LoadMoreAdapter;
import com.quarovan.ida.base.BaseRecyclerviewActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.HundredPersonDetailModule;
import com.quarovan.ida.core.bean.main.home.HundredPersonModule;
import com.quarovan.ida.core.bean.main.home.ListPhoto;
import com.quarovan.ida.ui.meeting.activity.ViewBigImageActivity;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TeamPhotoActivity extends BaseRecyclerviewActivity<LoadMoreAdapter> {


    @Override
    public int getContentViewID() {
        return R.layout.activity_team_photo;
    }

    @BindView(R.id.main_pager_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Pages are numbered from 1, with 15 photos each.
     */
    private int pageNum =1;
    private int pageSize =15;


    /**
     * 接收的对象
     */
    private HundredPersonDetailModule mhundredPersonDetailModule;
    /**
     * Its `id` is sent with every page request.
     */
    private HundredPersonModule.HistoryListEntity historyListEntity;

    @Override
    protected void afterContentViewSet() {
        // The "param1" extra is one `HundredPersonDetailModule` that carries both objects kept
        // below.
        HundredPersonDetailModule param = (HundredPersonDetailModule) getIntent().getSerializableExtra("param1");
        mhundredPersonDetailModule = param.hundredPersonDetailModule;
        historyListEntity = param.historyListEntity;
        initViews();
        listPhoto(false);
    }


    public void initViews() {

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(getString(R.string.team_pic));
        initRecyclerview();
    }

    /**
     * Backing data for `mAdapter`; callbacks change it in place and then call
     * `notifyDataSetChanged`.
     */
    private List<ListPhoto.RecordsBean> list = new ArrayList<>();
    private void initRecyclerview(){
        mAdapter = new LoadMoreAdapter<ListPhoto.RecordsBean, BaseViewHolder>(R.layout.item_tem_three_sub,list) {
            @Override
            protected void convert(BaseViewHolder helper, ListPhoto.RecordsBean item) {
                ImageView view = helper.getView(R.id.iv_sub);
                FrameLayout.LayoutParams ivSubParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                // Each cell is square, a third of the screen width after 45dp is taken off. For
                // example, on a 1080px screen at density 3, 45dp is 135px, so each side is (1080 −
                // 135) / 3 = 315px.
                int px = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45)) / 3;
                ivSubParams.width = px;
                ivSubParams.height = px;
                view.setLayoutParams(ivSubParams);
                // The same picture URL gets two processing-style query parameters: a thumbnail
                // style for the grid and a larger style for the full-size view.
                String processPortrait = item.picture + "?x-oss-process=style/team_thumb";
                String serializablePortrait = item.picture + "?x-oss-process=style/team100_ori";
                GlideUtil.glideCenterCrop(view,processPortrait,R.drawable.icon_1_to_1);
                helper.getView(R.id.iv_sub).setOnClickListener(v -> {
                    IntentUtil.startActivitySerialable(ViewBigImageActivity.class,new BigImageModel(serializablePortrait));
                });
            }
        };

        // Setup RecyclerView
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,3,RecyclerView.VERTICAL,false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams layoutparams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                // Adds 15dp of space above every cell, including those in the first row.
                outRect.top = SizeUtils.dp2px(15);
            }
        });

        mRecyclerView.setAdapter(mAdapter);

        initRefreshLayout();
        //加载更多
        initLoadMoreLayout();
    }



    /**
     * 刷新
     */
    @Override
    protected void onRefresh() {
        // Going back to page 1 makes `listPhoto(true)` fetch the first page and clear the list
        // before adding it.
        pageNum = 1;
        listPhoto(true);
    }

    /**
     * 加载更多
     */
    @Override
    protected void onLoadMore() {
        loadMore();
    }


    private void loadMore(){
        // `pageNum` advances only when the shown items fill every page so far. With `pageNum` 2
        // and 30 items, 30 ≤ 30, so page 3 is requested. With 22 items, `pageNum` stays 2 and page
        // 2 is fetched again.
        if(pageSize*pageNum <= mAdapter.getItemCount()){
            pageNum++;
        }
        ServiceGenerager.createService()
                .listPhoto(IdaParams.idPagingParams(historyListEntity.id, pageSize, pageNum))
                .enqueue(new CommonCallBack<ApiResponse<ListPhoto>>() {
                    @Override
                    public void onSuc(String cloudCode, String message, Response<ApiResponse<ListPhoto>> response) {

                        // When `mSwipeRefreshLayout` is null, the reply is dropped with no UI
                        // update.
                        if(mSwipeRefreshLayout == null){
                            return;
                        }

                        mSwipeRefreshLayout.setRefreshing(false);
                        // Re-enabling load-more and marking it complete lets the next scroll to
                        // the end call `onLoadMore` again.
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        //结束加载
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        //判断当前集合数据有否有超出最大数量,如果没有超出才执行将数据最加到末尾,超出不需要加载数据
                        int dataCount = mAdapter.getItemCount();
                        ListPhoto data = response.body().data;
                        List<ListPhoto.RecordsBean> records = data.records;
                        if (records == null) {
                            return;
                        }
                        if (dataCount< data.getTotal()){
                            list.addAll(records);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String cloudCode, String message, Response<ApiResponse<ListPhoto>> response) {

                        if(mSwipeRefreshLayout == null){
                            return;
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

                        // Marks the load-more as failed; any `pageNum` increase made before the
                        // request is kept.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });

    }


    private void listPhoto(boolean isRefresh) {

        ServiceGenerager.createService()
                .listPhoto(IdaParams.idPagingParams(historyListEntity.id, pageSize, pageNum))
                .enqueue(new CommonCallBack<ApiResponse<ListPhoto>>() {
                    @Override
                    public void onSuc(String cloudCode, String message, Response<ApiResponse<ListPhoto>> response) {

                        if(mSwipeRefreshLayout == null){
                            return;
                        }

                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        //结束加载
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        // The old list is cleared only on refresh, and only after a successful
                        // reply, so a failed refresh leaves the previous photos on screen.
                        if (isRefresh){
                            list.clear();
                        }

                        ListPhoto data = response.body().data;
                        List<ListPhoto.RecordsBean> records = data.records;
                        // A null records list adds nothing; the grid is still told, so a
                        // refresh's cleared list shows empty.
                        if (records == null) {
                            mAdapter.notifyDataSetChanged();
                            return;
                        }

                        list.addAll(records);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String cloudCode, String message, Response<ApiResponse<ListPhoto>> response) {
                        if(mSwipeRefreshLayout == null){
                            return;
                        }

                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

}
