/*
 * Gates a feature action on its stored setting. run and runWithParam map the function code to a
 * setting key with toSettingKey, ask SessionHelper whether that setting is on, and then either
 * call the listener at once or open the introduction page through ActivityNavigator. When the page
 * opens, the listener is not called.
 */
package com.quarovan.instory.common;

import android.content.Context;
import android.text.TextUtils;

import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;

/**
 * Runs a feature action only once the user has opened that feature (its setting is on); until
 * then the feature's introduction page (OpenFunctionActivity) opens instead, which turns the
 * setting on and then runs the feature itself. An empty code runs the action at once.
 */
public class ActionRunner {

    /**
     * Called synchronously on the caller's thread by run, and only when the code is empty or its
     * setting is on.
     */
    public interface ActionListener {
        void onActionRun();
    }

    public interface ParamListener {
        void onActionRun(String param);
    }

    /** The setting a function code stands for: "home_page1"/"home_page2" -> "home_page" and so on. */
    public static String toSettingKey(String functionType) {
        // Returns empty or null input as it is. The guard is needed because a switch on a null
        // String throws NullPointerException.
        if (TextUtils.isEmpty(functionType)) {
            return functionType;
        }
        // Codes not listed map to themselves: "reprint_article1" gives "reprint_article", and
        // "reprint_article" stays "reprint_article".
        switch (functionType) {
            case "home_page1":
            case "home_page2":
                return "home_page";
            case "reprint_article1":
                return "reprint_article";
            default:
                return functionType;
        }
    }

    public static void run(Context context, String code, ActionListener listener) {
        if (TextUtils.isEmpty(code) || SessionHelper.isSettingOn(toSettingKey(code))) {
            listener.onActionRun();
        } else {
            ActivityNavigator.openOpenFunction(code);
        }
    }

    /** Like run; param goes to the action, or on to the introduction page as its "param2". */
    public static void runWithParam(Context context, String code, String param, ParamListener listener) {
        if (TextUtils.isEmpty(code) || SessionHelper.isSettingOn(toSettingKey(code))) {
            listener.onActionRun(param);
        } else {
            ActivityNavigator.openOpenFunctionWithData(code, param);
        }
    }
}
