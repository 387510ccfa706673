/*
 * Carries what an image pager shows: either a list of image URL strings (TYPE_1) or a list of
 * WonderfulRecord entries (TYPE_2), plus a start position. The type field decides which list
 * getSize counts.
 */
package com.quarovan.ida.Model;

import com.quarovan.ida.core.bean.main.home.WonderfulRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BigImageModel implements Serializable {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public int type = TYPE_1;
    public int position;
    public List<String> imageList;
    public List<WonderfulRecord> mWonderfulRecordList;
    public HashMap map;
    public String title;


    public String eventId;

    public BigImageModel(int position) {
        this.position = position;
    }

    /**
     * Starts at position 0 with a one-item image list.
     */
    public BigImageModel(String imageUrl) {
        this.position = 0;
        addImage(imageUrl);
    }

    /**
     * Creates the list lazily, so it stays null until the first add. The same holds for
     * addWonderfulRecord.
     */
    public void addImage(String imageUrl) {
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        imageList.add(imageUrl);
    }

    public void addWonderfulRecord(WonderfulRecord wonderfulRecord) {
        if (mWonderfulRecordList == null) {
            mWonderfulRecordList = new ArrayList<>();
        }
        mWonderfulRecordList.add(wonderfulRecord);
    }

    /**
     * Returns 0 for a null list, and also for any type other than 1 or 2. For example, type 3 with
     * ten images still gives 0.
     */
    public int getSize() {
        if (type == 1) {
            return imageList == null ? 0 : imageList.size();
        }
        if (type == 2) {
            return mWonderfulRecordList == null ? 0 : mWonderfulRecordList.size();
        }
        return 0;
    }
}
