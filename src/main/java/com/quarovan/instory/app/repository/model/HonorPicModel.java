/*
 * Groups honor pictures for one division year: a title, a year string, an id and a list of
 * ListEntity items. Each item carries an id, image, year, division id, title and template type.
 * Fields are public, so the getters are only one way to read them.
 */
package com.quarovan.instory.app.repository.model;

import java.util.List;

public class HonorPicModel {

    public String title;
    public String year;
    public int id;
    public int divisionYear;
    public List<ListEntity> list;

    public int getDivisionYear() {
        return divisionYear;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Non-static inner class: each instance is tied to an enclosing HonorPicModel, so creating one
     * requires an outer instance.
     */
    public class ListEntity {
        public int id;
        public String img;
        public int year;
        public int divisionId;
        public String title;
        public int formworkType;

        public int getFormworkType() {
            return formworkType;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public int getYear() {
            return year;
        }
    }
}
