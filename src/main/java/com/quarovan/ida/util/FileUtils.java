/*
 * File-system helpers for the app's media and logs: recursive scans that collect video, picture
 * and PDF paths under folders named by Constants on external storage, recursive and single-file
 * deletion, MediaStore image removal, dated log files, and lookup of storage roots. Scans fill a
 * caller-supplied list depth-first and skip folders that cannot be listed. getRootPath(String),
 * getRootDir and getRootFile chain together: the first picks app-specific external storage or the
 * internal files directory, the second creates that folder, and the third names a file inside it.
 * The log helpers share static date fields that every getDate call rewrites.
 */
package com.quarovan.ida.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.quarovan.ida.MyApplication;
import com.quarovan.ida.constants.Constants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileUtils {
    private static String lineNumber = "";
    private static String logDate = "";
    private static Date currentDate;
    private static SimpleDateFormat dateFormat;

    /**
     * 获取所有视频路径
     *
     * @return
     */
    public static List<String> getVideoPath() {
        // The list stays empty when the folder is missing, since recursionFile returns on a null
        // listing.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + '/' + Constants.VIDEO_PATH);
        List<String> videoAbsName = new ArrayList<>();
        recursionFile(file, videoAbsName);
        return videoAbsName;
    }

    //递归 获取m3u8和mp4视频
    public static void recursionFile(File file, List<String> videoAbsName) {
        // listFiles returns null for a non-directory or an unreadable folder, which ends that
        // branch.
        File[] t = file.listFiles();
        if (t == null) return;
        for (File f : t) {
            if (f.isDirectory()) {
                recursionFile(f, videoAbsName);
            } else {
                // Full absolute paths of .m3u8 and .mp4 files are collected. The suffix match is
                // case-sensitive.
                if (f.getName().endsWith(".m3u8") || f.getName().endsWith(".mp4")) {
                    videoAbsName.add(f.getAbsolutePath());
                }
            }
        }
    }

    /**
     * 获取视频图片路径
     *
     * @return
     */
    public static List<String> getPicPath() {
        File file = new File(Environment.getExternalStorageDirectory().getPath() + '/' + Constants.APPPICTUREPATH);
        List<String> fileNames = new ArrayList<>();
        findPicFile(file, fileNames);
        return fileNames;
    }

    //递归 获取图片文件
    public static void findPicFile(File file, List<String> fileNames) {
        File[] t = file.listFiles();
        if (t == null) return;
        for (File f : t) {
            if (f.isDirectory())
                findPicFile(f, fileNames);
            else {
                if (f.getName().endsWith(".jpg") || f.getName().endsWith(".png")) {
                    String absolutePath = f.getAbsolutePath();
                    // Keeps only the part after the first "pic/", so .../pic/a/b.jpg is stored as
                    // a/b.jpg. If "pic/" is absent, indexOf gives -1 and the first three
                    // characters are dropped.
                    fileNames.add(absolutePath.substring(absolutePath.indexOf("pic/") + 4, absolutePath.length()));
                }
            }
        }
    }

    /**
     * 获取PDF文件路径
     *
     * @return
     */
    public static List<String> getPdfPath() {
        File file = new File(Environment.getExternalStorageDirectory().getPath() + '/' + Constants.PDFPATH);
        List<String> pdfPath = new ArrayList<>();
        findPdfFile(file, pdfPath);
        return pdfPath;
    }

    //递归 获取pdf文件
    public static void findPdfFile(File file, List<String> pdfPath) {
        File[] t = file.listFiles();
        if (t == null) return;
        for (File f : t) {
            if (f.isDirectory())
                findPdfFile(f, pdfPath);
            else {
                if (f.getName().endsWith(".pdf")) {
                    String absolutePath = f.getAbsolutePath();
                    // Trimmed the same way as pictures, at the first "pic/" in the absolute path.
                    pdfPath.add(absolutePath.substring(absolutePath.indexOf("pic/") + 4, absolutePath.length()));
                }
            }
        }
    }

    /**
     * Deletes a file, or a folder with everything beneath it. It returns true whatever the
     * individual delete calls report.
     */
    public static boolean deletefile(String delpath)
            throws FileNotFoundException, IOException {
        try {
            File file = new File(delpath);
            // 当且仅当此抽象路径名表示的文件存在且 是一个目录时，返回 true
            if (!file.isDirectory()) {
                System.out.println("1");
                file.delete();
            } else if (file.isDirectory()) {
                System.out.println("2");
                String[] filelist = file.list();
                for (int i = 0; i < filelist.length; i++) {
                    File delfile = new File(delpath + File.separator + filelist[i]);
                    if (!delfile.isDirectory()) {
                        System.out.println("path=" + delfile.getPath());
                        System.out.println("absolutepath="
                                + delfile.getAbsolutePath());
                        System.out.println("name=" + delfile.getName());
                        delfile.delete();
                        System.out.println("删除文件成功");
                    } else if (delfile.isDirectory()) {
                        // Subfolders are emptied recursively. The loop finishes before the folder
                        // itself is deleted, because File.delete only removes an empty directory.
                        deletefile(delpath + File.separator + filelist[i]);
                    }
                }
                file.delete();
            }

        } catch (FileNotFoundException e) {
            System.out.println("deletefile()   Exception:" + e.getMessage());
        }
        return true;
    }

    /**
     * 判断下载目录是否存在
     *
     * @param saveDir 传入的目录名
     * @return 解析出的目录名
     * @throws IOException
     */
    public static String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
        // mkdirs returns false when the folder already exists, and createNewFile then leaves the
        // existing directory untouched.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        String savePath = downloadFile.getAbsolutePath();
        return savePath;
    }

    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false.
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * @return sd 卡的根目录路径，没有 sd 卡时为应用内部文件目录
     */
    public static String getRootPath() {
        String sdPath = "";
        // Falls back to the app's internal files directory when external storage is not mounted.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            sdPath = Environment.getExternalStorageDirectory().getAbsoluteFile().getAbsolutePath();
        } else {
            sdPath = MyApplication.getInstance().getFilesDir() + "";
        }
        return sdPath;
    }

    /**
     * Synchronized so that calls made through here write one at a time. Nothing is written when
     * external storage is not mounted.
     */
    public static synchronized void createLog(String title, String mLog) {
        if (hasSdcard()) {
            createLogtoSDCard(title,mLog);
        }
    }

    public static void createLogtoSDCard(String title, String mLog) {
        try {
            File rootfile = new File(getRootPath());
            // Refreshes the cached day stamp (yyyyMMdd), so entries move into a new log_<day>
            // folder when the day changes.
            if (logDate == null || "".equals(logDate)
                    || !logDate.equals(getDate(1))) {
                logDate = getDate(1);
            }

            File logFoldDir = new File(rootfile, "/log_" + logDate);
            if (!logFoldDir.exists()) {
                logFoldDir.mkdirs();
            }
            // Each title gets its own file inside the day's folder.
            File logfile = new File(logFoldDir, title);
            if (!logfile.exists()) {
                logfile.createNewFile();
            }

            String dateStr = getDate(0);
            StringBuffer stringBuffer = new StringBuffer();
            // Each entry is one line: the timestamp in brackets, the message, a space and CRLF.
            // For example, createLog("net.txt", "ok") appends "[<timestamp>] ok" to
            // log_<day>/net.txt.
            stringBuffer
                    .append("" + "[" + dateStr + "] ")
                    .append(mLog + " \r\n");
            // Opened in append mode, so entries accumulate. Any failure is printed and swallowed.
            FileOutputStream writer = new FileOutputStream(logfile,
                    true);
            writer.write(stringBuffer.toString().getBytes("utf-8"));
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isDate 1 gives the day stamp yyyyMMdd, and any other value gives a timestamp with
     * milliseconds. A new formatter and date are made on each call and stored in the static
     * fields.
     */
    private static String getDate(int isDate) {
        if (currentDate != null) {
            currentDate = null;
        }
        currentDate = new Date();

        if (dateFormat != null) {
            dateFormat = null;
        }
        if (isDate == 1) {
            dateFormat = new SimpleDateFormat("yyyyMMdd");
        } else {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        }
        return dateFormat.format(currentDate);
    }
    public static String extractFileNameFromURL(String url) {
        // Returns the text after the last '/'. With no slash, lastIndexOf gives -1 and the whole
        // string is returned.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * 删除指定文件
     *
     * @param file 文件
     * @return true 为删除成功或文件不存在，false 为删除失败、不是文件或传入为空
     */
    public static boolean deleteCurrentFile(File file) {
        boolean storageFlag = true;
        if (file != null) {
            if (file.exists()) {
                if (file.isFile()) {
                    storageFlag = file.delete();
                } else {
                    storageFlag = false;
                }
            }
        } else {
            storageFlag = false;
        }
        return storageFlag;
    }

    public static void delSourceFile(Context context, String displayName) {
        try {
            ContentResolver resolver = context.getContentResolver();
            // Looks up external MediaStore images by exact display name, fetching only their IDs.
            Cursor mCursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.ImageColumns._ID}, MediaStore.Images. Media.DISPLAY_NAME + "=?",
                    new String[]{displayName},null);
            Uri uri = null;
            // When several images share the name, only the last row's URI is kept, so at most one
            // entry is deleted.
            while (mCursor.moveToNext()) {
                int id = mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                uri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + File.separator + id);
            }
            if (uri != null) {
                // ContentResolver.delete returns the number of rows removed.
                int delete = resolver.delete(uri, null,null);
                if (delete != -1) {
                    System.out.println(displayName + "删除成功");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 删除指定文件
     *
     * @param file 文件
     */
    public static void delSDCardFile(File file) {
        if (file != null) {
            if (file.exists()) {
                //文件目录
                if (file.isDirectory()) {
                    // Children are removed first, so the directory is empty when its own delete
                    // runs.
                    File[] f = file.listFiles();
                    for (int i = 0; i < f.length; i++) {
                        delSDCardFile(f[i]);
                    }
                }
                //删除文件
                file.delete();
            }
        }
    }

    public static String getRootPath(String path) {
        String pathStr = "";
        if (hasSdcard()){
           // getExternalFilesDir gives the app-specific folder for path on external storage, not
           // the storage root that getRootPath() returns.
           File externalCacheDir =  MyApplication.getInstance().getExternalFilesDir(path);
           pathStr =externalCacheDir.getAbsolutePath();
        }else {
            pathStr =  MyApplication.getInstance().getFilesDir()+File.separator+path;
        }
        return pathStr;
    }

    public static File getRootDir(String path) {
        String rootPath = getRootPath(path);
        File rootFile = new File(rootPath);
        // Creates the folder and its parents when missing. A failed mkdirs is not reported.
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        return rootFile;
    }

    public static File getRootFile(String path,String fileName) {
        File rootDir = getRootDir(path);
        // Only builds the path; the file itself is not created.
        File file = new File(rootDir, fileName);
        return file;
    }

}
