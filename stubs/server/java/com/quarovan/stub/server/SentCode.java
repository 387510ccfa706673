// Stand-in for the app's HTTP server (not the real one): a verification code "sent" by SMS or email.
package com.quarovan.stub.server;

/**
 * Nothing leaves the machine: the code is kept here and a test reads it through
 * State.lastCode(account).
 */
public class SentCode {

    public static final String SMS = "sms";
    public static final String EMAIL = "email";

    /** "ida" or "instory". */
    public final String tree;
    public final String channel;
    /** Area code without "+" for SMS, null for email. */
    public final String areaCode;
    /** Mobile number, or email in lower case. */
    public final String account;
    public final String code;
    /** Handed back to the app as the send call's data; the login call may carry it as uuid. */
    public final String uuid;
    public final long sentAt;
    public final long expiresAt;
    public int tries;
    public boolean used;

    public SentCode(String tree, String channel, String areaCode, String account, String code,
                    String uuid, long sentAt, long expiresAt) {
        this.tree = tree;
        this.channel = channel;
        this.areaCode = areaCode;
        this.account = account;
        this.code = code;
        this.uuid = uuid;
        this.sentAt = sentAt;
        this.expiresAt = expiresAt;
    }

    @Override
    public String toString() {
        return tree + " " + channel + " " + (areaCode == null ? "" : "+" + areaCode + " ") + account + " -> " + code;
    }
}
