/*
 * Describes one selectable option as an integer key and a value string, with two more text fields,
 * sim and tra, of which getMultiValue returns one. The key alone decides the category checks: 0
 * counts as other and 1 as a Chinese identity card, and any other key passes neither check.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * <p>
 * 选项数据实体类
 * </p>
 */

public class OptionModel implements Serializable {


    /**
     * 0 其他
     * 1 中国身份证
     */
    public int key;
    public String value;

    /**
     * 是否为其他
     */
    public boolean isOtherType() {
        return key == 0;
    }

    //中国身份证
    public boolean isIdentityCard(){
        return 1==key;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    private String sim;
    private String tra;

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public String getTra() {
        return tra;
    }

    public void setTra(String tra) {
        this.tra = tra;
    }

    public String getMultiValue(boolean sim) {
        return sim ? this.sim : tra;
    }
}
