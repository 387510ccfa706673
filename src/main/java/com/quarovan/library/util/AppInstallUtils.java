/*
 * Answers whether a package is installed by asking PackageManager for every installed package and
 * then searching the collected package names. The first method passes one fixed package name into
 * the general lookup, so both methods do the same full scan.
 */
package com.quarovan.library.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用安装检测工具类
 */
public class AppInstallUtils {

    /**
     * 判断微信是否安装
     */
    public static boolean isWeChatInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    /**
     * 判断某个应用是否安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        // Flag 0 asks only for basic PackageInfo. A null list is treated as empty, which makes the
        // result false.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> packageNames = new ArrayList<>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出,压入packageNames list中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String installedName = packageInfos.get(i).packageName;
                packageNames.add(installedName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }
    
    
}
