/*
 * Shows a paged timeline of progress entries for the public-welfare item passed in the intent as
 * "param1". Each entry shows a title, content, a date and, when it has pictures, a nested picture
 * grid. afterContentViewSet builds the list and asks the presenter for page 1. onRefresh and
 * onLoadMore set loadType and pageNum before asking again. The presenter answers through
 * getProjectProgressSuccess or showErrorMsg, which read loadType to decide between replacing,
 * appending or rolling back the page. Tapping a picture opens the full-screen viewer over every
 * picture of that entry.
 */
package com.quarovan.ida.ui.mainpager.activity.publicwelfare;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.BigImageModel;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.LoadMoreAdapter;
import com.quarovan.ida.base.BaseRecyclerviewActivity;
import com.quarovan.ida.contract.main.ProjectProgressContract;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonWealBarBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.TimelineListBean;
import com.quarovan.ida.presenter.main.ProjectProgressPresenter;
import com.quarovan.ida.ui.meeting.activity.ViewBigImageActivity;
import com.quarovan.ida.util.DataString;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.RecyclerviewHelpterUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectProgressActivity extends BaseRecyclerviewActivity<LoadMoreAdapter> implements ProjectProgressContract.View{

    /**
     * Backing list handed to the adapter; the success callback mutates it in place and then
     * notifies the adapter, so it must stay the same instance.
     */
    private List<TimelineListBean> list = new ArrayList<>();
    /**
     * Kind of the request in flight; both callbacks read it to choose between replace and append
     * and to decide whether to roll back the page.
     */
    private int loadType = RefreshOrMoreBean.LOAD_TYPE_INIT;
    /**
     * 1-based page of the latest request: reset to 1 by refresh, incremented before a load-more.
     */
    private int pageNum = 1;
    /**
     * Also the end-of-data threshold: a returned page shorter than this stops further load-more.
     */
    private int pageSize = 15;
    private CommonWealBarBean commonWealBarBean;
    private ProjectProgressPresenter presenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView4;
    @Override
    public int getContentViewID() {
        return R.layout.activity_project_progress;
    }

    @Override
    protected void afterContentViewSet() {
        // Its id goes with every request, so this extra must be present before the first request
        // below.
        commonWealBarBean = (CommonWealBarBean) getIntent().getSerializableExtra("param1");
        toolbar.setTitle(getString(R.string.project_progress));
        toolbar.setNavigationOnClickListener(v -> finish());
        initRecyclerview();
        presenter = new ProjectProgressPresenter();
        presenter.attachView(this);
        // loadType is still INIT here, so the first success replaces the list.
        presenter.getProjectProgress(pageNum, pageSize, commonWealBarBean.id);
    }

    private void initRecyclerview() {
        mAdapter = new LoadMoreAdapter<TimelineListBean, BaseViewHolder>(R.layout.item_comomweal_type4_sub,list) {
            @Override
            protected void convert(BaseViewHolder helper, TimelineListBean item) {
                helper.setText(R.id.tv_title,item.title);
                helper.setText(R.id.tv_content,item.content);
                RecyclerView recyclerView = helper.getView(R.id.recycler_view_grandson);
                // A null or empty picture list hides the nested grid and skips building an adapter
                // for it.
                boolean emptyPic = item.pictureList == null || item.pictureList.size() == 0;
                helper.setGone(R.id.recycler_view_grandson,emptyPic);
                if (!emptyPic){
                    int position = helper.getAdapterPosition();
                    View view = helper.getView(R.id.line);
                    // Only the last data row gets a 30dp bottom margin on its line view; with 15
                    // rows that is position 14.
                    if (position == getData().size() - 1){
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.bottomMargin = SizeUtils.dp2px(30);
                    }
                    // A fresh picture adapter is built on every bind of a row that has pictures.
                    setRecyclerViewGrandson(recyclerView, item.pictureList);
                }
                helper.setText(R.id.tv_time, DataString.getYearMonthDay(item.getCreateTime()));
            }
        };
        // A span count of 1 gives a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        mRecyclerView4.setLayoutManager(gridLayoutManager);
        mRecyclerView4.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView4.setAdapter(mAdapter);
        initRefreshLayout();
        initLoadMoreLayout();
    }

    @Override
    protected void onRefresh() {
        loadType = RefreshOrMoreBean.LOAD_TYPE_REFRESH;
        // Refresh always restarts at page 1, and the success callback then clears the list.
        pageNum = 1;
        presenter.getProjectProgress(pageNum,pageSize,commonWealBarBean.id);
    }

    @Override
    protected void onLoadMore() {
        loadType = RefreshOrMoreBean.LOAD_TYPE_LOADMORE;
        // Pre-increment: from page 1 this requests page 2, and showErrorMsg undoes it if the
        // request fails.
        presenter.getProjectProgress(++pageNum,pageSize,commonWealBarBean.id);
    }

    /**
     * picArr is captured by each cell's click listener, so the viewer gets exactly this entry's
     * pictures.
     */
    private void setRecyclerViewGrandson(RecyclerView recyclerViewGrandson, List<String> picArr){
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_comcomweal_type4_grandson,picArr){
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView imageView = helper.getView(R.id.iv_sub);
                GlideUtil.glideCenterCrop(imageView,item,R.drawable.icon_1_to_1);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer opens at the tapped cell's index, with all of the entry's
                        // pictures added in list order.
                        BigImageModel bigImageModel = new BigImageModel(helper.getAdapterPosition());
                        for (int i = 0; i < picArr.size(); i++) {
                            bigImageModel.addImage(picArr.get(i));
                        }
                        IntentUtil.startActivitySerialable(ViewBigImageActivity.class,bigImageModel);
                    }
                });
            }
        };
        RecyclerviewHelpterUtil.threeItemSpace(recyclerViewGrandson,0f,5f);
        recyclerViewGrandson.setAdapter(adapter);
    }

    //获取项目进度  回调
    @Override
    public void getProjectProgressSuccess(RefreshOrMoreBean<TimelineListBean> data) {
        List<TimelineListBean> records = data.records;
        // A null record list returns before any refresh or load-more state is touched.
        if(records == null){ return;}
        //停止刷新
        if(mSwipeRefreshLayout == null){
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // Load-more is re-enabled and marked complete first; a short page then ends it, for
        // example 9 records against pageSize 15.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().loadMoreComplete();
        if (records.size() < pageSize){
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
        // Both INIT and REFRESH replace the contents; only LOADMORE appends.
        if(loadType == RefreshOrMoreBean.LOAD_TYPE_INIT){
            list.clear();
            list.addAll(records);
        }else if(loadType == RefreshOrMoreBean.LOAD_TYPE_REFRESH){
            list.clear();
            list.addAll(records);
        }else {
            list.addAll(records);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        //停止刷新
        if(mSwipeRefreshLayout == null){
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Marks the pending page as failed so the footer offers a retry; the page number already
        // incremented is rolled back so the retry asks for the same page.
        if (loadType == RefreshOrMoreBean.LOAD_TYPE_LOADMORE){
            pageNum--;
        }
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before afterContentViewSet has created the
        // presenter.
        if (presenter != null){
            presenter.detavh();
            presenter = null;
        }
    }
}
