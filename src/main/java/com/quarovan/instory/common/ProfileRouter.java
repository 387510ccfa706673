/*
 * Turns a numeric guide type into a ClickActionModel and lets ClickActionHandler run it.
 */
package com.quarovan.instory.common;

import android.content.Context;
import android.text.TextUtils;

import com.quarovan.instory.app.repository.model.ClickActionModel;
import com.quarovan.instory.mine.info.ClickActionHandler;

/**
 * Opens what a profile guide banner points to. Its guide type is a menu button type
 * (see {@link ClickActionHandler#handleClickAction}).
 */
public class ProfileRouter {

    /** @return true when the type named an action that was run */
    public static boolean dispatchProfileAction(Context context, String guideType) {
        // Only digit strings such as "12" pass. "-1", "a1" or an empty type return false without
        // building a model.
        if (TextUtils.isEmpty(guideType) || !TextUtils.isDigitsOnly(guideType)) {
            return false;
        }
        // Only the button type is set; the other fields keep the model's defaults.
        ClickActionModel model = new ClickActionModel();
        model.setButtonType(guideType);
        return ClickActionHandler.handleClickAction(context, model);
    }
}
