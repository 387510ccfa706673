/*
 * Static wrappers over the Aria download library. Each one builds a new Aria.download(context)
 * chain to create, stop, resume, cancel or query a task by id, and every task chain skips
 * permission checks. Creation also skips the file-path-occupied check and returns the new task id.
 * init sets up Aria and turns on speed conversion, and register and unregister bracket event
 * delivery for the context. The instance methods are logging hooks that the generated proxy in
 * this package calls for each task event.
 */
package com.quarovan.library.aria;

import android.content.Context;
import android.util.Log;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;

import java.util.List;

public abstract class AriaDownloadHelper {

    /**
     * Fixed to this class's simple name, so subclasses still log under "AriaDownloadHelper".
     */
    String logTag = AriaDownloadHelper.class.getSimpleName();

    //反注册
    public static void unregister(Context context) {
        Aria.download(context)
                .unRegister();
    }

    //停止所有任务
    public static void stopAllTasks(Context context) {
        Aria.download(context)
                .stopAllTask();
    }

    //停止任务
    public static void stopTask(Context context, long taskId) {
        Aria.download(context)
                .load(taskId)
                .ignoreCheckPermissions()
                .stop();
    }

    //取消所有任务
    public static void cancelAllTasks(Context context) {
        //获取所有下载任务
        List<AbsEntity> totalTasks = getTotalTasks(context);
        // A null or empty list does nothing; otherwise each task is cancelled by its id through a
        // separate load.
        if (totalTasks != null && totalTasks.size() > 0) {
            for (AbsEntity totalTask : totalTasks) {
                Aria.download(context)
                        .load(totalTask.getId())
                        .ignoreCheckPermissions()
                        .cancel();
            }
        }
    }

    //取消下载
    public static void cancelTask(Context context, long taskId) {
        Aria.download(context)
                .load(taskId)
                .ignoreCheckPermissions()
                .cancel();
    }

    //创建ftp任务
    public static long createFtpTask(Context context, String url, String path) {
        // ignoreFilePathOccupy lets the task be created even when another task already targets the
        // same path.
        long taskID = Aria.download(context)
                .loadFtp(url)
                .setFilePath(path)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .create();
        return taskID;
    }

    //创建任务组
    public static long createGroupTask(Context context, List<String> urls) {
        // unknownSize lets the group be created without a known total size; no directory is set
        // here.
        long taskID = Aria.download(context)
                .loadGroup(urls)
                .unknownSize()
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .create();
        return taskID;
    }

    //创建任务组
    public static long createGroupTaskWithPaths(Context context, List<String> urls, List<String> paths, String path) {
        // setDirPath gives the group's directory and setSubFileName gives the names for the files
        // in the group.
        long taskID = Aria.download(context)
                .loadGroup(urls)
                .setDirPath(path)
                .setSubFileName(paths)
                .unknownSize()
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .create();
        return taskID;
    }

    //创建任务
    public static long createTask(Context context, String url, String path) {
        long taskID = Aria.download(context)
                .load(url)
                .setFilePath(path)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .create();
        return taskID;
    }

    //获取所有任务
    public static List<AbsEntity> getTotalTasks(Context context) {
        // Returns every task kind as AbsEntity, whereas getTaskList below returns only
        // DownloadEntity items.
        return Aria.download(context)
                .getTotalTaskList();
    }

    //获取任务列表
    public static List<DownloadEntity> getTaskList(Context context) {
        return Aria.download(context)
                .getTaskList();
    }

    //初始化
    public static void init(Context context) {
        //初始化Aria
        Aria.init(context);
        // Speed conversion is switched on right after init, so every caller of init gets it.
        enableSpeedConvert(context);
    }

    public static boolean isTaskRunning(Context context, long taskId) {
        return Aria.download(context)
                .load(taskId)
                .ignoreCheckPermissions()
                .isRunning();
    }

    //注册
    public static void register(Context context) {
        Aria.download(context)
                .register();
    }

    //重新下载
    public static void resumeDownload(Context context, long taskId) {
        Aria.download(context)
                .load(taskId)
                .ignoreCheckPermissions()
                .resume();
    }

    //重新开始任务
    public static void resumeFtpDirTask(Context context, long taskId) {
        // Uses the FTP-directory loader; a task id from the plain loader goes through resumeTask
        // instead.
        Aria.download(context)
                .loadFtpDir(taskId)
                .ignoreCheckPermissions()
                .resume();
    }

    //重新开始任务
    public static void resumeTask(Context context, long taskId) {
        Aria.download(context)
                .load(taskId)
                .ignoreCheckPermissions()
                .resume();
    }

    //重新开始任务
    public static void resumeTaskEntity(Context context, long taskId) {
        Aria.download(context)
                .load(taskId)
                .ignoreCheckPermissions()
                .resume();
    }

    //开启速度转换
    public static void enableSpeedConvert(Context context) {
        // These config setters change Aria's global download configuration, not a single task.
        Aria.get(context).getDownloadConfig().setConvertSpeed(true);
    }

    //设置任务最大速度
    public static void setMaxSpeed(Context context, int maxSpeed) {
        Aria.get(context).getDownloadConfig().setMaxSpeed(maxSpeed);
    }

    //设置最大任务数
    public static void setMaxTaskNum(Context context, int maxTaskNum) {
        Aria.get(context).getDownloadConfig().setMaxTaskNum(maxTaskNum);
    }

    //停止ftp任务
    public static void stopFtpTask(Context context, long taskId) {
        // FTP and group tasks are stopped through their own typed loaders rather than the plain
        // load used in stopTask.
        Aria.download(context)
                .loadFtp(taskId)
                .ignoreCheckPermissions()
                .stop();
    }

    //停止组任务
    public static void stopGroupTask(Context context, long taskId) {
        Aria.download(context)
                .loadGroup(taskId)
                .ignoreCheckPermissions()
                .stop();
    }

    /**
     * The hooks without a modifier are package-private, so only code in this package can override
     * or call them; onPre and onTaskRunning are protected and can be overridden from subclasses
     * elsewhere.
     */
    void onTaskComplete(DownloadTask task) {
        Log.d(logTag, "path ==> " + task.getTaskName());
    }

    void onTaskFail(DownloadTask task) {
        Log.d(logTag, "fail");
    }

    void onTaskResume(DownloadTask task) {
        Log.d(logTag, "resume");
    }

    void onTaskStart(DownloadTask task) {
        Log.d(logTag, "onStart");
    }

    void onTaskStop(DownloadTask task) {
        Log.d(logTag, "stop");
    }

    protected void onPre(DownloadTask task) {
        Log.d(logTag, "onPre");
    }


    void onWait(DownloadTask task) {
        // Reads the file name from the task's download entity, whereas the completion hook logs
        // the task name.
        Log.d(logTag, "wait ==> " + task.getDownloadEntity().getFileName());
    }


    protected void onTaskRunning(DownloadTask task) {
        Log.d(logTag, "running");
    }


    void onTaskCancel(DownloadTask task) {
        Log.d(logTag, "cancel");
    }


}
