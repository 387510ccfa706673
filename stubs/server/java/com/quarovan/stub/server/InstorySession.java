// Stand-in for the app's HTTP server (not the real one): one instory login.
package com.quarovan.stub.server;

/**
 * A JWT-shaped token handed out by an instory login or refresh. sid stays the same across
 * refreshes of one login.
 */
public class InstorySession {

    public final String token;
    public final String sid;
    public final int userId;
    public final long issuedAt;
    public long expiresAt;
    /** Set when a later login of the same user ended this one (single-session mode). */
    public boolean kicked;
    /** Set by logout or refresh. */
    public boolean revoked;

    public InstorySession(String token, String sid, int userId, long issuedAt, long expiresAt) {
        this.token = token;
        this.sid = sid;
        this.userId = userId;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
    }

    public boolean isExpired(long now) {
        return now >= expiresAt;
    }
}
