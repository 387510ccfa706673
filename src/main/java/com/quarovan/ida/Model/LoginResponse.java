/*
 * Keeps the login result in one process-wide instance: the private constructor and the
 * synchronized lazy getLoginResponse make every caller share the same object. updateLoginResponse
 * copies the random key, token and appUser from another response into that shared object, while
 * uuid keeps its prior value. AppUser holds the account's profile fields mapped by Gson.
 */
package com.quarovan.ida.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginResponse implements Serializable {

    private String randomKey;
    private String token;
    public AppUser appUser;
    public String uuid;

    public String getRandomKey() {
        return randomKey;
    }

    public void setRandomKey(String randomKey) {
        this.randomKey = randomKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Private, so outside code cannot call new and must go through getLoginResponse.
     */
    private LoginResponse() {
    }
    private static LoginResponse loginResponse = null;
    /**
     * Synchronized so two threads calling at once cannot each see null and create two instances.
     */
    public static synchronized LoginResponse getLoginResponse() {
        if (loginResponse == null)
            loginResponse = new LoginResponse();
        return loginResponse;
    }

    /**
     * Writes into the shared instance, not this, so calling it on any LoginResponse has the same
     * effect; uuid is not copied.
     */
    public void updateLoginResponse(LoginResponse responseObject) {
        LoginResponse.getLoginResponse().randomKey = responseObject.randomKey;
        LoginResponse.getLoginResponse().token = responseObject.token;
        // appUser is copied by reference, so the shared instance and the source response then hold
        // the same AppUser object.
        LoginResponse.getLoginResponse().appUser = responseObject.appUser;

    }

    public static class AppUser implements Serializable {

        @SerializedName("createTime")
        public String createTime;
        @SerializedName("email")
        public String email;
        @SerializedName("headerImage")
        public String headerImage;
        @SerializedName("lastLoginDevice")
        public String lastLoginDevice;
        @SerializedName("lastLoginType")
        public String lastLoginType;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("passwd")
        public String passwd;
        @SerializedName("sex")
        public int sex;
        @SerializedName("telephoneCode")
        public String telephoneCode;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("id")
        public int id;
        public String uuid;
        public int idaNumber;
        public String signature;
        public String loginName;
        @SerializedName("deleteFlag")
        public int deleteFlag;
        public String areaName;
        @SerializedName("areaId")
        public int areaId;
        public int mobileActiveFlag;
        public int emailActiveFlag;
        public String birthday;
        public int passwdFlag;
        public int cardId;
        public int countryId;
        public int memberDeadline;
        @SerializedName("channelId")
        public String channelId;

    }


}
