/*
 * Lists every download task known to Aria and keeps each row current as tasks change.
 * onAfterCreate registers with AriaDownloadHelper and then builds the list; the adapter starts on
 * an empty list that is filled from getTotalTasks. The listener proxy calls the handle methods,
 * which pass the task's entity to the adapter: onTaskStateChanged for state changes and updateItem
 * for progress. Destruction stops all tasks and unregisters.
 */
package com.quarovan.instory.demo.activity;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityDownMultBinding;
import com.quarovan.instory.demo.adapter.MultiTaskAdapter;
import com.quarovan.library.aria.AriaDownloadHelper;
import log.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class MultiDownloadActivity extends BaseActivity<ActivityDownMultBinding> {
    private List<AbsEntity> entities;
    private MultiTaskAdapter adapter;

    private void initTaskList() {
        entities = new ArrayList<>();
        // The adapter gets this same list object, which the block below fills and then passes
        // again through setEntities.
        adapter = new MultiTaskAdapter(entities);
        binding.recyclerViewMultDown.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewMultDown.setAdapter(adapter);
        //需放入主线程执行
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs at once when the caller is already on the UI thread, and otherwise after
                // being posted there.
                List<AbsEntity> tasks = AriaDownloadHelper.getTotalTasks(MultiDownloadActivity.this);
                // A null or empty result leaves the list empty, but the adapter is still
                // refreshed.
                if (tasks != null && tasks.size() > 0) {
                    entities.addAll(tasks);
                }
                adapter.setEntities(entities);
                adapter.notifyDataSetChanged();
            }
        });
    }

    protected void handlePre(DownloadTask task) {
        adapter.onTaskStateChanged(task.getEntity());
        Log.d(logTag, task.getTaskName() + ", " + task.getState());
    }


    protected void handleTaskStart(DownloadTask task) {
        Log.d(logTag, task.getTaskName() + ", " + task.getState());
        adapter.onTaskStateChanged(task.getEntity());
    }

    protected void handleTaskResume(DownloadTask task) {
        Log.d(logTag, task.getTaskName() + ", " + task.getState());
        adapter.onTaskStateChanged(task.getEntity());
    }


    protected void handleTaskStop(DownloadTask task) {
        adapter.onTaskStateChanged(task.getEntity());

    }

    protected void handleTaskCancel(DownloadTask task) {
        adapter.onTaskStateChanged(task.getEntity());

        // The count of incomplete tasks is only logged and does not change the list.
        List<DownloadEntity> allNotCompleteTask = Aria.download(this).getAllNotCompleteTask();
        if (allNotCompleteTask != null) {
            Logger.debug("未完成的任务数：" + allNotCompleteTask.size());
        }
    }

    protected void handleTaskFail(DownloadTask task) {
        // Only this handler checks for a null task or entity before touching the adapter.
        if (task != null && task.getEntity() != null) {
            adapter.onTaskStateChanged(task.getEntity());
        }
    }

    protected void handleTaskRunning(DownloadTask task) {
        adapter.updateItem(task.getEntity());
    }

    protected void handleTaskComplete(DownloadTask task) {
        adapter.onTaskStateChanged(task.getEntity());
    }

    protected void handleWait(DownloadTask task) {
        adapter.onTaskStateChanged(task.getEntity());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping comes before unregistering, the reverse of onAfterCreate, where registration
        // comes first.
        AriaDownloadHelper.stopAllTasks(this);
        AriaDownloadHelper.unregister(this);
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        AriaDownloadHelper.register(this);
        setActionBarTitle("任务列表", true);
        initTaskList();
    }


}
