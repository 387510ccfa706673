/*
 * Holds one page of recommended items with its paging numbers, in which pageNo is a string while
 * totalPage, pageSize and totalRows are ints. getContentText returns only the plain content field,
 * not contentSim or contentTra, so those two must be read directly.
 */
package com.quarovan.instory.app.repository.model;

import java.util.List;

/**
 * <p>
 * 瓷片  推荐界面数据实体类
 * </p>
 */

public class RecommendModel {


    public String pageNo;
    public int totalPage;
    public int pageSize;
    public int totalRows;

    public List<RowsEntity> rows;

    public List<RowsEntity> getRows() {
        return rows;
    }

    public static class RowsEntity {
        public String pageSize;

        public int id;

        public String pageNo;
        public String content;

        public int createTime;

        public int updateTime;

        /**
         * 图文内容
         */
        public String contentSim;
        public String contentTra;
        /**
         * 图文标题
         */
        public String titleSim;
        public String titleTra;

        /**
         * 图文内容状态
         */
        public int deleteFlag;

        //获取图文内容
         public String getContentText() {
             return content;
         }
    }
}
