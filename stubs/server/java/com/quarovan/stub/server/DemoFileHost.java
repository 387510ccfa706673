// Stand-in for the app's HTTP server (not the real one): a plain file host for the demo downloads.
package com.quarovan.stub.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the seed "downloads" files (GET/HEAD static/files/NAME, bytes from
 * {@link DemoEndpoints#content}) with "Range: bytes=FROM-[TO]" answered 206 + Content-Range, as
 * a file host does. It writes its own header lines because Aria reads "Content-Length" from the
 * header map by that exact spelling, and the JDK server behind StubServer sends "Content-length".
 * One host per JVM (a daemon thread); requests go to the request log of the latest State.
 */
public final class DemoFileHost {

    private static DemoFileHost shared;

    private final ServerSocket socket;
    private volatile State state;

    private DemoFileHost() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::acceptLoop, "part-k-file-host");
        thread.setDaemon(true);
        thread.start();
    }

    /** The host, started on first use; a non-null state becomes the one it serves and logs to. */
    static synchronized DemoFileHost shared(State state) {
        if (shared == null) {
            try {
                shared = new DemoFileHost();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        if (state != null) {
            shared.state = state;
        }
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket client = socket.accept();
                Thread t = new Thread(() -> serve(client), "part-k-file");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String line = in.readLine();
            if (line == null) {
                return;
            }
            String range = null;
            for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine()) {
                if (h.toLowerCase().startsWith("range:")) {
                    range = h.substring(6).trim();
                }
            }
            String[] parts = line.split(" ");
            String method = parts[0];
            String path = parts.length > 1 ? parts[1].replaceFirst("^/", "").replaceFirst("\\?.*$", "") : "";
            State st = state;
            if (st != null) {
                st.logRequest(method + " " + path);
            }
            Integer size = st == null || !path.startsWith(DemoEndpoints.FILES) ? null
                    : st.seed().downloads.get(path.substring(DemoEndpoints.FILES.length()));
            OutputStream out = c.getOutputStream();
            if (size == null) {
                write(out, "404 Not Found", "", new byte[0], !"HEAD".equals(method));
                return;
            }
            byte[] content = DemoEndpoints.content(path.substring(DemoEndpoints.FILES.length()), size);
            Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
            if (m == null || !m.matches()) {
                write(out, "200 OK", "", content, !"HEAD".equals(method));
                return;
            }
            long from = Long.parseLong(m.group(1));
            long to = m.group(2).isEmpty() ? content.length - 1 : Math.min(Long.parseLong(m.group(2)), content.length - 1);
            if (from >= content.length || from > to) {
                write(out, "416 Range Not Satisfiable", "Content-Range: bytes */" + content.length + "\r\n", new byte[0], false);
                return;
            }
            write(out, "206 Partial Content", "Content-Range: bytes " + from + "-" + to + "/" + content.length + "\r\n",
                    Arrays.copyOfRange(content, (int) from, (int) to + 1), !"HEAD".equals(method));
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private static void write(OutputStream out, String status, String extra, byte[] body, boolean withBody) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\n"
                + "Content-Type: application/octet-stream\r\n"
                + "Accept-Ranges: bytes\r\n"
                + extra
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        if (withBody) {
            out.write(body);
        }
        out.flush();
    }
}
