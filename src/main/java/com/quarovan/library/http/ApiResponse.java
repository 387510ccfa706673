/*
 * Holds a response's code and message strings plus a payload of the caller's chosen type.
 */
package com.quarovan.library.http;

import java.io.Serializable;

public class ApiResponse<T> implements Serializable {
    public String code;
    public String msg;
    public T data;
}
