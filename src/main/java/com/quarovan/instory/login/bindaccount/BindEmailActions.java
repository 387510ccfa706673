/*
 * Email-binding screen actions: submit an address, or switch to phone binding.
 */
package com.quarovan.instory.login.bindaccount;

public interface BindEmailActions {

    void submitEmail(String email);

    void openBindPhone();
}
