/*
 * Actions of the email recovery form: submit an email, or switch to the phone form.
 */
package com.quarovan.instory.login.findpassword;

public interface EmailPasswordPresenter {

    void submitEmail(String email);

    void switchToPhone();

}
