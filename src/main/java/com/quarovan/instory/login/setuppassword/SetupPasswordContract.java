/*
 * Actions of the setup screen: skip without a password, or submit one.
 */
package com.quarovan.instory.login.setuppassword;

public interface SetupPasswordContract
{
    void skipSetup();

    void submitPassword(String password, String confirmPassword);
}
