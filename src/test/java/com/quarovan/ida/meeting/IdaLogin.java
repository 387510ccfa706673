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

    /**
     * On a device Retrofit hands callbacks to the main thread (it sees the Dalvik VM); under
     * Robolectric it would call them on OkHttp's threads. Makes this sandbox's Retrofit take the
     * Android path, as the app does on a device.
     */
    static void mainThreadCallbacks() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, IdaLogin.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    static void login() throws Exception {
        mainThreadCallbacks();
        DataUtil.updateLoginResponse(ServiceGenerager.createService()
                .login("passwd", IdaParams.passwordLoginParams(EMAIL, "Secret123")).execute().body().data);
    }
}
