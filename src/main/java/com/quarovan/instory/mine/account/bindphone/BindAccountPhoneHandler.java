package com.quarovan.instory.mine.account.bindphone;

/**
 * Starts binding or changing the phone number; isBindMode picks between bind and change.
 */
public interface BindAccountPhoneHandler {
    /**
     * 绑定手机
     *
     * @param areaCode 国区区号
     * @param phone 手机号
     */
    void bindPhone(boolean isBindMode, String areaCode, String phone);
}
