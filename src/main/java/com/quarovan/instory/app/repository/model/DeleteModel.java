/*
 * Read-only holder of two strings from the deletion-code reply; the uuid identifies that code
 * request.
 */
package com.quarovan.instory.app.repository.model;

/**
 * Reply of the account-deletion code request: the account the code went to and the request uuid.
 */
public class DeleteModel {

    private String account;
    private String uuid;

    public String getAccount() {
        return account;
    }

    public String getUuid() {
        return uuid;
    }
}
