/*
 * Holds an int code and optional data; with no arguments the code is 0 and the data is null.
 */
package com.quarovan.instory.app.core;

/**
 * view model 接口层的低层级数据返回
 */
public class DataResult<T> {
    private int code = 0;
    private T data;

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public DataResult() {
    }

    public DataResult(int code) {
        this.code = code;
    }

    public DataResult(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
