// Stand-in for the app's HTTP server (not the real one): a small server on 127.0.0.1 for tests.
package com.quarovan.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves both trees from one port: ida paths under "ida/" and instory paths under "instory/",
 * so the same relative path can mean different things in each tree and every error comes in
 * the right envelope. Seed images are served under "static/", and any "static/NAME.pdf" as two blank pages.
 *
 * <pre>
 * StubServer server = new StubServer().start(0);
 * PreferenceConfig.setServerUrl(server.idaBaseUrl());     // ida
 * ... instory store base URL = server.instoryBaseUrl()
 * String code = server.state().lastCode("13800000002");
 * server.stop();
 * </pre>
 */
public class StubServer {

    public static final String IDA = "ida/";
    public static final String INSTORY = "instory/";
    public static final String STATIC = "static/";
    /** Not part of the app's API: GET stub/lastCode?account=... answers the last code as text. */
    public static final String LAST_CODE = "stub/lastCode";

    private final State state;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    /** A server over the default seed (see State.loadDefault). */
    public StubServer() {
        this(State.loadDefault());
    }

    public StubServer(State state) {
        this.state = state;
        Endpoints.registerAll(this);
    }

    public State state() {
        return state;
    }

    /** For tests: each part's endpoint object that put itself here on register (by its class). */
    final Map<Class<?>, Object> parts = new HashMap<>();

    public <T> T part(Class<T> type) {
        return type.cast(parts.get(type));
    }

    /** Adds a route; path is relative to the root, e.g. "ida/v1/location/ip". */
    public void route(String method, String path, Route route) {
        routes.put(method.toUpperCase() + " " + path, route);
    }

    /** Listens on 127.0.0.1; port 0 takes any free port. */
    public synchronized StubServer start(int port) throws IOException {
        if (http != null) {
            throw new IllegalStateException("already started");
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            executor = null;
        }
    }

    public synchronized int port() {
        if (http == null) {
            throw new IllegalStateException("not started");
        }
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Base URL for the ida Retrofit client (Hawk "server_url"), ending in "/". */
    public String idaBaseUrl() {
        return baseUrl() + IDA;
    }

    /** Base URL for the instory Retrofit client, ending in "/". */
    public String instoryBaseUrl() {
        return baseUrl() + INSTORY;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Reply reply = dispatch(read(exchange));
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private Request read(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        String forwarded = exchange.getRequestHeaders().getFirst("X-Forwarded-For");
        String ip = forwarded != null && !forwarded.trim().isEmpty()
                ? forwarded.split(",")[0].trim()
                : exchange.getRemoteAddress().getAddress().getHostAddress();
        return new Request(exchange.getRequestMethod().toUpperCase(), path, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders(), ip, body);
    }

    Reply dispatch(Request request) {
        state.logRequest(request.method() + " " + request.path());
        Route route = routes.get(request.method() + " " + request.path());
        if (route == null) {
            return missing(request);
        }
        try {
            return route.handle(request);
        } catch (Refusal refusal) {
            return refusal.getReply();
        } catch (Exception e) {
            e.printStackTrace();
            return errorReply(request, 500, "stub server error: " + e);
        }
    }

    private Reply missing(Request request) {
        String path = request.path();
        if (path.equals(LAST_CODE) && "GET".equals(request.method())) {
            String account = request.query("account");
            String code = account == null ? null : state.lastCode(account);
            return code == null ? new Reply(404, "text/plain; charset=utf-8", new byte[0])
                    : Reply.bytes("text/plain; charset=utf-8", code.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        if (path.startsWith(STATIC) && "GET".equals(request.method())) {
            String color = state.seed().images.get(path.substring(STATIC.length()));
            if (color != null) {
                return Reply.bytes("image/png", Png.solid(color, 64));
            }
            if (path.endsWith(".pdf")) {
                return Reply.bytes("application/pdf", Pdf.blank(2));
            }
        }
        for (String key : routes.keySet()) {
            if (key.substring(key.indexOf(' ') + 1).equals(path)) {
                return errorReply(request, 405, "method not allowed: " + request.method());
            }
        }
        return errorReply(request, 404, "no such endpoint in the stub server: " + path);
    }

    private Reply errorReply(Request request, int status, String message) {
        if (request.path().startsWith(INSTORY)) {
            return Reply.json(status, InstoryEnvelope.envelope(status == 404 ? InstoryEnvelope.NOT_FOUND : "B00" + status, message, null));
        }
        return Reply.json(status, IdaEnvelope.envelope(String.valueOf(status), message, null));
    }

    /**
     * Starts on the port given as first argument (default 0; an optional second argument names a
     * seed file), prints the base URLs and runs until the process is stopped.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        State state = args.length > 1 ? State.load(java.nio.file.Paths.get(args[1])) : State.loadDefault();
        StubServer server = new StubServer(state).start(port);
        System.out.println(server.baseUrl());
        System.out.println("ida:     " + server.idaBaseUrl());
        System.out.println("instory: " + server.instoryBaseUrl());
        System.out.flush();
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }
}
