/*
 * Generic reply envelope holding a server status code, a message and a typed payload.
 */
package com.quarovan.ida.clound;

/**
 * 作用：所有返回结果的基本类
 */
public class ApiResponse<T> {
    public String code = "";
    public String message = "";
    public T data;
}
