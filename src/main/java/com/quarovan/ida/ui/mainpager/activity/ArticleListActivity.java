/*
 * Shows article tags as a horizontal strip placed as the header of a single-column article list,
 * and loads both through ArticleListViewModel's LiveData. Loading is chained: the tag request runs
 * first, and each non-null tag result refills the strip and then requests the articles. The
 * articles result replaces the list and stops the refresh spinner. Tapping a tag opens
 * ArticleMessageListAct for that tag and reports an analytics event.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingActivity;
import com.quarovan.ida.core.bean.main.home.ArticleMessageBean;
import com.quarovan.ida.core.bean.main.home.ArticleTagBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.databinding.ActivityArticleListBinding;
import com.quarovan.ida.databinding.ArticleListLayoutTopBinding;
import com.quarovan.ida.ui.mainpager.adapter.ArticleListAdapter;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.viewmodel.mainPager.ArticleListViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleListActivity extends BaseBindingActivity<ArticleListViewModel, ActivityArticleListBinding> {

    private BaseQuickAdapter<ArticleTagBean, BaseViewHolder> mAdapterTop;
    private List<ArticleTagBean> listTop = new ArrayList<>();
    RecyclerView mRecyclerView;
    private ArticleListAdapter mAdapter;
    private ArrayList<ArticleMessageBean> listBottom = new ArrayList<>();
    private int loadType = RefreshOrMoreBean.LOAD_TYPE_INIT;
    ArticleListLayoutTopBinding topBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_list);
        // initViews sets mRecyclerView, which initRecyclerviewBottom needs, and
        // initRecyclerviewTop creates topBinding, which initRecyclerviewBottom adds as a header,
        // so these three calls must stay in this order.
        initViews();

        initRecyclerviewTop();
        initRecyclerviewBottom();

        // initData runs last because its observers refresh mAdapterTop and mAdapter, which must
        // already exist.
        initData();

        UmengUtil.getTestDeviceInfo(this);
    }

    public void initViews() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(getString(R.string.article));
        mRecyclerView = bindingView.recyclerView;
    }

    private void initRecyclerviewTop() {
        mAdapterTop = new BaseQuickAdapter<ArticleTagBean, BaseViewHolder>(R.layout.item_article_top, listTop) {
            @Override
            protected void convert(final BaseViewHolder helper, final ArticleTagBean item) {
                GlideUtil.glide((ImageView) helper.getView(R.id.iv_top), item.icon);
                helper.setText(R.id.tv_top, item.tagName);
                helper.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is looked up by the holder's layout position, which equals its
                        // index in listTop because this adapter has no header of its own.
                        IntentUtil.startActivitySerialable(ArticleMessageListAct.class, listTop.get(helper.getLayoutPosition()));
                        // The event attributes are built by parsing item.toString() as JSON into a
                        // Map, so this relies on ArticleTagBean.toString() producing JSON text
                        // Gson can read.
                        Map<String, Object> map = new HashMap<>();
                        //需要先把参数用json对象来接收
                        map.putAll(JsonHelper.getGson().fromJson(item.toString(), Map.class));
                        //eventID填写在友盟后台创建的事件名称
                        UmengUtil.onEventObject("tag_article_list", map);
                    }
                });
            }
        };
        // The strip is inflated without a parent because it is attached later as the article
        // adapter's header.
        topBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.article_list_layout_top, null, false);
        topBinding.recyclerviewTop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        topBinding.recyclerviewTop.setItemAnimator(new DefaultItemAnimator());
        topBinding.recyclerviewTop.setHasFixedSize(false);
        topBinding.recyclerviewTop.setAdapter(mAdapterTop);
    }

    private void initData() {
        viewModel.getTagList();

        viewModel.getTagListLiveData().observe(this, new Observer<List<ArticleTagBean>>() {
            @Override
            public void onChanged(List<ArticleTagBean> articleTagBeans) {
                // A null tag list is ignored, and in that case this path does not request the
                // articles either.
                if (articleTagBeans == null) {
                    return;
                }
                listTop.clear();
                listTop.addAll(articleTagBeans);
                mAdapterTop.notifyDataSetChanged();
                // Articles are requested only after the tags have been filled in, so the header is
                // populated before the list beneath it.
                viewModel.getArticleMessage();
            }
        });
        viewModel.getArticleMessageLiveData().observe(this, new Observer<List<ArticleMessageBean>>() {
            @Override
            public void onChanged(List<ArticleMessageBean> results) {
                // A null result returns early and leaves the previous articles and the spinner
                // state as they were.
                if (results == null) {
                    return;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                // listBottom is the list the adapter was built on, so it is cleared and refilled
                // in place rather than replaced.
                listBottom.clear();
                listBottom.addAll(results);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRecyclerviewBottom() {
        mAdapter = new ArticleListAdapter(listBottom);
        // A one-span GridLayoutManager lays the articles out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);

        initRefreshLayout();
        mAdapter.addHeaderView(topBinding.getRoot());
    }

    @Override
    protected void onRefresh() {
        // Pull-to-refresh reloads only the articles; the tags stay as first loaded.
        loadType = RefreshOrMoreBean.LOAD_TYPE_REFRESH;
        viewModel.getArticleMessage();
    }
}
