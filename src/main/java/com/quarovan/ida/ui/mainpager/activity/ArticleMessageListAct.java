/*
 * Shows the paged articles of one tag, read from the "param1" intent extra, with pull-to-refresh
 * and load-more. afterContentViewSet reads the tag, sets up the toolbar and the list, then
 * requests page 1. onRefresh and onLoadMore set pageNum and loadType before calling getMessage,
 * and the callback reads both to decide whether to replace the list or append to it. list is the
 * object the adapter was built on, so the callback edits it in place and then notifies the
 * adapter.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseRecyclerviewActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.ArticleTagBean;
import com.quarovan.ida.core.bean.main.home.ListEntity;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.ui.mainpager.adapter.ArticleListAdapter2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ArticleMessageListAct extends BaseRecyclerviewActivity<ArticleListAdapter2> {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    List<ListEntity> list = new ArrayList<>();
    private ArticleTagBean articleTagBean;
    private int pageNum = 1;
    private int pageSize = 15;
    private int loadType = RefreshOrMoreBean.LOAD_TYPE_INIT;

    @Override
    protected void afterContentViewSet() {
        // The tag extra is required, since initViews reads its tagName and every request reads its
        // id.
        articleTagBean = (ArticleTagBean) getIntent().getSerializableExtra("param1");
        initViews();
        getMessage();
    }


    @Override
    public int getContentViewID() {
        return R.layout.activity_article_message_list;
    }

    public void initViews() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(articleTagBean.tagName);
        initRecyclerview();
    }

    private void getMessage() {
        // Requests page pageNum of pageSize records for this tag; the callback then updates the
        // list, the spinner and the load-more state.
        ServiceGenerager.createService().oldMessage(IdaParams.articleMessage(articleTagBean.id, pageNum, pageSize)).enqueue(new CommonCallBack<ApiResponse<RefreshOrMoreBean<ListEntity>>>() {
            @Override
            public void onSuc(String msg, String code, Response<ApiResponse<RefreshOrMoreBean<ListEntity>>> response) {
                if (null == mSwipeRefreshLayout) {
                    return;
                }
                // A missing body, data or records stops the spinner and marks load-more as failed.
                if(null==response.body()||null==response.body().data||null==response.body().data.records){
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    // A load-more that returned no records rolls pageNum back, so the next attempt
                    // asks for the same page again.
                    if (loadType == RefreshOrMoreBean.LOAD_TYPE_LOADMORE) {
                        pageNum -= 1;
                    }
                    return;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                List<ListEntity> list1 = response.body().data.records;
                // A page shorter than pageSize is taken as the last one, e.g. pages of 15, 15 and
                // 7 records complete load-more twice and then end it, leaving 37 items.
                if (list1.size() < pageSize) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

                // An initial load and a refresh both replace the list with page 1, while load-more
                // appends, e.g. 15 items plus a second page of 15 gives 30.
                if (loadType == RefreshOrMoreBean.LOAD_TYPE_INIT) {
                    list.clear();
                    list.addAll(list1);
                } else if (loadType == RefreshOrMoreBean.LOAD_TYPE_REFRESH) {
                    list.clear();
                    list.addAll(list1);
                } else {
                    list.addAll(list1);
                }

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg, String code, Response<ApiResponse<RefreshOrMoreBean<ListEntity>>> response) {
                // A failure keeps the current list and marks load-more as failed so it can be
                // retried; a failed load-more steps pageNum back.
                if (null == mSwipeRefreshLayout) {
                    return;
                }
                if (loadType == RefreshOrMoreBean.LOAD_TYPE_LOADMORE) {
                    pageNum -= 1;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void initRecyclerview() {
        mAdapter = new ArticleListAdapter2(list);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);

        initRefreshLayout();
        initLoadMoreLayout();
    }

    @Override
    protected void onRefresh() {
        loadType = RefreshOrMoreBean.LOAD_TYPE_REFRESH;
        // Refresh restarts at page 1 so that the replaced list begins with the first page.
        pageNum = 1;
        getMessage();

    }

    @Override
    protected void onLoadMore() {
        loadType = RefreshOrMoreBean.LOAD_TYPE_LOADMORE;
        // pageNum is advanced before the request, so the callback works on the page that was
        // actually requested.
        pageNum += 1;
        getMessage();
    }
}
