/*
 * Carries one HTML string, read through getContent.
 */
package com.quarovan.ida.ui.idaApply.model;

import java.io.Serializable;

/**
 * 资料寄送说明
 */
public class SendFileData implements Serializable {
    private String content;  //html

    public String getContent() {
        return content;
    }
}
