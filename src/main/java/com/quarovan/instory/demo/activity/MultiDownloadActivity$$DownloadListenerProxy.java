/*
 * Routes Aria download events to MultiDownloadActivity. setListener stores the activity, and each
 * of the nine callbacks (wait, pre, start, running, stop, resume, cancel, fail and complete) calls
 * the matching handle method with the task. Events arriving before setListener would dereference a
 * null field.
 */
package com.quarovan.instory.demo.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class MultiDownloadActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private MultiDownloadActivity activity;

  @Override
  public void setListener(Object obj) {
    this.activity = (MultiDownloadActivity) obj;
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
    // The failure's exception is dropped, so handleTaskFail gets only the task, which it
    // null-checks.
    this.activity.handleTaskFail(downloadTask);
  }

  @Override
  public void onTaskComplete(DownloadTask downloadTask) {
    this.activity.handleTaskComplete(downloadTask);
  }

  @Override
  public void onWait(DownloadTask downloadTask) {
    this.activity.handleWait(downloadTask);
  }

  @Override
  public void onPre(DownloadTask downloadTask) {
    this.activity.handlePre(downloadTask);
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
  public void onTaskResume(DownloadTask downloadTask) {
    this.activity.handleTaskResume(downloadTask);
  }
}
