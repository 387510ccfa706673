/*
 * Public-field holders: a reason and error code at top level, and a result wrapping a list of
 * content entries with id and time fields.
 */
package com.quarovan.ida.Model;

import java.util.List;

public class TestModle {


        public String reason;
        public ResultEntity result;
        public int error_code;

    public static class ResultEntity {
        public List<DataEntity> data;
    }

    public static class DataEntity {
        public String content;
        public String hashId;
        public int unixtime;
        public String updatetime;
    }

}
