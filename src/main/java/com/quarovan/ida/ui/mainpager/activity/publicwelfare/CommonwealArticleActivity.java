/*
 * Shows a paged list of articles for the column id passed as "param1", with pull-to-refresh and
 * load-more. getCommonwealArticle requests page pageNum of pageSize items. loadType, set by
 * onRefresh and onLoadMore, decides whether the result replaces or extends mList, which the
 * adapter displays directly. Tapping an item logs an analytics event and opens Webview2Activity
 * with a ShareModel built from the article.
 */
package com.quarovan.ida.ui.mainpager.activity.publicwelfare;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ArticleListBean;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.adapter.LoadMoreAdapter;
import com.quarovan.ida.base.BaseRecyclerviewBindingActivity;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.databinding.ActivityPublicPromotionArticleBinding;
import com.quarovan.ida.ui.mainpager.adapter.PublicWelfarePremotionAdapter;
import com.quarovan.ida.util.DataString;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.RecyclerviewHelpterUtil;
import com.quarovan.ida.viewmodel.mainPager.CommonwealArticleViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CommonwealArticleActivity
        extends BaseRecyclerviewBindingActivity<CommonwealArticleViewModel, ActivityPublicPromotionArticleBinding, LoadMoreAdapter> {
    /**
     * Column id from the intent; it defaults to 0 when absent.
     */
    private int id;
    private RecyclerView recyclerView;
    /**
     * One-based page index: reset to 1 on refresh and increased by one on each load-more.
     */
    private int pageNum = 1;
    /**
     * Also the threshold that decides whether more pages may exist.
     */
    private int pageSize = 15;
    private List<ArticleListBean> mList = new ArrayList<>();
    /**
     * INIT shows the loading view, and INIT and REFRESH replace the list while LOADMORE appends to
     * it.
     */
    private int loadType = RefreshOrMoreBean.LOAD_TYPE_INIT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_promotion_article);
        id = getIntent().getIntExtra("param1", 0);
        initViews();
        getCommonwealArticle();
    }


    private void initViews() {
        toolbar.setTitle(getString(R.string.love_report));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = bindingView.recyclerView;
        // The adapter wraps mList itself, so clearing or appending to mList followed by
        // notifyDataSetChanged updates the display.
        mAdapter = new LoadMoreAdapter<ArticleListBean, BaseViewHolder>(R.layout.item_commonweal_type6_sub, mList) {
            @Override
            protected void convert(BaseViewHolder holder, ArticleListBean data) {
                holder.getLayoutPosition();
                // Rounded image with a placeholder drawable; 5 is passed as the corner size.
                GlideUtil.glideCircle((ImageView) holder.getView(R.id.iv_sub), data.picture, R.drawable.icon_1_to_1, 5);
                holder.setText(R.id.tv_title, data.title);
                Timber.e("时间:》》》》》》》》》》》》》》"+data.updateTime);
                holder.setText(R.id.tv_time, DataString.getYearMonthDay(data.getCreateTime()));
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ArticleListBean articleListBean = mList.get(position);

                // Records an analytics event with type 6 and the tapped article.
                PublicWelfarePremotionAdapter.
                        commonWealClickEvent(6, articleListBean, "点击了爱心报到");
                // The web view screen receives title, URL, picture and introduction, so it can
                // share the article.
                ShareModel shareModel = new ShareModel();
                shareModel.setTitle(articleListBean.title);
                shareModel.setUrl(articleListBean.articleUrl);
                shareModel.setPicture(articleListBean.picture);
                shareModel.setIntroduction(articleListBean.introduction);
                IntentUtil.startActivity(Webview2Activity.class, shareModel);

            }
        });
        RecyclerviewHelpterUtil.oneItemSpace(recyclerView, 5f);
        // A 16dp empty header adds space above the first item.
        View view = new View(this);
        //调整公益报到展示偏移高度
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(16));
        view.setLayoutParams(layoutParams);
        mAdapter.addHeaderView(view);
        recyclerView.setAdapter(mAdapter);
        // Sets up the base class's refresh and load-more handling, which calls onRefresh and
        // onLoadMore.
        initRefreshLayout();
        initLoadMoreLayout();
    }


    @Override
    protected void onRefresh() {
        loadType = RefreshOrMoreBean.LOAD_TYPE_REFRESH;
        // Refresh always restarts from page 1, so the list is rebuilt from the top.
        pageNum = 1;
        getCommonwealArticle();
    }

    @Override
    protected void onLoadMore() {
        loadType = RefreshOrMoreBean.LOAD_TYPE_LOADMORE;
        pageNum++;
        getCommonwealArticle();
    }

    private void getCommonwealArticle() {

        // Only the first load shows the loading view; refresh and load-more use their own
        // indicators.
        if (loadType == RefreshOrMoreBean.LOAD_TYPE_INIT) {
            showLoading();
        }
        viewModel.commonArticle(id, pageNum, pageSize).observe(this, new Observer<List<ArticleListBean>>() {
            @Override
            public void onChanged(List<ArticleListBean> list) {
                // A null list updates nothing, including the refresh spinner.
                if (list == null)
                    return;
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // A page shorter than pageSize, or empty, ends load-more.
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // With pageSize 15, a page of 15 allows another load-more, while a page of 9 or 0
                // ends it.
                if (list.size() < pageSize) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // For example, an initial page of 15 followed by a load-more page of 9 leaves 24
                // items, while a refresh brings the list back to page 1's items.
                if (loadType == RefreshOrMoreBean.LOAD_TYPE_INIT) {
                    hideLoading();
                    mList.clear();
                    mList.addAll(list);
                } else if (loadType == RefreshOrMoreBean.LOAD_TYPE_REFRESH) {
                    mList.clear();
                    mList.addAll(list);
                } else {
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
