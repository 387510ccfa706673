/*
 * Logs the seed ida user in with a synchronous password login made directly through
 * ServiceGenerager's service, then stores the reply's data through DataUtil.updateLoginResponse.
 */
package com.quarovan.ida.media;

import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.util.DataUtil;

/**
 * Test helper: logs the seed ida user in.
 */
public final class Retrofits {

    public static final int USER_ID = 1001;

    private Retrofits() {
    }

    /** Logs the seed ida user in through the app's Service and stores the answer as the login screen does. */
    public static void login() throws Exception {
        DataUtil.updateLoginResponse(ServiceGenerager.createService()
                .login("passwd", IdaParams.passwordLoginParams("ida.user@example.com", "Secret123")).execute().body().data);
    }
}
