/*
 * Keeps one static list of activities for the whole process. addActivity ignores null and repeated
 * entries. finishActivity finishes every entry that is not already finishing and then empties the
 * list, so the next flow starts with none.
 */
package com.quarovan.ida.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录一组页面(如报名流程),可一次全部关闭
 */
public class ActivityManagerApplication {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 关闭记录的所有页面并清空记录
     */
    public static void finishActivity() {
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
