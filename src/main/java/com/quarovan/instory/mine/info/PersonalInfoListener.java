package com.quarovan.instory.mine.info;

public interface PersonalInfoListener {

    void onEditClick();

    void onSaveInfo(String birthday,String privacy,String country,String language);
}
