/*
 * Holds a list of article groups; the no-argument constructor leaves the list null.
 */
package com.quarovan.ida.core.bean.main.home;

import java.util.List;

public class ArticleMessageModule {

    public ArticleMessageModule(List<ArticleMessageBean> list) {
        this.list = list;
    }

    public ArticleMessageModule() {
    }

    public List<ArticleMessageBean> list;
}
