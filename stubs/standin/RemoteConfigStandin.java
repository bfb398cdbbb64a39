/*
 * Stand-in of the app's remote config server (not part of the app): GET features?application=<app> answers the
 * features, configs and message-center settings that remote_config.json holds for that application (404 for an
 * unknown one). It serves the hosts listed there through StandinNet and keeps the applications it was asked for.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RemoteConfigStandin {
    private static RemoteConfigStandin instance;

    private final JsonObject data = StandinHttp.readData("remote_config.json");
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final StandinHttp http = new StandinHttp("remote config")
            .route("GET", ".*/features", this::features);

    public static synchronized RemoteConfigStandin get() {
        if (instance == null) {
            instance = new RemoteConfigStandin();
            int port = instance.http.start();
            for (JsonElement host : instance.data.getAsJsonArray("hosts")) StandinNet.install().route(host.getAsString(), port);
        }
        return instance;
    }

    private StandinHttp.Answer features(StandinHttp.Request request) {
        String application = request.query.get("application");
        requests.add(String.valueOf(application));
        JsonObject config = application == null ? null : data.getAsJsonObject("applications").getAsJsonObject(application);
        JsonObject body = new JsonObject();
        if (config == null) {
            body.add("response", null);
            return StandinHttp.answer(404, body);
        }
        body.add("response", config.deepCopy());
        return StandinHttp.ok(body);
    }

    /** The applications whose config was asked for, in order. */
    public List<String> requestedApplications() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }
}
