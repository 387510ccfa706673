/*
 * A plain pair of an int key and a String value, set once by the constructor and only read
 * afterwards.
 */
package com.quarovan.instory.mine.ida;

/**
 * One form check failure: the field key and its message.
 */
public class IDABeanUtils {
    private int key;
    private String value;

    public IDABeanUtils(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
