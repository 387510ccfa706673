/*
 * Holds one reason entry with an id, a remark and a contentType, where id 0 marks the other
 * choice.
 */
package com.quarovan.instory.app.repository.model;

/**
 * 理由数据模型
 */

public class ReasonModel {


    public int id;
    public String remark;
    public int contentType;

    /**
     * 是否为其他
     */
    public boolean isOtherType() {
        return id == 0;
    }
}
