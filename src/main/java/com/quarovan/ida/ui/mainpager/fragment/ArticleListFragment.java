/*
 * Lists article messages in a single-column grid. Once the activity is created, the RecyclerView
 * and adapter are set up first and then the article request is sent, so the adapter exists when
 * the callback runs. A successful response replaces the contents of the shared list in place for
 * the init and refresh load types and then redraws the adapter. Failures are ignored.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.ArticleMessageBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.ui.mainpager.adapter.ArticleListAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * desc  :ArticleListFragment
 */
public class ArticleListFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ArticleListAdapter mAdapter;
    /**
     * The same object handed to the adapter, so it is changed in place rather than reassigned.
     */
    private ArrayList<ArticleMessageBean> list = new ArrayList<>();
    /**
     * Selects how a response is merged into list.
     */
    private int loadType = RefreshOrMoreBean.LOAD_TYPE_INIT;

    public static Fragment newInstance() {
        return new ArticleListFragment();
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_article_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before getMessage, because onSuc calls mAdapter.notifyDataSetChanged.
        initRecyclerview();
        getMessage();
    }

    private void getMessage() {
        ServiceGenerager.createService().articleMessage(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<List<ArticleMessageBean>>>(this) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<List<ArticleMessageBean>>> response) {
                // body() is dereferenced without a check; CommonCallBack sends an empty body to
                // onFail.
                List<ArticleMessageBean> data = response.body().data;
                // Unbinding nulls mRecyclerView, so a response that arrives after that returns
                // here; a null data payload leaves the list as it was.
                if (mRecyclerView == null || data == null) return;
                // Both load types clear and refill the list; any other type leaves it untouched
                // but still redraws.
                if (loadType == RefreshOrMoreBean.LOAD_TYPE_INIT) {
                    list.clear();
                    list.addAll(data);
                } else if (loadType == RefreshOrMoreBean.LOAD_TYPE_REFRESH) {
                    list.clear();
                    list.addAll(data);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<List<ArticleMessageBean>>> response) {
            }
        });
    }

    private void initRecyclerview() {
        mAdapter = new ArticleListAdapter(list);
        // A span count of 1 lays the items out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);
    }
}
