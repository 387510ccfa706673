/*
 * Single action for starting account deletion, called from a button handler.
 */
package com.quarovan.instory.mine.account.logoff;

public interface DeleteAccountListener {
    void deleteAccount();
}
