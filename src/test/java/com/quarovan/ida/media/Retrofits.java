package com.quarovan.ida.media;

import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.util.DataUtil;

/**
 * Test helper: on a device Retrofit hands callbacks to the main thread (it sees the Dalvik VM);
 * under Robolectric it would call them on OkHttp's threads. Makes this sandbox's Retrofit take the
 * Android path, as the app does on a device.
 */
public final class Retrofits {

    public static final int USER_ID = 1001;

    private Retrofits() {
    }

    public static void mainThreadCallbacks() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Retrofits.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Logs the seed ida user in through the app's Service and stores the answer as the login screen does. */
    public static void login() throws Exception {
        DataUtil.updateLoginResponse(ServiceGenerager.createService()
                .login("passwd", IdaParams.passwordLoginParams("ida.user@example.com", "Secret123")).execute().body().data);
    }
}
