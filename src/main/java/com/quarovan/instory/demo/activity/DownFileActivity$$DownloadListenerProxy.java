/*
 * Routes Aria download-task events to DownFileActivity. setListener stores the activity, and each
 * task callback (start, running, complete, stop, cancel and fail) calls the matching handle method
 * with the same task. setListener must run before any event, or the forward reads a null field.
 */
package com.quarovan.instory.demo.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownFileActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private DownFileActivity activity;

  @Override
  public void setListener(Object obj) {
    this.activity = (DownFileActivity) obj;
  }

  @Override
  public void onTaskStart(DownloadTask downloadTask) {
    this.activity.handleTaskStart(downloadTask);
  }

  @Override
  public void onTaskRunning(DownloadTask downloadTask) {
    this.activity.handleTaskRunning(downloadTask);
  }

  @Override
  public void onTaskComplete(DownloadTask downloadTask) {
    this.activity.handleTaskComplete(downloadTask);
  }

  @Override
  public void onTaskStop(DownloadTask downloadTask) {
    this.activity.handleTaskStop(downloadTask);
  }

  @Override
  public void onTaskCancel(DownloadTask downloadTask) {
    this.activity.handleTaskCancel(downloadTask);
  }

  @Override
  public void onTaskFail(DownloadTask downloadTask, Exception exc) {
    // The exception is not passed on, so handleTaskFail sees only the task.
    this.activity.handleTaskFail(downloadTask);
  }
}
