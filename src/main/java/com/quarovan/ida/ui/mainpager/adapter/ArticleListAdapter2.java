/*
 * Binds a paged article list with one row per ListEntity: an optional picture, the update time,
 * the title and the introduction. Load more comes from the LoadMoreModule interface. A row tap
 * goes through setTypeItemClick, which picks the target screen by the article's type.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.WebModel;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.WebActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.core.bean.main.home.ListEntity;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleListAdapter2 extends BaseQuickAdapter<ListEntity, BaseViewHolder> implements LoadMoreModule {
    public ArticleListAdapter2(List<ListEntity> listData) {
        super(R.layout.item_article_message_list2, listData);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListEntity item) {
        // The picture view is hidden when its URL is null or empty; the image load below still
        // runs, with the placeholder drawable.
        helper.setGone(R.id.iv_picture, TextUtils.isEmpty(item.picture));
        helper.setText(R.id.tv_updateTime, item.getUpdateTime());
        GlideUtil.glideCenterCrop((ImageView) helper.getView(R.id.iv_picture), item.picture,
                R.drawable.icon_330_to_185);
        // When newFlag is 1 the title goes through StringUtils.textviewAddPic; any other value
        // shows the plain title.
        helper.setText(R.id.tv_title, item.newFlag == 1 ? StringUtils.textviewAddPic(item.title) : item.title);
        helper.setText(R.id.tv_introduce, item.introduction);
        helper.getView(R.id.ll).setOnClickListener(v -> {
            setTypeItemClick(item);
        });
    }

    /**
     * Articles of type 5 log a click_aArticle analytics event keyed by the activity number, then
     * open WebActivity with a WebModel holding that code and the article URL. Every other type
     * opens Webview2Activity with a ShareModel carrying the title, URL, picture and introduction.
     */
    private void setTypeItemClick(ListEntity item) {
        if (item.articleType == 5) {
            Map<String, Object> map = new HashMap<>();
            map.put("a_code", item.activityNumber);
            UmengUtil.onEventObject("click_aArticle", map);

            WebModel model = new WebModel();
            model.setSource("文章列表");
            model.setCode(item.activityNumber);
            model.setUrl(item.articleUrl);
            IntentUtil.startActivity(WebActivity.class, model);
        } else {
            ShareModel model = new ShareModel();
            model.setTitle(item.title);
            model.setUrl(item.articleUrl);
            model.setPicture(item.picture);
            model.setIntroduction(item.introduction);
            model.setSource(UmengUtil.SOURCE_2);
            IntentUtil.startActivity(Webview2Activity.class, model);
        }
    }
}
