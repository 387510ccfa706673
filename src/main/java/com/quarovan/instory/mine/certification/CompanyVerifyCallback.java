package com.quarovan.instory.mine.certification;

/**
 * Reports a picked card type or a submitted form, or asks for the card types to be loaded.
 */
public interface CompanyVerifyCallback {
    void onCardTypeSelected(int position);

    void onSubmit(String realName, String identityNo, String imagePath);

    void loadCardTypes();
}
