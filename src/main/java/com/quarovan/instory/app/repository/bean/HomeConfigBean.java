/*
 * Holds a home configuration: a version number and the list of navigation bars, each with an id,
 * title and type string.
 */
package com.quarovan.instory.app.repository.bean;

import java.util.List;

public class HomeConfigBean {
    /**
     * 版本号
     */
    public int version;
    /**
     * 导航数据
     */
    public List<Bar> barList;

    public List<Bar> getBarList() {
        return barList;
    }

    public int getVersion() {
        return version;
    }

    public static class Bar {
        public String id;
        public String title;
        public String barType;

        public Bar(String text) {
            this.title = text;
        }
    }
}
