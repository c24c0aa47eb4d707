// Stand-in for the promoted-apps server, which can't be had here: a small local HTTP server that
// answers the app's POST with the JSON file it was given, and GETs with the files beside it (the
// apps' icons). Start: java stubs/server/PromotedAppsServer.java PORT FILE.json
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class PromotedAppsServer {

    public final HttpServer server;
    public final Path jsonFile;

    /**
     * Starts serving jsonFile on the loopback address at the given port (0 picks a free one).
     */
    public PromotedAppsServer(int port, Path jsonFile) throws IOException {
        this.jsonFile = jsonFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        Path file = jsonFile;
        if (!"POST".equals(exchange.getRequestMethod())) {
            String name = Paths.get(exchange.getRequestURI().getPath()).getFileName() + "";
            file = jsonFile.resolveSibling(name);
        }
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        PromotedAppsServer server = new PromotedAppsServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Serving " + args[1] + " on http://localhost:" + server.getPort() + "/");
    }
}
