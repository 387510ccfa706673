/*
 * Downloads one fixed file with start, pause, resume and cancel controls, and shows its size,
 * speed and progress. On creation it registers with AriaDownloadHelper so the listener proxy can
 * call its handle methods. taskId tells the start button whether to create, pause or resume a
 * task. On destruction a live task is stopped before unregistering.
 */
package com.quarovan.instory.demo.activity;

import android.view.View;

import butterknife.OnClick;

import com.arialyy.aria.core.task.DownloadTask;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityDownFileBinding;
import com.quarovan.library.aria.AriaDownloadHelper;
import com.quarovan.library.util.FileUtils2;
import log.util.Logger;

public class DownFileActivity extends BaseActivity<ActivityDownFileBinding> {
    private String downloadUrl = "https://dl.teamviewer.com/download/version_15x/TeamViewer_Setup_x64.exe";
    private String savePath;  // 保存文件的路径地址   只要传本地整个文件路径就可以了
    /**
     * -1 means no task exists yet or the last one was cancelled.
     */
    private long taskId = -1;  // 任务的id

    protected void handleTaskStop(DownloadTask task) {
        ToastHelper.showErrorText("暂停下载");
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        setActionBarTitle("任务下载", true);
        // The save name is the URL's last '/' segment: a URL ending in /files/app.zip gives
        // app.zip, which is passed with "/pic/" to getFileInFilesDirectory.
        AriaDownloadHelper.register(this);  // 注册
        // 保存文件的路径地址
        String[] split = downloadUrl.split("/");
        // 只要传本地整个文件路径就可以了
        savePath = FileUtils2.getFileInFilesDirectory(this, "/pic/", split[split.length - 1]).getAbsolutePath();
        binding.tvPath.setText("保存的路径地址：" + savePath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (taskId != -1) {
            // 页面销毁，需要关闭任务的下载
            AriaDownloadHelper.stopTask(this, taskId);
        }
        AriaDownloadHelper.unregister(this);
    }

    @OnClick({R.id.btn_start, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // Checked in order: with no task it creates and starts one and leaves the label
                // unchanged. A running task is stopped and labelled 继续, and otherwise the task is
                // resumed and labelled 暂停.
                if (taskId == -1) {
                    // 创建任务，并开始下载
                    taskId = AriaDownloadHelper.createTask(this, downloadUrl, savePath);
                } else if (AriaDownloadHelper.isTaskRunning(this, taskId)) {
                    // 本任务下载中
                    AriaDownloadHelper.stopTask(this, taskId);
                    binding.btnStart.setText("继续");
                } else {
                    // 本任务未下载
                    AriaDownloadHelper.resumeTask(this, taskId);
                    binding.btnStart.setText("暂停");
                }
                break;
            case R.id.btn_cancel:
                if (taskId != -1) {
                    AriaDownloadHelper.cancelTask(this, taskId);
                    // Back to -1 so the next start creates a new task instead of resuming the
                    // cancelled id, and onDestroy skips stopTask.
                    taskId = -1;
                } else {
                    ToastHelper.showErrorText("任务操作失败，任务id为空");
                }
                break;
            default:
                ToastHelper.showErrorText("出错了");
        }
    }

    protected void handleTaskCancel(DownloadTask task) {
        ToastHelper.showErrorText("取消下载");
        binding.tvSpeed.setText("");
        binding.tvSize.setText("0m");
        binding.progressBar.setProgress(0);
    }

    protected void handleTaskComplete(DownloadTask task) {
        binding.progressBar.setProgress(100);
        ToastHelper.showErrorText("下载成功" + task.getTaskName());
    }

    protected void handleTaskFail(DownloadTask task) {
        ToastHelper.showErrorText("下载失败");
    }

    /**
     * Each progress event sets the speed text and sets the bar from getPercent. Completion later
     * forces the bar to 100, and cancellation resets it to 0.
     */
    protected void handleTaskRunning(DownloadTask task) {
        Logger.debug(task.toString());
        binding.tvSpeed.setText(task.getConvertSpeed() + "");
        binding.progressBar.setProgress(task.getPercent());
    }

    protected void handleTaskStart(DownloadTask task) {
        binding.tvSize.setText(task.getConvertFileSize());
    }


}
