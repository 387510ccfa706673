/*
 * Holds an appeal's fields: phone with country code, user name, company, document type and number,
 * and reason id, text, remark and name.
 */
package com.quarovan.instory.app.repository.model;

public class AppealModel {
    public String telCode;
    public String mobile;
    public String username;
    public int companyId;
    public String companyName;
    public int documentType;
    public String documentTypeName;
    public String documentNumber;
    public int appealReasonId;
    public String appealReason;
    public String appealRemark;
    public String reasonName; // 原因
}
