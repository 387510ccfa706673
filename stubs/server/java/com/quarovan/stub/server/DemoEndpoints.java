// Stand-in for the app's HTTP server (not the real one): files the demo download screens fetch.
package com.quarovan.stub.server;

import java.util.Map;

/**
 * The demo download screens (DownFileActivity, MultiDownloadActivity, through Aria) fetch plain
 * files: each seed "downloads" entry is served at GET static/files/NAME with that many bytes.
 * The bytes follow from the name, so a test can check what arrived ({@link #content}).
 * HomeActivity's POST instory/v1/home/getConfig answers the seed's home layout.
 */
public class DemoEndpoints {

    public static final String FILES = StubServer.STATIC + "files/";

    private final State state;

    public DemoEndpoints(State state) {
        this.state = state;
    }

    void register(StubServer server) {
        for (Map.Entry<String, Integer> file : state.seed().downloads.entrySet()) {
            final String name = file.getKey();
            final int size = file.getValue();
            server.route("GET", FILES + name, request -> Reply.bytes("application/octet-stream", content(name, size)));
        }
        // the download host (see fileUrl) serves this state's files and logs to it
        DemoFileHost.shared(state);
        // HomeActivity (demo): the home layout settings, as HomeConfigBean reads them.
        server.route("POST", StubServer.INSTORY + "v1/home/getConfig", this::homeConfig);
    }

    /** "http://127.0.0.1:PORT/static/files/NAME" on the file host Aria can read (see DemoFileHost). */
    public static String fileUrl(String name) {
        return DemoFileHost.shared(null).baseUrl() + FILES + name;
    }

    /** The seed's home layout (idaHome "homeConfig", the one the ida home reads too). */
    Reply homeConfig(Request request) {
        InstoryCall.open(request, state);
        com.google.gson.JsonElement config = state.seed().idaHome.get("homeConfig");
        if (config == null) {
            return InstoryEnvelope.error(InstoryEnvelope.NOT_FOUND, "no home config");
        }
        return InstoryEnvelope.ok(config.deepCopy());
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
