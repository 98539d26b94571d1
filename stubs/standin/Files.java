// Stand-in for the vendor cloud's file hosting (a server that can't be reached here): a loopback HTTP
// server that serves the files the cloud publishes (the app update, UI packages, avatars) by path.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

public class Files {
    /** path -> content */
    static final Map<String, byte[]> FILES = new HashMap<>();
    private static HttpServer server;

    /**
     * Serves the bytes under the path (starting with "/") and returns their http URL.
     */
    public static synchronized String publish(String path, byte[] content) {
        FILES.put(path, content);
        return url(path);
    }

    /** The http URL of a path on the server, which starts on first use. */
    static synchronized String url(String path) {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Cloud.setting("http.port", 0)), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", Files::handle);
            server.start();
        }
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + path;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        if ("PUT".equals(exchange.getRequestMethod()) || "POST".equals(exchange.getRequestMethod())) {
            store(exchange);
            return;
        }
        byte[] content;
        synchronized (Files.class) {
            content = FILES.get(exchange.getRequestURI().getPath());
        }
        if (content == null || !"GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(content == null ? 404 : 405, -1);
        } else {
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        }
        exchange.close();
    }

    /**
     * An upload: the bytes are kept under the path, so a GET serves them. The store holds at most
     * the setting files.quota bytes in all; beyond that it refuses (507).
     */
    private static void store(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        int status = 200;
        synchronized (Files.class) {
            long used = body.size();
            for (byte[] file : FILES.values()) {
                used += file.length;
            }
            if (used > Cloud.setting("files.quota", Integer.MAX_VALUE)) {
                status = 507;
            } else {
                FILES.put(exchange.getRequestURI().getPath(), body.toByteArray());
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    static synchronized void reset() {
        FILES.clear();
    }
}
