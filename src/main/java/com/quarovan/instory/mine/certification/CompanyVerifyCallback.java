package com.quarovan.instory.mine.certification;

/**
 * Reports a status change, a saved company with its verify URL, or a cancel.
 */
public interface CompanyVerifyCallback {
    void onStatusChanged(int selectedStatus);

    void onCompanySaved(String companyType, String companyName, String verifyUrl);

    void onCancelled();
}
