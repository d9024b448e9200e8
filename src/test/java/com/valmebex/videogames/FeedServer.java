/*
 * Test HTTP server on a loopback port chosen by the system, which counts the hits on PATH. url()
 * builds addresses for any path, and close() stops the server, so try-with-resources gives each
 * test its own server.
 */
package com.valmebex.videogames;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves one feed document over HTTP on the loopback address; any other path answers 404.
 */
public final class FeedServer implements AutoCloseable {

    public static final String PATH = "/feed";

    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    public FeedServer(String body) throws IOException {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which url() reads back; backlog 0 takes the
        // default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, exchange -> {
            requests.incrementAndGet();
            // With an empty body, the length 0 selects chunked encoding, and closing the stream
            // ends it with no bytes.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** How many times the feed has been asked for. */
    public int requests() {
        return requests.get();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
