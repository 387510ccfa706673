/*
 * Holds an account's bound contacts (email, and mobile with its country code) and the list of
 * OAuth channel codes linked to it.
 */
package com.quarovan.instory.app.repository.model;

import java.util.List;

public class AccountModel {
    /**
     * Oauth 绑定分类
     */
    public static final int OAUTH_TYPE_WECHAT = 2;
    /**
     * The channel codes are the non-consecutive values 2, 3, 5 and 7.
     */
    public static final int OAUTH_TYPE_FACEBOOK = 3;
    public static final int OAUTH_TYPE_APPLE = 5;
    public static final int OAUTH_TYPE_LINE = 7;

    /**
     * 邮箱
     */
    public String email;
    /**
     * 手机
     */
    public String mobile;
    /**
     * 手机国家代码
     */
    public String telCode;
    /**
     * 关联的OAUTH渠道
     */
    public List<Integer> oauthTypes;


    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Holds boxed Integers, so checking it with contains against an int constant such as
     * OAUTH_TYPE_APPLE autoboxes the constant first.
     */
    public List<Integer> getOauthTypes() {
        return oauthTypes;
    }

    public String getTelCode() {
        return telCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOauthTypes(List<Integer> oauthTypes) {
        this.oauthTypes = oauthTypes;
    }

    public void setTelCode(String telCode) {
        this.telCode = telCode;
    }
}
