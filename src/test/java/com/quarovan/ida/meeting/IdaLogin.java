package com.quarovan.ida.meeting;

import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.util.DataUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import sun.misc.Unsafe;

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
     * Android path, as the app does on a device (also when an earlier test class of the same
     * sandbox already loaded Retrofit the JVM way).
     */
    static void mainThreadCallbacks() throws Exception {
        ClassLoader loader = IdaLogin.class.getClassLoader();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class<?> platform;
        try {
            platform = Class.forName("retrofit2.Platform", true, loader);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        Field field = platform.getDeclaredField("PLATFORM");
        field.setAccessible(true);
        Class<?> android = Class.forName("retrofit2.Platform$Android", true, loader);
        if (!android.isInstance(field.get(null))) {
            Constructor<?> make = android.getDeclaredConstructor();
            make.setAccessible(true);
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), make.newInstance());
        }
    }

    static void login() throws Exception {
        mainThreadCallbacks();
        DataUtil.updateLoginResponse(ServiceGenerager.createService()
                .login("passwd", IdaParams.passwordLoginParams(EMAIL, "Secret123")).execute().body().data);
    }
}
