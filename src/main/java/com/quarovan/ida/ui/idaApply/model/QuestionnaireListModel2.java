/*
 * Two-level shape: a subtitle plus a UrlBean holding the link and a picture; callers null-check
 * both levels before using the link.
 */
package com.quarovan.ida.ui.idaApply.model;

import java.io.Serializable;

/**
 * 报名首页的问卷
 */
public class QuestionnaireListModel2 implements Serializable {
    private String subtitle;
    private UrlBean url;

    public String getSubtitle() {
        return subtitle;
    }

    public UrlBean getUrl() {
        return url;
    }

    public static class UrlBean implements Serializable {
        private String url;
        private String picture;

        public String getUrl() {
            return url;
        }

        public String getPicture() {
            return picture;
        }
    }
}
