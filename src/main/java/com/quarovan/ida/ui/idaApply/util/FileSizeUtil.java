/*
 * Measures a file, or a whole directory tree summed recursively, in bytes and reports it either as
 * a number in a chosen unit or as text with an automatically picked unit. Both public methods
 * follow one path: getFileSizes for a directory, getFileSize for anything else, any exception
 * caught so the count falls back to 0, then one of the two FormetFileSize overloads. Units step by
 * 1024, so KB, MB and GB mean 1024, 1048576 and 1073741824 bytes.
 */
package com.quarovan.ida.ui.idaApply.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileSizeUtil {
    /**
     * 使用单位，B
     */
    public static final int SIZETYPE_B = 1;
    /**
     * 使用单位，KB
     */
    public static final int SIZETYPE_KB = 2;
    /**
     * 使用单位，MB
     */
    public static final int SIZETYPE_MB = 3;
    /**
     * 使用单位，GB
     */
    public static final int SIZETYPE_GB = 4;

    /**
     * 获取文件指定文件的指定单位的大小
     *
     * @param filePath 文件路径
     * @param sizeType 获取大小的类型1为B、2为KB、3为MB、4为GB
     * @return double值的大小
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            // A directory is summed over its whole tree; any other path, including one that does
            // not exist, goes to getFileSize.
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return FormetFileSize(blockSize, sizeType);
    }

    /**
     * 自动选择合适的单位并返回文件大小的方法
     *
     * @param filePath 文件路径
     * @return 返回带单位的文件大小，类似1024B等样式的文件大小
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        // Zero bytes, whether real or caused by a failure, comes back as "0B".
        return FormetFileSize(blockSize);
    }

    /**
     * 获取指定文件大小
     *
     * @param file 文件路径
     * @return 文件大小
     * @throws Exception 捕获异常
     */
    private static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                size = fis.available();
            }
        } else {
            // A missing path is created as an empty file as a side effect, and 0 is returned for
            // it.
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 获取指定文件夹
     *
     * @param f 文件夹路径
     * @return 文件夹大小
     * @throws Exception 捕获异常
     */
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        // Subdirectories are added through recursion, so files at every depth count toward the
        // total, while the directory entries themselves add nothing.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 转换文件大小
     *
     * @param fileS 文件大小的long型值
     * @return 返回文件大小的字符串
     */
    private static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        String wrongSize = "0B";
        // Zero is answered directly because the "#.00" pattern would print it as ".00".
        if (fileS == 0) {
            return wrongSize;
        }
        // Each branch uses the largest unit the value reaches and keeps two decimals, e.g. 1536 is
        // below 1048576, so it becomes 1536 / 1024 = 1.5 and prints "1.50KB", while 500 prints
        // "500.00B". This formatter follows the default locale, so the decimal separator may be a
        // comma.
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 转换文件大小 指定转换的类型
     *
     * @param fileSize 文件大小的long型值
     * @param sizeType 需要返回的文件大小的单位,其中1为B、2为KB、3为MB、4为GB
     * @return 返回double型的文件大小
     */
    private static double FormetFileSize(long fileSize, int sizeType) {
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double fileSizeLong = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                // The value is rounded to two decimals by formatting and then parsed back, e.g.
                // 1536 bytes in KB gives 1.5; the format writes a '.' decimal separator whatever
                // the default locale, so the text parses back.
                fileSizeLong = Double.valueOf(df.format((double) fileSize));
                break;
            case SIZETYPE_KB:
                fileSizeLong = Double.valueOf(df.format((double) fileSize / 1024));
                break;
            case SIZETYPE_MB:
                fileSizeLong = Double.valueOf(df.format((double) fileSize / 1048576));
                break;
            case SIZETYPE_GB:
                fileSizeLong = Double.valueOf(df.format((double) fileSize / 1073741824));
                break;
            // Any sizeType other than the four SIZETYPE constants leaves the result at 0.
            default:
                break;
        }
        return fileSizeLong;
    }
}
