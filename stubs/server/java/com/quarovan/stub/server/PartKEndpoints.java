// Stand-in for the app's HTTP server (not the real one): files the Part K download screens fetch.
package com.quarovan.stub.server;

import java.util.Map;

/**
 * The demo download screens (DownFileActivity, MultiDownloadActivity, through Aria) fetch plain
 * files: each seed "downloads" entry is served at GET static/files/NAME with that many bytes.
 * The bytes follow from the name, so a test can check what arrived ({@link #content}).
 */
public class PartKEndpoints {

    public static final String FILES = StubServer.STATIC + "files/";

    private final State state;

    public PartKEndpoints(State state) {
        this.state = state;
    }

    void register(StubServer server) {
        for (Map.Entry<String, Integer> file : state.seed().downloads.entrySet()) {
            final String name = file.getKey();
            final int size = file.getValue();
            server.route("GET", FILES + name, request -> Reply.bytes("application/octet-stream", content(name, size)));
        }
    }

    /** The bytes of file NAME: byte i is (i + hash of NAME) & 0xFF. */
    public static byte[] content(String name, int size) {
        byte[] body = new byte[Math.max(size, 0)];
        int seed = name.hashCode();
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i + seed);
        }
        return body;
    }
}
