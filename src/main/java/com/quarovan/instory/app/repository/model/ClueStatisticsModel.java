/*
 * Holds a set of integer counters together with a list of RelarionBean records, as a plain bean
 * whose getters return exactly what the setters stored. The counters default to 0 and are
 * independent fields, so no total or increment here is computed from another. Each RelarionBean
 * holds string ids, a nickname, an image string and an int code.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class ClueStatisticsModel implements Serializable {

    private int uv;
    private int pv;
    private int shareTimes;
    private int viewCount;
    private int pageCount;
    /**
     * The increment fields are stored as given; nothing here recomputes them from the matching
     * totals, and as ints they may hold negative values.
     */
    private int pvIncrement;
    private int uvIncrement;
    private int shareIncrement;
    /**
     * Null until setRelationWay is called; the setter stores the given list reference without
     * copying it.
     */
    private List<RelarionBean> relationWay;

    public int getPageCount() {
        return pageCount;
    }

    public int getPv() {
        return pv;
    }

    public int getPvIncrement() {
        return pvIncrement;
    }

    public List<RelarionBean> getRelationWay() {
        return relationWay;
    }

    public int getShareIncrement() {
        return shareIncrement;
    }

    public int getShareTimes() {
        return shareTimes;
    }

    public int getUv() {
        return uv;
    }

    public int getUvIncrement() {
        return uvIncrement;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public void setPvIncrement(int pvIncrement) {
        this.pvIncrement = pvIncrement;
    }

    public void setRelationWay(List<RelarionBean> relationWay) {
        this.relationWay = relationWay;
    }

    public void setShareIncrement(int shareIncrement) {
        this.shareIncrement = shareIncrement;
    }

    public void setShareTimes(int shareTimes) {
        this.shareTimes = shareTimes;
    }

    public void setUv(int uv) {
        this.uv = uv;
    }

    public void setUvIncrement(int uvIncrement) {
        this.uvIncrement = uvIncrement;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Has the same fields as ClueListModel.RowsBean.CustomerBean plus openId. The two types are
     * unrelated, so a value of one cannot be passed where the other is expected.
     */
    public static class RelarionBean implements Serializable {

        private String id;
        private String nickname;
        private String headImg;
        private int oauthType;
        private String openId;

        public String getHeadImg() {
            return headImg;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getOauthType() {
            return oauthType;
        }

        public String getOpenId() {
            return openId;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOauthType(int oauthType) {
            this.oauthType = oauthType;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }
    }
}
