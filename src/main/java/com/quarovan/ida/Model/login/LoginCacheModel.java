/*
 * Plain serializable record pairing the last login method, one of the TYPE_ constants 1 to 4, with
 * the LoginResponse it produced. Both fields are public and nothing checks them.
 */
package com.quarovan.ida.Model.login;

import java.io.Serializable;
import com.quarovan.ida.Model.LoginResponse;

/**
 * 上次登录的方式与结果,登录页据此选中对应的登录方式
 */
public class LoginCacheModel implements Serializable {

    public static final int TYPE_MOBILE_CODE = 1;
    public static final int TYPE_EMAIL_CODE = 2;
    public static final int TYPE_MOBILE_PASSWORD = 3;
    public static final int TYPE_EMAIL_PASSWORD = 4;

    //登录方式
    public int type;
    public LoginResponse loginResponse;
}
