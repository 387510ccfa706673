/*
 * Result with an int state code, an optional message, extra text and data, read by ResultObserver
 * and BaseActivity.observeState.
 */
package com.quarovan.instory.app.core;

/**
 * 通用结果
 */
public class StateResult<T> {
    private int code;
    private String message;
    private String extra;
    private T data;

    public StateResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        // Never null, while getExtra and getData can return null.
        return message == null ? "" : message;
    }

    public String getExtra() {
        return extra;
    }

    public T getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The second argument is stored in extra, not in message, so getMessage returns an empty
     * string for results built this way.
     */
    public StateResult(int code, String message) {
        this.code = code;
        this.extra = message;
    }
}
