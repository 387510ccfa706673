/*
 * A Serializable bean that carries the target and temporary credentials for one OSS upload.
 * OssUploader reads the endpoint, key id, key secret, security token, bucket, Path and host from
 * it. The callback fields, Expiration and StatusCode are held here but are not read by the
 * uploader. Field names keep their capitalised form, and the accessors map to them one to one.
 */
package com.quarovan.library.aria;

import java.io.Serializable;

public class OssDataModel implements Serializable {


    private String StatusCode;
    private String AccessKeyId;
    private String AccessKeySecret;
    private String BucketName;
    private String CallbackBody;
    private String CallbackBodyType;
    private String CallbackUrl;
    private String Endpoint;
    private String Expiration;
    /**
     * Used as the object key in the bucket and also as the suffix of the URL reported after
     * upload.
     */
    private String Path;
    private String SecurityToken;
    /**
     * OssUploader joins host and Path with no separator, so host "h/" with Path "a.png" yields
     * "h/a.png"; without the trailing slash the result is "ha.png".
     */
    private String host;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getBucketName() {
        return BucketName;
    }

    public String getCallbackBody() {
        return CallbackBody;
    }

    public String getCallbackBodyType() {
        return CallbackBodyType;
    }

    public String getCallbackUrl() {
        return CallbackUrl;
    }

    public String getEndpoint() {
        return Endpoint;
    }

    public String getExpiration() {
        return Expiration;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return Path;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public void setBucketName(String bucketName) {
        BucketName = bucketName;
    }

    public void setCallbackBody(String callbackBody) {
        CallbackBody = callbackBody;
    }

    public void setCallbackBodyType(String callbackBodyType) {
        CallbackBodyType = callbackBodyType;
    }

    public void setCallbackUrl(String callbackUrl) {
        CallbackUrl = callbackUrl;
    }

    public void setEndpoint(String endpoint) {
        Endpoint = endpoint;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPath(String path) {
        Path = path;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    @Override
    public String toString() {
        // Prints every field, including AccessKeySecret and SecurityToken, in
        // declaration-independent order ending with host.
        return "OssDataModel{" +
                "AccessKeyId='" + AccessKeyId + '\'' +
                ", AccessKeySecret='" + AccessKeySecret + '\'' +
                ", BucketName='" + BucketName + '\'' +
                ", CallbackBody='" + CallbackBody + '\'' +
                ", CallbackBodyType='" + CallbackBodyType + '\'' +
                ", CallbackUrl='" + CallbackUrl + '\'' +
                ", Endpoint='" + Endpoint + '\'' +
                ", Expiration='" + Expiration + '\'' +
                ", Path='" + Path + '\'' +
                ", SecurityToken='" + SecurityToken + '\'' +
                ", StatusCode='" + StatusCode + '\'' +
                ", host='" + host + '\'' +
                '}';
    }
}
