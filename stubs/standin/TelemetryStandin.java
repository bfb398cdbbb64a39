/*
 * Stand-in of the app's telemetry intake (not part of the app), on the hosts listed in telemetry.json via StandinNet:
 * POST telemetry/logs/<slug> and telemetry/metrics/<slug> take a JSON array of logs (level, message, data,
 * client_timestamp) or metrics (name, value, labels) for one of the application slugs there, keep them and answer
 * 200; a malformed batch gets 400, an unknown slug 404. stop() and start() take it down and up again on the same port.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TelemetryStandin {
    private static TelemetryStandin instance;

    private final JsonObject data = StandinHttp.readData("telemetry.json");
    private final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    private final List<String> metrics = Collections.synchronizedList(new ArrayList<>());
    private final StandinHttp http = new StandinHttp("telemetry")
            .route("POST", ".*/telemetry/logs/([^/]+)", r -> take(r, logs, "level", "message", "client_timestamp"))
            .route("POST", ".*/telemetry/metrics/([^/]+)", r -> take(r, metrics, "name", "value"));

    public static synchronized TelemetryStandin get() {
        if (instance == null) {
            instance = new TelemetryStandin();
            int port = instance.http.start();
            for (JsonElement host : instance.data.getAsJsonArray("hosts")) StandinNet.install().route(host.getAsString(), port);
        }
        return instance;
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop();
    }

    private StandinHttp.Answer take(StandinHttp.Request request, List<String> into, String... required) {
        String slug = request.match.group(1);
        boolean known = false;
        for (JsonElement s : data.getAsJsonArray("slugs")) known |= s.getAsString().equals(slug);
        if (!known) return StandinHttp.answer(404, new JsonObject());
        JsonElement body = request.json();
        if (body == null || !body.isJsonArray()) return StandinHttp.answer(400, new JsonObject());
        JsonArray batch = body.getAsJsonArray();
        for (JsonElement item : batch) {
            if (!item.isJsonObject()) return StandinHttp.answer(400, new JsonObject());
            for (String field : required) {
                if (!item.getAsJsonObject().has(field)) return StandinHttp.answer(400, new JsonObject());
            }
        }
        for (JsonElement item : batch) {
            JsonObject kept = item.getAsJsonObject().deepCopy();
            kept.addProperty("slug", slug);
            into.add(kept.toString());
        }
        return StandinHttp.answer(200, null);
    }

    /** The logs received, as JSON text, each with its application slug. */
    public List<String> logs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    public List<String> metrics() {
        synchronized (metrics) {
            return new ArrayList<>(metrics);
        }
    }
}
