/*
 * Lists picture entries with a maximum count; each ListEntity with id 0 is the add placeholder,
 * which setAdd creates and returns for chaining and isAdd detects.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class PictureModel {
    public int maxNumber;
    public List<ListEntity> list;

    public static class ListEntity implements Serializable{
        public int id;
        public String img;
        public int pictureSort;

        public ListEntity setAdd() {
            this.id = 0;
            return this;
        }

        public boolean isAdd() {
            return this.id == 0;
        }
    }
}
