/*
 * Holds a list of notes: a count, paging numbers, a lightenFlag and the DataEntity rows, all in
 * public fields; getListData returns data.
 */
package com.quarovan.instory.app.repository.model;

import java.util.List;

public class NoteModel {

    public int lightenFlag;

    public int count;
    public int pageNo;
    public int pageSize;
    public List<DataEntity> data;


    public int getCount() {
        return count;
    }
    public List<DataEntity> getListData() {
        return data;
    }

    /**
     * An inner, non-static class, so each DataEntity needs an enclosing NoteModel instance.
     */
    public class DataEntity {
        public long id;
        public String title;
        public int productionFlag;
        public long updateTime;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Any positive productionFlag counts as starred. unStar returns the flipped flag: 0 when
         * starred, 1 otherwise.
         */
        public boolean isStar() {
            return productionFlag > 0;
        }


        public int unStar() {
            return isStar() ? 0 : 1;
        }
    }

}
