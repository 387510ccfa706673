/*
 * Reads a text file from the app's assets as UTF-8 and returns its whole content as one string.
 */
package com.quarovan.library.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取 assets 下文件内容
 */
public class AssetUtils {

    //从assets目录下读取文件
    public static String readAssetFile(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();

        try {
            InputStreamReader isr = new InputStreamReader(am.open(fileName), "utf-8");
            BufferedReader br = new BufferedReader(isr);

            String nextLine;

            // readLine drops the line terminators, so lines are joined with no separator. If an
            // IOException occurs, whatever was read so far (possibly "") is returned instead of an
            // error.
            while ((nextLine = br.readLine()) != null) {
                sb.append(nextLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }


}
