/*
 * Wraps a QuarterlyBean list with a year string exposed through getYear; totateAngle is a public
 * int starting at 90, with no logic here.
 */
package com.quarovan.ida.core.bean.meeting;

import com.quarovan.ida.core.bean.main.home.QuarterlyBean;

import java.util.List;

public class QuarterlyListModule {

    public QuarterlyListModule() {
    }

    public QuarterlyListModule(List<QuarterlyBean> list) {
        this.list = list;
    }

    public List<QuarterlyBean> list;

    public String getYear() {
        return year;
    }

    public int totateAngle = 90;

    public String year;
}
