/*
 * One home-screen audio row: a multi-type adapter reads type through getItemType, and the row
 * collects video records in page.
 */
package com.quarovan.ida.core.bean.main.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeAudioModule implements MultiItemEntity, Serializable {
    public int id;
    public int type;
    public List<VideoModule.RecordsBean> page;

    public String title;

    public HomeAudioModule(int contentType) {
        this.type = contentType;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Creates and stores the list on first call, so this getter never returns null even though the
     * field starts null.
     */
    public List<VideoModule.RecordsBean> getPage() {
        if (page == null) {
            return page = new ArrayList<>();
        } else {
            return page;
        }
    }

    /**
     * Skips null records, adding through getPage so the list exists first.
     */
    public void addRecordBean(VideoModule.RecordsBean recordsBean) {
        if (recordsBean != null)
            getPage().add(recordsBean);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
