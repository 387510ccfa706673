/*
 * Checks runtime permissions for storage, camera and calendar access, and requests any that are
 * missing. Each public method picks a permission set and a request code and hands them to check.
 * check asks missing for the subset not yet granted. If nothing is missing it returns true at
 * once; otherwise it starts the system request and returns false, so the caller must wait for the
 * activity's permission result callback carrying the same request code before going on.
 */
package com.quarovan.ida.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限检查:已授予返回 true,否则申请缺少的权限并返回 false
 */
public class CheckPermissionUtils {

    /**
     * Request codes passed to requestPermissions; the calling activity compares them in its
     * permission result callback to tell which check has finished.
     */
    public static final int REQUEST_STORAGE = 1188371;
    public static final int REQUEST_SCAN = 1188372;

    private static final String[] SCAN = {Manifest.permission.CAMERA};
    private static final String[] CALENDAR_WRITE = {Manifest.permission.WRITE_CALENDAR};
    private static final String[] CALENDAR_READ = {Manifest.permission.READ_CALENDAR};

    //存储
    public static boolean checkPermissionStorage(Activity activity) {
        // The storage set depends on the running API level, so it is computed on each call instead
        // of being held in a constant like the others.
        return check(activity, storagePermissions(), REQUEST_STORAGE);
    }

    //扫码(相机)
    public static boolean checkPermissionScan(Activity activity) {
        return check(activity, SCAN, REQUEST_SCAN);
    }

    //日历写入
    public static boolean checkPermissionCalendar(Activity activity, int requestCode) {
        // The calendar checks take the request code from the caller, so different screens can tell
        // their own results apart.
        return check(activity, CALENDAR_WRITE, requestCode);
    }

    //日历读取
    public static boolean checkPermissionCalendarRead(Activity activity, int requestCode) {
        return check(activity, CALENDAR_READ, requestCode);
    }

    // Android 13+ grants images instead of storage; from 10 on writing needs no permission.
    private static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Only the ungranted permissions are requested, so a partly granted set prompts just for the
     * rest; before API 29 the storage pair can ask for write alone if read is already held.
     */
    private static boolean check(Activity activity, String[] permissions, int requestCode) {
        List<String> missing = missing(activity, permissions);
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    private static List<String> missing(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
