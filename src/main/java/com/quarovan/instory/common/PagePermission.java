/*
 * Answers the page gate from the login state and the session's role.
 */
package com.quarovan.instory.common;

import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.helper.SessionHelper;

/**
 * Whether the signed-in agent may use a page or action of the mine/share screens
 * ("myPicture", "noteManage", "privacySetting", "shareUserPrivileges", "honorPic", ...).
 * Role 202 is the account type the code elsewhere refuses these features to
 * (app_personal_text36); every other signed-in agent may use them.
 */
public class PagePermission {

    public static boolean isPageAllowed(String page) {
        // Every page name gets the same answer: true only while signed in and without role 202.
        return LoginHelper.isLoggedIn() && !SessionHelper.hasRole202();
    }
}
