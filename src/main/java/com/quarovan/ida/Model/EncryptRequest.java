/*
 * Wraps an object string and an optional sign string; the one-argument constructor leaves sign
 * null.
 */
package com.quarovan.ida.Model;

public class EncryptRequest {

    String object;
    String sign;

    public EncryptRequest(String object) {
        this.object = object;
    }

    public EncryptRequest(String object, String sign) {
        this.object = object;
        this.sign = sign;
    }
}
