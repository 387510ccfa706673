/*
 * Serializable read-only pair of a user name and a member title string.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * The user shown in the share guide dialog: name and member title.
 */
public class ShareMemberModel implements Serializable {

    private String name;
    private String memberName;

    public String getName() {
        return name;
    }

    public String getMemberName() {
        return memberName;
    }
}
