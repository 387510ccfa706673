/*
 * Declares the actions a personal information form hands to its logic. submitForm and keepDraft
 * take the same values in the same order; one submits them, the other keeps them as a draft.
 * submitUserData takes no arguments. The two step methods each take the step to move to.
 */
package com.quarovan.instory.mine.ida;

/**
 * Actions of the personal information form, run by IDAInfomationDelegate.
 */
public interface IdaInfoListener {
    void submitUserData();

    /**
     * Every parameter but cache is a String, so arguments given in the wrong order still compile;
     * callers must keep this exact order.
     */
    void submitForm(String chineseName, String englishName, String nameDisplay, String idType,
                        String documentNumber, String birthday, String sex, String telCode, String mobile,
                        String email, String unitName, String departmentName, String position, String firstYear,
                        String agentCode, String contactUsername, String contactZipCode, String contactTelCode,
                        String contactMobile, String contactAddress, int cache, String englishFamilyName);

    void keepDraft(String chineseName, String englishName, String nameDisplay, String idType,
                      String documentNumber, String birthday, String sex, String telCode, String mobile,
                      String email, String unitName, String departmentName, String position, String firstYear,
                      String agentCode, String contactUsername, String contactZipCode, String contactTelCode,
                      String contactMobile, String contactAddress, int cache, String englishFamilyName);

    void leaveToStep(int step);

    void goToStep(int pendingStep);
}
