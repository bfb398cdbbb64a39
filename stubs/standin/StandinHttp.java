/*
 * Shared helper of the stand-in servers (not part of the app): an HTTP server on 127.0.0.1 with a free port that routes
 * requests by method and path pattern to the stand-in's handlers and answers JSON; query, form and data-file parsing.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandinHttp {

    /** One request as a handler sees it; {@code match} holds the groups of the route's path pattern. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public final Matcher match;
        private final HttpExchange exchange;

        Request(HttpExchange exchange, Matcher match, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = parsePairs(exchange.getRequestURI().getRawQuery());
            this.body = body;
            this.match = match;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The body as an url-encoded form. */
        public Map<String, String> form() {
            return parsePairs(body);
        }

        /** The body as JSON, or null when it is not JSON. */
        public JsonElement json() {
            try {
                return JsonParser.parseString(body);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    public static final class Answer {
        final int status;
        final JsonElement body;

        private Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    public interface Handler {
        Answer handle(Request request) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    private final String name;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private int port;

    public StandinHttp(String name) {
        this.name = name;
    }

    /** Requests of {@code method} whose whole path matches {@code pathRegex} go to {@code handler}. */
    public StandinHttp route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
        return this;
    }

    public static Answer answer(int status, JsonElement body) {
        return new Answer(status, body);
    }

    public static Answer ok(JsonElement body) {
        return new Answer(200, body);
    }

    /** Starts (again on the same port after stop()); returns the port. */
    public synchronized int start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (IOException e) {
                throw new IllegalStateException(name + " stand-in did not start", e);
            }
            server.createContext("/", this::dispatch);
            server.start();
            port = server.getAddress().getPort();
        }
        return port;
    }

    /** Takes the server down: connections are refused until start(). */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        Answer answer = null;
        try {
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (route.method.equals(exchange.getRequestMethod()) && m.matches()) {
                    answer = route.handler.handle(new Request(exchange, m, body));
                    break;
                }
            }
        } catch (RuntimeException e) {
            answer = answer(500, message(String.valueOf(e)));
        }
        if (answer == null) answer = answer(404, message("no " + exchange.getRequestMethod() + " " + path + " on " + name));
        byte[] bytes = answer.body == null ? new byte[0] : answer.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    static Map<String, String> parsePairs(String raw) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return pairs;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return pairs;
    }

    /** A data file of stubs/standin, read from the project directory. */
    public static JsonObject readData(String fileName) {
        File file = new File(System.getProperty("basedir", System.getProperty("user.dir")), "stubs/standin/" + fileName);
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file missing: " + file, e);
        }
    }
}
