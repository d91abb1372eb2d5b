package feedstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's product feed servers (vendor.example, wallpapers.example, promo.example and
 * the other fixed hosts). It answers as a local HTTP proxy, so the host part of a request does not
 * matter and the path picks the feed:
 * GET /<feed>/get_all_products.php answers {"success":1,"products":<rows>} with the rows of
 * <dataRoot>/<feed>/products.json (a JSON array of row objects), or {"success":0,...} when that array
 * is empty; GET /<feed>/image/<name> answers the file <dataRoot>/<feed>/image/<name>.
 * Anything else answers 404. start() points Java's http proxy settings at this server.
 */
public final class FeedServer {
    private final File dataRoot;
    private final HttpServer server;

    private FeedServer(File dataRoot, int port) throws IOException {
        this.dataRoot = dataRoot;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves dataRoot on a free port of 127.0.0.1 and sends every http request of this JVM to it. */
    public static FeedServer start(File dataRoot) {
        try {
            FeedServer feedServer = new FeedServer(dataRoot, 0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(feedServer.port()));
            System.setProperty("http.nonProxyHosts", "");
            return feedServer;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Through a proxy the request line holds the whole url; getPath() is its path either way.
        String[] parts = exchange.getRequestURI().getPath().split("/");
        byte[] body = null;
        String type = null;
        if (parts.length == 3 && parts[2].equals("get_all_products.php")) {
            File rows = new File(new File(dataRoot, parts[1]), "products.json");
            if (rows.isFile()) {
                String json = new String(Files.readAllBytes(rows.toPath()), StandardCharsets.UTF_8).trim();
                String answer = json.replaceAll("\\s", "").equals("[]")
                        ? "{\"success\":0,\"message\":\"No products found\"}"
                        : "{\"success\":1,\"products\":" + json + "}";
                body = answer.getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            }
        } else if (parts.length == 4 && parts[2].equals("image")) {
            File image = new File(new File(new File(dataRoot, parts[1]), "image"), parts[3]);
            if (image.isFile()) {
                body = Files.readAllBytes(image.toPath());
                type = "image/png";
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the stand-in on its own: args are the data folder and an optional port. */
    public static void main(String[] args) throws IOException {
        FeedServer feedServer = new FeedServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Feed server on port " + feedServer.port());
    }
}
