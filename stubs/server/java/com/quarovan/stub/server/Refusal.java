// Stand-in for the app's HTTP server (not the real one): an early answer, thrown by checks.
package com.quarovan.stub.server;

/**
 * Thrown when a check (decoding, sign, token) fails; the server sends its reply as is.
 */
public class Refusal extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final transient Reply reply;

    public Refusal(Reply reply) {
        super("refused", null, false, false);
        this.reply = reply;
    }

    public Reply getReply() {
        return reply;
    }
}
