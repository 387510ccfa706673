/*
 * Serializable holder for one download entry: a name, key, type and download path, plus arrays of
 * URLs and names. It has only plain getters and setters, and no value is checked or copied. The
 * arrays returned are the stored objects, so changes made by a caller show up here.
 */
package com.quarovan.instory.demo.model;

import java.io.Serializable;

public class FileListModel implements Serializable {
    private String[] urs;
    private String[] names;
    private String key;
    private int type;
    private String name;
    private String downLoadPath;

    public String getDownLoadPath() {
        return downLoadPath;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String[] getNames() {
        return names;
    }

    public int getType() {
        return type;
    }

    public String[] getUrs() {
        return urs;
    }

    public void setDownLoadPath(String downLoadPath) {
        this.downLoadPath = downLoadPath;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNames(String[] names) {
        this.names = names;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrs(String[] urs) {
        this.urs = urs;
    }
}
