/*
 * Carries one HTML string; content is public, so it can be read directly or through getContent.
 */
package com.quarovan.ida.ui.idaApply.model.orderIinfo;

import java.io.Serializable;

/**
 * Offline remittance instructions of an IDA order (bank account text, HTML).
 */
public class RemittanceData implements Serializable {
    public String content;

    public String getContent() {
        return content;
    }
}
