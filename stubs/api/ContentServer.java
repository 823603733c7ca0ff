// Stand-in for the app's content server (not available): an HTTP server on 127.0.0.1 that pages the
// items of animations.json, themes.json and wallpapers.json in its folder (GET /NAME/?page=N,
// PAGE_SIZE items a page, `next` null on the last page) and serves the image and GIF files they name.
package api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Objects;

public final class ContentServer {
    public static final int PAGE_SIZE = 3;
    public final File root;
    public final HttpServer server;

    public ContentServer(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts a server on a free port with the data in stubs/api/content and points the app's
     * "content.server" setting at it.
     */
    public static ContentServer start() throws IOException {
        File root = new File("stubs/api/content");
        ContentServer server = new ContentServer(root.isDirectory() ? root : new File("../stubs/api/content"), 0);
        System.setProperty("content.server", server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        File list = new File(root, path + ".json");
        File file = new File(root, path);
        byte[] body = "{\"detail\": \"Not found.\"}".getBytes(StandardCharsets.UTF_8);
        String type = "application/json";
        int status = 404;
        if (!path.contains("/") && list.isFile()) {
            String query = exchange.getRequestURI().getQuery();
            int page = query != null && query.matches("page=\\d+") ? Integer.parseInt(query.substring(5)) : 1;
            JsonArray items = JsonParser.parseString(Files.readString(list.toPath())).getAsJsonArray();
            int pages = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            if (page >= 1 && page <= pages) {
                String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + path + "/?page=";
                JsonArray results = new JsonArray();
                for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
                    results.add(items.get(i));
                }
                JsonObject envelope = new JsonObject();
                envelope.addProperty("message", "success");
                envelope.add("next", link(page < pages, base + (page + 1)));
                envelope.addProperty("pagination", pages);
                envelope.add("previous", link(page > 1, base + (page - 1)));
                envelope.add("results", results);
                envelope.addProperty("total_data", items.size());
                body = envelope.toString().getBytes(StandardCharsets.UTF_8);
                status = 200;
            }
        } else if (file.isFile()) {
            body = Files.readAllBytes(file.toPath());
            type = Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(file.getName()), "application/octet-stream");
            status = 200;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonElement link(boolean present, String url) {
        return present ? new JsonPrimitive(url) : JsonNull.INSTANCE;
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer(new File(args.length > 1 ? args[1] : "stubs/api/content"), args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Content server at " + server.url() + " (run the app with -Dcontent.server=" + server.url() + ")");
    }
}
