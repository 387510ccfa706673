/*
 * Carries a request payload string and a signature; the one-argument constructor leaves sign null.
 */
package com.quarovan.library.http;

public class EncryptRequest {

    /** 请求参数 */
    public String object;

    /** 签名 */
    public String sign;

    public EncryptRequest(String object) {
        this.object = object;
    }

    public EncryptRequest(String object, String sign) {
        this.object = object;
        this.sign = sign;
    }
}
