/*
 * Serializable description of an action: a url, a function name and its arguments, which carry a
 * share parameter, an upload type and an image as a Base64 string.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class ActionModel implements Serializable {

    public String url;
    public String functionName;
    public ArgumentsBean arguments;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public ArgumentsBean getArguments() {
        return arguments;
    }

    public void setArguments(ArgumentsBean arguments) {
        this.arguments = arguments;
    }

    /**
     * Static nested class, so it can be created without an ActionModel instance; imgBase64 is
     * public and also has accessors, while param and uploadType are private.
     */
    public static class ArgumentsBean {

        private ShareModel param;
        private String uploadType;
        public String imgBase64;

        public String getImgBase64() {
            return imgBase64;
        }

        public void setImgBase64(String imgBase64) {
            this.imgBase64 = imgBase64;
        }

        public ShareModel getParam() {
            return param;
        }

        public void setParam(ShareModel param) {
            this.param = param;
        }

        public void setUploadType(String uploadType) {
            this.uploadType = uploadType;
        }

        public String getUploadType() {
            return uploadType;
        }
    }
}
