/*
 * Holds a config version number and a list of bars, each with a type, id and title; the Bar
 * constructor sets only the title.
 */
package com.quarovan.ida.core.bean.main.home;

import java.io.Serializable;
import java.util.List;

public class GetConfig implements Serializable {

    public int version;
    public List<Bar> barList;

    public static class Bar implements Serializable {
        public Bar(String title) {
            this.title = title;
        }

        public String barType;
        public String id;
        public String title;
    }


}
