/*
 * Binds Aria download entities to rows of item_file_down, showing a progress bar, speed, sizes and
 * a state button, and turns button and delete clicks into AriaDownloadHelper calls chosen by the
 * entity's state and task type. It holds the entity list, the same object given to the base
 * adapter in the constructor, and a key-to-position map that onTaskStateChanged and updateItem use
 * to find rows. The constructor does not fill that map, so those lookups find nothing until
 * setEntities has run. Removals rebuild the map from the list; other updates replace one entity in
 * place and refresh only its row.
 */
package com.quarovan.instory.demo.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.library.aria.AriaDownloadHelper;
import log.util.Logger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MultiTaskAdapter extends BaseQuickAdapter<AbsEntity, BaseViewHolder> {
    /**
     * Positions are only right while they match the order of entities. It is rebuilt after a state
     * 7 removal or a delete and filled again in setEntities.
     */
    private Map<String, Integer> indexByKey = new ConcurrentHashMap<>();
    /**
     * setEntities replaces only this reference; removals and replacements in this class act on
     * whichever list it points to.
     */
    private List<AbsEntity> entities;

    public MultiTaskAdapter(List<AbsEntity> data) {
        super(R.layout.item_file_down, data);
        this.entities = data;
    }

    /**
     * A null entity or an id of -1 makes stopTask return without calling the helper.
     */
    private boolean isValidEntity(AbsEntity entity) {
        return !(entity == null || entity.getId() == -1);
    }

    /**
     * Negative sizes show as "0". Only the downloaded amount goes through here; the total in
     * convert goes straight to the formatter.
     */
    private String formatSize(long size) {
        if (size < 0) {
            return "0";
        }
        return CommonUtil.formatFileSize(size);
    }

    /**
     * Resources.getSystem() can resolve only framework resources, which matches the
     * android.R.color ids that updateButtonState passes in.
     */
    private int getSystemColor(int color) {
        return Resources.getSystem().getColor(color);
    }

    // Single downloads are keyed by URL, group downloads by their group hash
    private String keyOf(AbsEntity info) {
        if (info instanceof DownloadEntity) {
            return ((DownloadEntity) info).getUrl();
        }
        if (info instanceof DownloadGroupEntity) {
            return ((DownloadGroupEntity) info).getGroupHash();
        }
        // Every other entity type gets the same empty key, so those entities share one map entry
        // and the last one put wins.
        return "";
    }

    /**
     * Scans the keys with equals. The result matches indexByKey.get(key), but a missing key,
     * including a null one, yields -1 instead of null.
     */
    private int indexOfKey(String key) {
        for (String k : indexByKey.keySet()) {
            if (k.equals(key)) {
                return indexByKey.get(k);
            }
        }
        return -1;
    }

    /**
     * States -1, 0, 2, 3, 5 and 6 create a task when the id is negative and otherwise go to
     * pauseTask. State 4 stops the task, and state 1 only logs. The text set here lasts only until
     * the next bind, when updateButtonState sets it again.
     */
    private void onButtonClick(AbsEntity entity, Button button) {
        int state = entity.getState();
        switch (state) {
            case -1:
            case 0:
            case 2:
            case 3:
            case 5:
            case 6:
                //未开始、停止、失败、其它把 都放在开始中
                if (entity.getId() < 0) {
                    createTask(entity);
                    button.setText("恢复");
                } else {
                    pauseTask(entity);
                    button.setText("暂停");
                }
                break;
            case 1:
                Logger.log("任务已完成");
                break;
            case 4:
                stopTask(entity);
                break;
            default:
                Logger.log("出错了");
                break;
        }
    }

    /**
     * Passes the entity id to a resume call of AriaDownloadHelper picked by task type. Types 1 and
     * 7 share one call, 2, 3 and 4 each have their own, and other types only log.
     */
    private void pauseTask(AbsEntity entity) {
        int type = entity.getTaskType();
        switch (type) {
            case 1:
            case 7:
                AriaDownloadHelper.resumeTask(getContext(), entity.getId());
                break;
            case 2:
                AriaDownloadHelper.resumeTaskEntity(getContext(), entity.getId());
                break;
            case 3:
                AriaDownloadHelper.resumeDownload(getContext(), entity.getId());
                break;
            case 4:
                AriaDownloadHelper.resumeFtpDirTask(getContext(), entity.getId());
                break;
            default:
                Logger.log("出错了");
                break;
        }
    }

    /**
     * Type 4 has an empty branch and does nothing, and unknown types only log.
     */
    private void stopTask(AbsEntity entity) {
        if (!isValidEntity(entity)) {
            return;
        }
        int type = entity.getTaskType();
        switch (type) {
            case 1:
            case 7:
                AriaDownloadHelper.stopTask(getContext(), entity.getId());
                break;
            case 2:
                AriaDownloadHelper.stopGroupTask(getContext(), entity.getId());
                break;
            case 4:
                break;
            case 3:
                AriaDownloadHelper.stopFtpTask(getContext(), entity.getId());
                break;
            default:
                Logger.log("出错了");
                break;
        }
    }


    /**
     * Casts by task type. Types 1, 7 and 3 need a DownloadEntity (key and file path), and type 2
     * needs a DownloadGroupEntity (its URLs). A type that does not match the runtime class throws
     * ClassCastException.
     */
    private void createTask(AbsEntity entity) {
        int type = entity.getTaskType();
        switch (type) {
            case 1:
            case 7:
                AriaDownloadHelper.createTask(getContext(), entity.getKey(), ((DownloadEntity) entity).getFilePath());
                break;
            case 2:
                AriaDownloadHelper.createGroupTask(getContext(), ((DownloadGroupEntity) entity).getUrls());
                break;
            case 4:
                break;
            case 3:
                AriaDownloadHelper.createFtpTask(getContext(), entity.getKey(), ((DownloadEntity) entity).getFilePath());
                break;
            default:
                Logger.log("出错了");
                break;
        }
    }

    /**
     * State 7 removes the entity by equals and reindexes every remaining entity before refreshing
     * the whole list. For example, with keys A, B and C at 0, 1 and 2, removing B leaves A at 0
     * and C at 1. Any other state swaps the new entity in at its indexed position and refreshes
     * just that row.
     */
    public void onTaskStateChanged(AbsEntity entity) {
        if (entity.getState() == 7) {
            entities.remove(entity);
            indexByKey.clear();
            for (int i = 0; i < entities.size(); i++) {
                indexByKey.put(keyOf(entities.get(i)), i);
            }
            notifyDataSetChanged();
            return;
        }
        String key = keyOf(entity);
        int index = indexOfKey(key);
        if (index == -1) {
            return;
        }
        // A stale entry can point past the end of a list that has shrunk, and set would then throw
        // IndexOutOfBoundsException.
        if (index >= entities.size()) {
            return;
        }
        entities.set(index, entity);
        notifyItemChanged(index);
    }

    /**
     * Labels by state: -1 and 0 start, 1 done, 2 resume (blue), 3 waiting, 4 to 6 pause (red), and
     * anything else gets an empty label. Every other case keeps the green default. The 100 set for
     * state 1 is overwritten right after by convert's computed percentage.
     */
    private void updateButtonState(AbsEntity entity, ProgressBar pb, Button button) {
        int state = entity.getState();
        int btnColor = android.R.color.holo_green_light;
        String btnText;
        switch (state) {
            case -1:
            case 0:
                btnText = "开始";
                break;
            case 1:
                pb.setProgress(100);
                btnText = "完成";
                break;
            case 2:
                btnColor = android.R.color.holo_blue_light;
                btnText = "恢复";
                break;
            case 3:
                btnText = "等待中";
                break;
            case 4:
            case 5:
            case 6:
                btnText = "暂停";
                btnColor = android.R.color.holo_red_light;
                break;
            default:
                Logger.log("出错了");
                btnText = "";
                break;
        }
        button.setText(btnText);
        button.setTextColor(getSystemColor(btnColor));
    }

    @Override
    protected void convert(BaseViewHolder holder, AbsEntity entity) {
        ProgressBar pb = (ProgressBar) holder.getView(R.id.progress_bar);
        Button button = (Button) holder.getView(R.id.bt);
        updateButtonState( entity,  pb,  button);
        long len = entity.getFileSize();
        long progress = entity.getCurrentProgress();

        // A zero length gives 0 and skips the division. Multiplying before dividing keeps whole
        // percents: for example, 300 of 1200 bytes gives 30000 / 1200 = 25.
        int p = 0;
        if (len == 0) {
            p = 0;
        } else {
            p = (int) (progress * 100 / len);
        }
        Logger.log("size:" + len + "      progress:" + progress + "       current:" + p);
        pb.setProgress(p);

        // Each bind replaces the listener, so a click acts on the entity from the row's most
        // recent bind.
        button.setOnClickListener(v -> onButtonClick(entity, button));

        // Single downloads show their file path; group downloads show their key.
        holder.setText(R.id.name, "文件名：" + (entity instanceof DownloadEntity
                        ? ((DownloadEntity) entity).getFilePath() : entity.getKey()))
                .setText(R.id.speed, entity.getConvertSpeed())
                .setText(R.id.fileSize, formatSize(progress) + "/" + CommonUtil.formatFileSize(len));
        // Removal and reindexing follow the same steps as the state 7 path of onTaskStateChanged,
        // and the Aria task is cancelled by id only after the list is refreshed.
        holder.getView(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastHelper.showErrorText("删除数据成功");
                entities.remove(entity);
                indexByKey.clear();
                for (int i = 0; i < entities.size(); i++) {
                    indexByKey.put(keyOf(entities.get(i)), i);
                }
                notifyDataSetChanged();
                AriaDownloadHelper.cancelTask(getContext(), entity.getId());

            }
        });

    }


    /**
     * Adds every position without clearing the map first, so entries for keys not in the new list
     * stay. A null list leaves the map as it was.
     */
    public void setEntities(List<AbsEntity> entities) {
        this.entities = entities;
        if (entities == null) {
            return;
        }
        for (int i = 0; i < this.entities.size(); i++) {
            indexByKey.put(keyOf(this.entities.get(i)), i);
        }
    }

    /**
     * Looks up by getKey() rather than keyOf, so it finds a row only when getKey returns the same
     * string the map was filled with.
     */
    public void updateItem(AbsEntity entity) {
        int index = indexOfKey(entity.getKey());
        if (index != -1 && index < entities.size()) {
            entities.set(index, entity);
            notifyItemChanged(index);
        }
    }
}
