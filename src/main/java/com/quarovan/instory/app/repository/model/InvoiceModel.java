/*
 * Holds invoice details for an application: the applicant id, a numeric invoice type and a uniform
 * code string, all passed through plain getters and setters.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class InvoiceModel implements Serializable {
    private long applicationId;//申请人ID
    /**
     * Kept as a long code; the set of valid types is not defined in this class.
     */
    private long invoiceType;
    private String invoiceUniformCode;

    public long getApplicationId() {
        return applicationId;
    }

    public long getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceUniformCode() {
        return invoiceUniformCode;
    }

    public void setApplicationId(long applicationId) {
        this.applicationId = applicationId;
    }

    public void setInvoiceType(long invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceUniformCode(String invoiceUniformCode) {
        this.invoiceUniformCode = invoiceUniformCode;
    }
}
