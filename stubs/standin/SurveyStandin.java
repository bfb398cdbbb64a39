/*
 * Stand-in of the survey SDK's server (not part of the app): the SDK reaches it through its base-URL setting
 * (UxFbSettings.apiUrl) pointed at url(). It serves the campaigns of survey_campaigns.json (by app id), the feature
 * toggle (blocked app ids there), and checks LIST attributes against the campaign's lists there; it keeps every
 * answer, visit and screenshot it receives. stop() and start() take it down and up again on the same port.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SurveyStandin {
    private static final Pattern CAMPAIGNS = Pattern.compile("/v\\d+/mobile/campaigns/([^/]+)");
    private static final Pattern CHECK = Pattern.compile("/v\\d+/mobile/campaigns/([^/]+)/(\\d+)/checkattributes");
    private static final Pattern TOGGLES = Pattern.compile("/v\\d+/mobile/toggles/([^/]+)");
    private static final Pattern ANSWERS = Pattern.compile("/v\\d+/mobile/answers");
    private static final Pattern VISITS = Pattern.compile("/v\\d+/mobile/visits");
    private static final Pattern SCREENSHOTS = Pattern.compile("/v\\d+/mobile/screenshots");

    private static SurveyStandin instance;

    private final JsonObject data;
    private final List<JsonObject> answers = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> visits = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> screenshots = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private int port;

    /** The running stand-in of this JVM, started on first use. */
    public static synchronized SurveyStandin get() {
        if (instance == null) {
            instance = new SurveyStandin();
            instance.start();
        }
        return instance;
    }

    private SurveyStandin() {
        File file = new File(System.getProperty("basedir", System.getProperty("user.dir")), "stubs/standin/survey_campaigns.json");
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("survey stand-in: no data file " + file, e);
        }
    }

    /** Base URL for UxFbSettings.apiUrl. */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    public synchronized void start() {
        if (server != null) return;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("survey stand-in did not start", e);
        }
        server.createContext("/", this::handle);
        server.start();
        port = server.getAddress().getPort();
    }

    /** Takes the server down (requests are refused) until start(). */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Forgets what it received (a test's start). */
    public void reset() {
        answers.clear();
        visits.clear();
        screenshots.clear();
    }

    /** The answers received, as JSON text (the tests' own JSON classes read them). */
    public List<String> answers() {
        return texts(answers);
    }

    public List<String> visits() {
        return texts(visits);
    }

    public List<String> screenshots() {
        return texts(screenshots);
    }

    private static List<String> texts(List<JsonObject> received) {
        synchronized (received) {
            List<String> texts = new ArrayList<>();
            for (JsonObject o : received) texts.add(o.toString());
            return texts;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        Matcher m;
        if ("GET".equals(method) && (m = CHECK.matcher(path)).matches()) {
            reply(exchange, 200, checkAttributes(m.group(1), Integer.parseInt(m.group(2)), query));
        } else if ("GET".equals(method) && (m = CAMPAIGNS.matcher(path)).matches()) {
            JsonObject body = new JsonObject();
            body.add("campaigns", campaignsOf(m.group(1)));
            reply(exchange, 200, body);
        } else if ("GET".equals(method) && (m = TOGGLES.matcher(path)).matches()) {
            JsonObject body = new JsonObject();
            body.addProperty("togglesStatus", !contains(data.getAsJsonArray("blockedApps"), m.group(1)));
            reply(exchange, 200, body);
        } else if ("POST".equals(method) && ANSWERS.matcher(path).matches()) {
            JsonObject answer = readBody(exchange);
            if (answer == null || !answer.has("campaignId") || !query.containsKey("projectId")) {
                reply(exchange, 400, status("bad request"));
                return;
            }
            answer.addProperty("projectId", query.get("projectId"));
            answers.add(answer);
            reply(exchange, 200, status("ok"));
        } else if ("POST".equals(method) && VISITS.matcher(path).matches()) {
            JsonObject visit = readBody(exchange);
            if (visit == null || !visit.has("campaignId")) {
                reply(exchange, 400, status("bad request"));
                return;
            }
            visits.add(visit);
            reply(exchange, 200, status("ok"));
        } else if ("POST".equals(method) && SCREENSHOTS.matcher(path).matches()) {
            JsonObject screenshot = readBody(exchange);
            if (screenshot == null || !screenshot.has("name") || !screenshot.has("image")) {
                reply(exchange, 400, status("bad request"));
                return;
            }
            screenshots.add(screenshot);
            reply(exchange, 200, status("ok"));
        } else {
            reply(exchange, 404, status("not found"));
        }
    }

    private JsonArray campaignsOf(String appId) {
        JsonObject apps = data.getAsJsonObject("apps");
        JsonArray campaigns = new JsonArray();
        if (apps.has(appId)) {
            for (JsonElement campaign : apps.getAsJsonArray(appId)) {
                JsonObject copy = campaign.getAsJsonObject().deepCopy();
                copy.remove("lists");
                campaigns.add(copy);
            }
        }
        return campaigns;
    }

    /** Each query parameter named by the campaign's lists must hold one of the listed values. */
    private JsonObject checkAttributes(String appId, int campaignId, Map<String, String> query) {
        JsonObject lists = null;
        JsonObject apps = data.getAsJsonObject("apps");
        if (apps.has(appId)) {
            for (JsonElement campaign : apps.getAsJsonArray(appId)) {
                JsonObject c = campaign.getAsJsonObject();
                if (c.get("campaignId").getAsInt() == campaignId && c.has("lists")) lists = c.getAsJsonObject("lists");
            }
        }
        JsonArray rejected = new JsonArray();
        if (lists != null) {
            for (Map.Entry<String, JsonElement> list : lists.entrySet()) {
                String value = query.get(list.getKey());
                if (value == null || !contains(list.getValue().getAsJsonArray(), value)) rejected.add(list.getKey());
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("checkAttributes", lists != null && rejected.size() == 0);
        body.add("attributes", rejected);
        return body;
    }

    private static boolean contains(JsonArray array, String value) {
        if (array == null) return false;
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    private static JsonObject status(String status) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        return body;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try {
            JsonElement body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            return body.isJsonObject() ? body.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void reply(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
