/*
 * Serializable holder for an update strategy, remark, version, creation time, match and app URL,
 * each stored and returned unchanged; the version string is neither parsed nor compared here.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class VersionModel implements Serializable{

    /**
     * updateStrategy and match accept any int, and this class gives no meaning to their values.
     */
    private int updateStrategy;
    private String remark;
    private String version;
    /**
     * Kept as a long, so the setter takes values beyond int range; its unit is not fixed by this
     * class.
     */
    private long createTime;
    private int match;
    private String appUrl;

    public String getAppUrl() {
        return appUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getMatch() {
        return match;
    }

    public String getRemark() {
        return remark;
    }

    public int getUpdateStrategy() {
        return updateStrategy;
    }

    public String getVersion() {
        return version;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setMatch(int match) {
        this.match = match;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateStrategy(int updateStrategy) {
        this.updateStrategy = updateStrategy;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
