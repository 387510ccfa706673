/*
 * Wraps a list of article groups as one adapter row; the int given to either constructor is the
 * item type that a multi-type adapter reads through getItemType to pick a layout, and the
 * one-argument constructor leaves the list null.
 */
package com.quarovan.ida.core.bean.main.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ArticleListModule implements MultiItemEntity {

    public int moduleType;
    public List<ArticleMessageBean> mArticleMessageBean;

    public ArticleListModule(int contentType) {
        this.moduleType = contentType;
    }

    public ArticleListModule(int contentType, List<ArticleMessageBean> mArticleMessageBean) {
        this.moduleType = contentType;
        this.mArticleMessageBean = mArticleMessageBean;
    }

    @Override
    public int getItemType() {
        return moduleType;
    }
}
