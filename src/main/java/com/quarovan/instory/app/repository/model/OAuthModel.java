/*
 * Read-only result of third-party sign-in, giving the access token and whichever user id the
 * platform filled in.
 */
package com.quarovan.instory.app.repository.model;

/**
 * What a third-party sign-in hands back (the platform's fields as ShareAuthHelper passes them on):
 * the access token and the user id, openid on WeChat and uid on Facebook and LINE.
 */
public class OAuthModel {

    private String accessToken;
    private String openid;
    private String uid;

    public String getToken() {
        return accessToken;
    }

    public String getOpenidOrUserID() {
        // Openid wins when non-empty; otherwise uid is returned, which may be null when neither is
        // present.
        return openid != null && openid.length() > 0 ? openid : uid;
    }
}
