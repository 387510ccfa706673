/*
 * Wraps one member-center item with an event type: each bean constructor stores its bean and sets
 * the matching UmengUtil constant (EVENT_TYPE_2 for a book, 3 for a badge, 4 for quarterly, 5 for
 * a lecturer document), so one bean is set per instance, while the string constructor sets only
 * the type and leaves every bean null.
 */
package com.quarovan.ida.core.bean.main.home;

import com.quarovan.ida.util.UmengUtil;

public class MemberCenterModel {
    public IDAWhoBook idaWhoBook;
    public LecturerPdfBean lecturerPdfBean;
    public BadgeBean badgeBean;
    public QuarterlyBean quarterlyBean;
    public String eventType;

    public MemberCenterModel(IDAWhoBook bean) {
        this.eventType = UmengUtil.EVENT_TYPE_2;
        this.idaWhoBook = bean;
    }

    public MemberCenterModel(String eventType) {
        this.eventType = eventType;
    }

    public MemberCenterModel(BadgeBean bean) {
        this.eventType = UmengUtil.EVENT_TYPE_3;
        this.badgeBean = bean;
    }


    public MemberCenterModel(QuarterlyBean bean) {
        this.eventType = UmengUtil.EVENT_TYPE_4;
        this.quarterlyBean = bean;
    }

    public MemberCenterModel(LecturerPdfBean bean) {
        this.eventType = UmengUtil.EVENT_TYPE_5;
        this.lecturerPdfBean = bean;
    }
}
