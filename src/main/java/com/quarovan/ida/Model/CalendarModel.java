/*
 * Serializable reminder request passed from a web page. Reminders sit three levels deep, in
 * arguments.data.data.list, and each ListBean carries a title, start and end in milliseconds and a
 * time zone. Any level can be null when unset, so callers must check each getter before going
 * deeper.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 网页传来的日历提醒参数
 */
public class CalendarModel implements Serializable {
    private ArgumentsBean arguments;

    public ArgumentsBean getArguments() {
        return arguments;
    }

    public static class ArgumentsBean implements Serializable {
        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX implements Serializable {
            private DataBean data;

            public DataBean getData() {
                return data;
            }

            public static class DataBean implements Serializable {
                private List<ListBean> list;

                public List<ListBean> getList() {
                    return list;
                }

                public static class ListBean implements Serializable {
                    private String title;
                    private long start;  //毫秒
                    private long end;  //毫秒
                    /**
                     * The time zone is kept as the raw string sent, with no parsing here.
                     */
                    private String timeZone;

                    public String getTitle() {
                        return title;
                    }

                    public long getStart() {
                        return start;
                    }

                    public long getEnd() {
                        return end;
                    }

                    public String getTimeZone() {
                        return timeZone;
                    }
                }
            }
        }
    }
}
