/*
 * Holds a page of comments in public fields that are read and written directly; unlike the other
 * models here, it does not implement Serializable.
 */
package com.quarovan.instory.app.repository.model;

import java.util.List;

public class CommentModel {
    public int customerTotal;
    public String customerComment;
    public String newCustomerNumber;
    public long currentTime;
    public int pageNo;
    public int pageSize;
    public List<ListEntity> list;

    public static class ListEntity {
        public int id;
        public int showFlag;
        public List<List2Entity> list;
        public String nickname;
        public String customerImpression;
        public String customerContent;
        public long createTime;
        public long currentTime;
        public String headImg;

        /**
         * Any positive showFlag counts, while 0 and negative values do not; for example, showFlag
         * 2 gives true and -1 gives false.
         */
        public boolean isStar() {
            return showFlag > 0;
        }

        public static class List2Entity {
            public String number;
            public int id;
            public String title;
        }
    }
}
