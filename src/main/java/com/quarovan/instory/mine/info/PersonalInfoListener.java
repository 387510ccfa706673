/*
 * Callbacks from a personal info form: one to start picking a Wx QR code and one to save the
 * entered contact fields.
 */
package com.quarovan.instory.mine.info;

public interface PersonalInfoListener {

    void pickWxQrCode();

    void onSaveInfo(String email,String areaCode,String telNo,String wxCode);
}
