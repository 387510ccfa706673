/*
 * Logs the seed user in with the app's password login and stores the answer as the login screen
 * does; callers set the server URL first.
 */
package com.quarovan.ida.meeting;

import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.util.DataUtil;



/**
 * Test helper: logs the seed ida user in through the app's own Service and stores the answer the
 * way the login screen does (DataUtil.updateLoginResponse).
 */
final class IdaLogin {

    static final String EMAIL = "ida.user@example.com";
    static final int USER_ID = 1001;

    private IdaLogin() {
    }

    static void login() throws Exception {
        // The call is synchronous and body() is used directly, so a failed login throws here
        // instead of storing nothing.
        DataUtil.updateLoginResponse(ServiceGenerager.createService()
                .login("passwd", IdaParams.passwordLoginParams(EMAIL, "Secret123")).execute().body().data);
    }
}
