// Stand-in for the app's HTTP server (not the real one): what goes back on the wire.
package com.quarovan.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;

/**
 * HTTP status, content type and body of one answer.
 */
public class Reply {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final int status;
    public final String contentType;
    public final byte[] body;

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** A 200 answer whose body is the JSON of the given object. */
    public static Reply json(Object envelope) {
        return json(200, envelope);
    }

    public static Reply json(int status, Object envelope) {
        String text = GSON.toJson(envelope);
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
