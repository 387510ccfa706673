// Stand-in for the app's HTTP server (not the real one): one ida login.
package com.quarovan.stub.server;

/**
 * A token handed out by an ida login or refresh, with the randomKey that signs the user's
 * requests.
 */
public class IdaSession {

    public final String token;
    public final String randomKey;
    public final int userId;
    /** How the user logged in ("passwd", ...); kept across refreshes. */
    public final String loginType;
    public final long issuedAt;
    public long expiresAt;

    public IdaSession(String token, String randomKey, int userId, String loginType, long issuedAt, long expiresAt) {
        this.token = token;
        this.randomKey = randomKey;
        this.userId = userId;
        this.loginType = loginType;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
    }

    public boolean isExpired(long now) {
        return now >= expiresAt;
    }
}
