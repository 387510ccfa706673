/*
 * Forwards Aria download task events to a DownloadService. setListener stores the target service,
 * and each task callback calls the matching onDownload* method on it, so setListener must run
 * before any event arrives.
 */
package com.quarovan.instory.home.service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private DownloadService service;

    @Override
    public void setListener(Object obj) {
        // Any object other than a DownloadService makes this cast throw ClassCastException.
        service = (DownloadService) obj;
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {
        service.onDownloadNoBreakPoint(task);
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        service.onDownloadCancel(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        service.onDownloadComplete(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        // The exception is dropped; the service receives only the task.
        service.onDownloadFail(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        service.onDownloadProgress(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        service.onDownloadStart(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        service.onDownloadStop(task);
    }
}
