package com.quarovan.instory.mine.ida;

/**
 * Actions of the personal information form, run by IDAInfomationDelegate.
 */
public interface IdaInfoListener {
    void submitUserData();

    void onSubmitResult(String chineseName, String englishName, String nameDisplay, String mobile,
                        String documentNumber, String birthday, String sex, String telCode, String mobile2,
                        String email, String unitName, String departmentName, String position, String firstYear,
                        String agentCode, String contactUsername, String contactZipCode, String contactTelCode,
                        String contactMobile, String contactAddress, int cache, String englishFamilyName);

    void onDraftSaved(String chineseName, String englishName, String nameDisplay, String mobile,
                      String documentNumber, String birthday, String sex, String telCode, String mobile2,
                      String email, String unitName, String departmentName, String position, String firstYear,
                      String agentCode, String contactUsername, String contactZipCode, String contactTelCode,
                      String contactMobile, String contactAddress, int cache, String englishFamilyName);

    void onDialogChoice(int cancelable);

    void setPendingStep(int pendingStep);
}
