/*
 * Binds one card per article tag: an icon, the tag name and the update time, plus a nested
 * vertical list of that tag's articles. Tapping the card body or its more area opens the tag's
 * article list screen with an ArticleTagBean carrying the tag's id and name. Each bind builds a
 * fresh inner adapter over the item's list and installs it on the row's RecyclerView, so a
 * recycled row always shows the current tag's articles. Tapping an inner article opens a web view
 * screen with a ShareModel built from that article.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.core.bean.main.home.ArticleMessageBean;
import com.quarovan.ida.core.bean.main.home.ArticleTagBean;
import com.quarovan.ida.core.bean.main.home.ListEntity;
import com.quarovan.ida.ui.mainpager.activity.ArticleMessageListAct;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;

import java.util.List;

public class ArticleListAdapter extends BaseQuickAdapter<ArticleMessageBean, BaseViewHolder> {
    public ArticleListAdapter(List<ArticleMessageBean> listData) {
        super(R.layout.item_article_list, listData);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleMessageBean item) {
        int position = helper.getLayoutPosition();
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        Glide.with(MyApplication.getContext()).load(item.icon).into(iv_icon);
        helper.setText(R.id.tv_tag_name, item.tagName);
        helper.setText(R.id.tv_time, item.getParseUpdateTime());

        // The card body and the more area build the same ArticleTagBean, so either tap leads to
        // the same list screen for this tag.
        helper.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArticleTagBean articleTagBean = new ArticleTagBean();
                articleTagBean.id = item.id;
                articleTagBean.tagName = item.tagName;
                IntentUtil.startActivitySerialable(ArticleMessageListAct.class, articleTagBean);
            }
        });

        helper.getView(R.id.rl_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArticleTagBean articleTagBean = new ArticleTagBean();
                articleTagBean.id = item.id;
                articleTagBean.tagName = item.tagName;
                IntentUtil.startActivitySerialable(ArticleMessageListAct.class, articleTagBean);
            }
        });


        List<ListEntity> list = item.getList();
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        // A new adapter is created on every outer bind, and the item's list is handed to it as is.
        // The inner position read below counts within this list, not within the outer one.
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<ListEntity, BaseViewHolder>(R.layout.item_article_message_list, list) {
            @Override
            protected void convert(BaseViewHolder helper, ListEntity item) {
                int position = helper.getLayoutPosition();
                GlideUtil.glideCenterCrop((ImageView) helper.getView(R.id.iv_picture2), item.picture,
                        R.drawable.icon_1_to_1);
                helper.setText(R.id.tv_title2, item.newFlag == 1 ? StringUtils.textviewAddPic(item.title) : item.title);
                helper.setText(R.id.tv_introduce2, item.introduction);
                // setGone with true hides the view, so this layout hides ll_one and shows ll_two
                // for every article.
                helper.setGone(R.id.ll_one, true);
                helper.setGone(R.id.ll_two, false);
                helper.getView(R.id.ll).setOnClickListener(v -> {
                    ShareModel model = new ShareModel();
                    model.setTitle(item.title);
                    model.setUrl(item.articleUrl);
                    model.setPicture(item.picture);
                    model.setIntroduction(item.introduction);
                    model.setSource(UmengUtil.SOURCE_2);
                    IntentUtil.startActivity(Webview2Activity.class, model);
                });
                // Only the first four articles stay visible. With six entries, positions 0 to 3
                // show, and positions 4 and 5 are bound but set gone.
                helper.setGone(R.id.ll, position >= 4);
            }
        };

        // A grid with a span count of 1 lays the articles out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(MyApplication.getContext(), 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(baseQuickAdapter);
    }
}
