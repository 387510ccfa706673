/*
 * Activity base that pairs a quick adapter with PageInfo paging state. Call initLoadMoreLayout
 * only after mAdapter is assigned; it forwards load-more events to the overridable onLoadMore,
 * turns on automatic loading, and disables loading while the list does not fill a page.
 */
package com.quarovan.ida.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.quarovan.ida.Model.PageInfo;

public abstract class BaseRecyclerviewActivity<RV extends BaseQuickAdapter> extends BaseActivity {
    protected RV mAdapter;
    protected PageInfo pageInfo = new PageInfo();

    protected void initLoadMoreLayout(){
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                BaseRecyclerviewActivity.this.onLoadMore();
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    protected void onLoadMore(){};

}
