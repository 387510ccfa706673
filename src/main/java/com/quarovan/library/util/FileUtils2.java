/*
 * Manages app-private storage: it resolves and creates files and cache subdirectories, deletes and
 * measures directory trees, formats byte counts, and writes bitmaps to files. The path helpers use
 * the external app-specific directory when external storage is mounted, and the internal one
 * otherwise. The directory helpers create the directory before the file helpers build a File
 * inside it. Saving goes saveBitmapAsPng, then saveBitmap, then saveBitmapWithQuality, with
 * quality 100 unless a quality is given.
 */
package com.quarovan.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class FileUtils2 {
   
    /**
     * Binary unit sizes used by formatByteSize: 1024, 1024² and 1024³ bytes.
     */
    private final static double kb = 1024;
    private final static double mb = 1024 * 1024;
    private final static double gb = 1024 * 1024 * 1024;
    
    // /data/data/<application package>/files目录
    public static void clearFilesDir(Context context) {
        // Deletes only one of the two roots, chosen by the mount state. The root directory itself
        // is deleted along with its contents.
        if (isExternalStorageMounted()) {
            deleteRecursively(context.getExternalFilesDir(""));
        } else {
            FileUtils2.deleteRecursively(context.getFilesDir());
        }
    }

    // /data/data/<application package>/cache目录
    public static void clearCacheDir(Context context) {
        // The internal cache is always deleted; the external cache is deleted only when storage is
        // mounted.
        FileUtils2.deleteRecursively(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileUtils2.deleteRecursively(context.getExternalCacheDir());
        }
    }

    /**
     * Returns true when the file is already absent, or is a regular file that was deleted. A null
     * file, a directory or a failed delete returns false.
     */
    public static boolean deleteFileIfExists(File file) {
        return (file != null && (!file.exists() || (file.isFile() && file.delete())));
    }

    /**
     * Works depth-first, deleting children before their directory. The first failure stops the
     * walk, returns false and leaves the remaining entries in place.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
            return file.delete();
        } else {
            return file.delete();
        }
    }

    /**
     * Divides by 1024 repeatedly to pick the unit, then rounds half-up to two places. For 1536,
     * comp is 1.5 and then about 0.0015 < 1, giving "1.50KB". Values under 1024 print the raw
     * double, so 512 gives "512.0B", and negative values give "0KB".
     */
    public static String formatByteSize(double size) {
        if (size < 0) {
            return "0KB";
        }
        double comp = size / kb;
        if (comp < 1) {
            return size + "B";
        }
        comp = comp / kb;
        if (comp < 1) {
            return new BigDecimal(Double.toString(size / kb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        comp = comp / kb;
        if (comp < 1) {
            return new BigDecimal(Double.toString(size / mb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        comp = comp / kb;
        if (comp < 1) {
            return new BigDecimal(Double.toString(size / gb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // At 1024 GB or more, comp already holds the size in TB after four divisions.
        return new BigDecimal(comp).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * Integer division picks the largest unit with a whole count, and the value is formatted with
     * two decimals. For 1536, 1536/1024 = 1, so 1.5 prints as "1.50KB". Zero or negative gives
     * "0KB".
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");  //十进制格式化工具类
        String fileSizeString = "";
        if (size > 0) {
            if (size / (1024 * 1024 * 1024) > 0) {
                fileSizeString = df.format((double) size / (1024 * 1024 * 1024)) + "GB";
            } else if (size / (1024 * 1024) > 0) {
                fileSizeString = df.format((double) size / (1024 * 1024)) + "MB";
            } else if (size / 1024 > 0) {
                fileSizeString = df.format((double) size / 1024) + "KB";
            } else {
                fileSizeString = size + "B";
            }
        } else {
            fileSizeString = "0KB";
        }
        return fileSizeString;
    }

    /**
     * Uses the same unit choice with one decimal and single-letter units, so 1536 gives "1.5K".
     * Zero or negative gives "0M".
     */
    public static String formatFileSizeShort(long size) {
        DecimalFormat df = new DecimalFormat("#.0");  //十进制格式化工具类
        String fileSizeString = "";
        if (size > 0) {
            if (size / (1024 * 1024 * 1024) > 0) {
                fileSizeString = df.format((double) size / (1024 * 1024 * 1024)) + "G";
            } else if (size / (1024 * 1024) > 0) {
                fileSizeString = df.format((double) size / (1024 * 1024)) + "M";
            } else if (size / 1024 > 0) {
                fileSizeString = df.format((double) size / 1024) + "K";
            } else {
                fileSizeString = size + "B";
            }
        } else {
            fileSizeString = "0M";
        }
        return fileSizeString;
    }
        
   
    /**
     * Creates the directory and any missing parents before returning it.
     */
    public static File getCacheDirectory(Context context, String subDir) {
        String cacheDir = getCachePath(context, subDir);
        File cacheDirFile = new File(cacheDir);
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs();
        }
        return cacheDirFile;
    }

    /**
     * Both branches append subDir with the platform separator. The external branch uses the
     * absolute path, and the internal one uses the File's string form.
     */
    public static String getCachePath(Context context, String subDir) {
        String cacheDirPath;
        if (isExternalStorageMounted()) {
            cacheDirPath = context.getExternalCacheDir().getAbsolutePath() + File.separator + subDir;
        } else {
            cacheDirPath = context.getCacheDir() + File.separator + subDir;
        }
        return cacheDirPath;
    }

    /**
     * Creates subDir if it is missing, then returns its recursive byte total formatted by
     * formatFileSize. Any exception is printed and "" is returned.
     */
    public static String getFormattedDirSize(Context context, File subDir) {
        try {
            if (!subDir.exists()) subDir.mkdirs();
            long cacheSize = subDir.isDirectory() ? calculateDirSize(subDir) : calculateDirSize(subDir);
            return FileUtils2.formatFileSize(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Does the same walk as getFormattedDirSize but returns raw bytes, or 0 on any exception.
     */
    public static long getDirSize(Context context, File subDir) {
        try {
            if (!subDir.exists()) subDir.mkdirs();
            return subDir.isDirectory() ? calculateDirSize(subDir) : calculateDirSize(subDir);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Sums file lengths and recurses into subdirectories; directory entries add no bytes
     * themselves.
     */
    public static long calculateDirSize(File directory) {
        File[] files = directory.listFiles();
        long size = 0;
        for (int i = 0; i < files.length; i++) {
            size += files[i].isDirectory() ? calculateDirSize(files[i]) : files[i].length();
        }
        return size;
    }

    /**
     * Makes sure the cache subdirectory exists, but only builds the File; the file itself is not
     * created.
     */
    public static File getCacheFile(Context context, String subDir, String fileName) {
        File cacheDir = getCacheDirectory(context, subDir);
        return new File(cacheDir, fileName);
    }

    public static File getFilesDirectory(Context context, String subDir) {
        String cacheDir = getFilesPath(context, subDir);
        File cacheDirFile = new File(cacheDir);
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs();
        }
        return cacheDirFile;
    }

    /**
     * The name is the current time in milliseconds, so two calls in the same millisecond get the
     * same file.
     */
    public static File createPngFile(Context context, String subDir) {
        String name = System.currentTimeMillis() + ".png";
        return getFileInFilesDirectory(context, subDir, name);
    }

    public static File getFileInFilesDirectory(Context context, String subDir, String fileName) {
        File filesDir = getFilesDirectory(context, subDir);
        return new File(filesDir, fileName);
    }

    /**
     * On external storage, subDir is passed to getExternalFilesDir, which creates it. Internally
     * it is only appended to the path, and getFilesDirectory creates it.
     */
    public static String getFilesPath(Context context, String subDir) {
        String cacheDirPath;
        if (isExternalStorageMounted()) {
            cacheDirPath = context.getExternalFilesDir(subDir).getAbsolutePath();
        } else {
            cacheDirPath = context.getFilesDir() + File.separator + subDir;
        }
        return cacheDirPath;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean saveBitmapAsPng(Bitmap bitmap, File file) {
        return saveBitmap(bitmap, file, Bitmap.CompressFormat.PNG);
    }

    public static boolean saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat compressFormat) {
        return saveBitmapWithQuality(bitmap, file, compressFormat, 100);
    }

    /**
     * Returns compress's success flag. An IOException from opening or closing the file also gives
     * false.
     */
    public static boolean saveBitmapWithQuality(Bitmap bitmap, File file, Bitmap.CompressFormat compressFormat,
            int quality) {
        boolean result = false;
        // The stream is closed once compression returns.
        try (FileOutputStream out = new FileOutputStream(file)) {
            result = bitmap.compress(compressFormat, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

}
