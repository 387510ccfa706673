/*
 * Describes one proof file entry, made of a URL and an id, that can also serve as a typed list
 * row. It implements the adapter library's MultiItemEntity and wraps another instance of itself as
 * its data.
 */
package com.quarovan.instory.app.repository.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class IDAProofFilesModel implements Serializable, MultiItemEntity {
    private String fileUrl;
    private long id;
    private IDAProofFilesModel data;
    private int itemtype;

    /**
     * Builds a list row: itemType is what getItemType reports, and data is the wrapped file entry.
     * fileUrl and id keep their defaults on this instance.
     */
    public IDAProofFilesModel(int itemType, IDAProofFilesModel data) {
        this.itemtype = itemType;
        this.data = data;
    }

    /**
     * Builds a plain file entry; the item type stays 0 and data stays null until they are set.
     */
    public IDAProofFilesModel() {
    }

    public IDAProofFilesModel getData() {
        return data;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public long getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemtype;
    }

    public void setData(IDAProofFilesModel data) {
        this.data = data;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(long id) {
        this.id = id;
    }


}
