/*
 * Carries one page of event rows together with the paging counters that came with it. Each
 * RowsBean describes one event through string ids, int codes and counters, long times and two
 * nested CustomerBean objects. Only RowsBean.getTitle adds logic, turning a null or empty title
 * into an empty string; every other getter returns its field as stored. toString prints the
 * counters and the rows list.
 */
package com.quarovan.instory.app.repository.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ClueListModel implements Serializable {

    /**
     * The four paging ints default to 0 and are independent; totalPage is not derived from
     * totalRows and pageSize, so it reads whatever value was set.
     */
    private int pageNo;
    private int pageSize;
    private int totalPage;
    private int totalRows;
    /**
     * Typed as Object, so it accepts any value and returns it unchanged; callers must check its
     * runtime type before use.
     */
    private Object rainbow;
    /**
     * Null until setRows is called; the setter keeps the given list reference rather than a copy.
     */
    private List<RowsBean> rows;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Object getRainbow() {
        return rainbow;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRainbow(Object rainbow) {
        this.rainbow = rainbow;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so a null rainbow or rows prints as null. Because
        // RowsBean defines no toString, each row prints as its class name and hash code rather
        // than its fields.
        return "ClueListModel{" +
                "pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", totalPage=" + totalPage +
                ", totalRows=" + totalRows +
                ", rainbow=" + rainbow +
                ", rows=" + rows +
                '}';
    }

    /**
     * One event row holding string ids, int type codes and counters, long times, and the two
     * CustomerBean objects customer and followCustomer.
     */
    public static class RowsBean implements Serializable {

        private String eventId;
        private String customerId;
        private String title;
        private int eventType;
        private int sourceType;
        private String sourceId;
        /**
         * followCustomerId and followCustomer have separate setters, so nothing keeps the id equal
         * to followCustomer.getId(); the same holds for customerId and customer.
         */
        private String followCustomerId;
        private String coverImg;
        private int viewNumber;
        private int viewDuration;
        private int viewPercent;
        private int shareTimes;
        /**
         * Held as long, so values beyond the int range fit; this code fixes no unit for them.
         */
        private long createTime;
        private long updateTime;
        private CustomerBean customer;
        private CustomerBean followCustomer;

        public String getCoverImg() {
            return coverImg;
        }

        public long getCreateTime() {
            return createTime;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getEventId() {
            return eventId;
        }

        public int getEventType() {
            return eventType;
        }

        public CustomerBean getFollowCustomer() {
            return followCustomer;
        }

        public String getFollowCustomerId() {
            return followCustomerId;
        }

        public int getShareTimes() {
            return shareTimes;
        }

        public String getSourceId() {
            return sourceId;
        }

        public int getSourceType() {
            return sourceType;
        }

        /**
         * TextUtils.isEmpty is true for null or a zero-length string, so both return "". For
         * example, a null title gives "", while " " is returned unchanged because its length is 1.
         * Callers can use the result without a null check.
         */
        public String getTitle() {
            return !TextUtils.isEmpty(title) ? title : "";
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getViewDuration() {
            return viewDuration;
        }

        public int getViewNumber() {
            return viewNumber;
        }

        public int getViewPercent() {
            return viewPercent;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
        }

        public void setFollowCustomer(CustomerBean followCustomer) {
            this.followCustomer = followCustomer;
        }

        public void setFollowCustomerId(String followCustomerId) {
            this.followCustomerId = followCustomerId;
        }

        public void setShareTimes(int shareTimes) {
            this.shareTimes = shareTimes;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setViewDuration(int viewDuration) {
            this.viewDuration = viewDuration;
        }

        public void setViewNumber(int viewNumber) {
            this.viewNumber = viewNumber;
        }

        public void setViewPercent(int viewPercent) {
            this.viewPercent = viewPercent;
        }

        /**
         * Nested record used for both customer and followCustomer; oauthType is an int code with
         * no checks and defaults to 0.
         */
        public static class CustomerBean implements Serializable {

            private String id;
            private String nickname;
            private String headImg;
            private int oauthType;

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
        }
    }
}
