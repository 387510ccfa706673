/*
 * Data-binding fragment base that holds a quick adapter and a PageInfo for paging. Call
 * initLoadMoreLayout only after mAdapter is assigned; it routes the adapter's load-more event to
 * onLoadMore, which does nothing unless overridden. Automatic loading is off, and loading is
 * disabled while the list does not fill a page.
 */
package com.quarovan.ida.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.quarovan.ida.Model.PageInfo;

public abstract class BaseRecycleviewFragment<VM extends AndroidViewModel, SV extends ViewDataBinding, RV extends BaseQuickAdapter>
        extends BaseBindingFragment<VM, SV>{
    protected RV mAdapter;
    protected PageInfo pageInfo = new PageInfo();


    protected void initLoadMoreLayout(){
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                BaseRecycleviewFragment.this.onLoadMore();
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    protected void onLoadMore(){};


}
