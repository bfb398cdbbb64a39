/*
 * Stand-in of the app's user API (not part of the app), on the hosts listed in user_api.json via StandinNet:
 * - POST v1/auth/token (or v1/auth/token/) with a grant type listed there issues a new installation token and keeps it;
 * - POST v1/pushtoken (or v1/pushtoken/) registers the body's pushToken for the installation whose token the X-Installation-Id header
 *   carries, or answers the error InvalidInstallationToken for a token it did not issue;
 * - PUT messages/<id>/push/status accepts a push message's status when it is one of the statuses listed there.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class UserApiStandin {
    private static UserApiStandin instance;

    private final JsonObject data = StandinHttp.readData("user_api.json");
    /** installation token -> registered push token ("" before one is registered) */
    private final Map<String, String> installations = new ConcurrentHashMap<>();
    private final StandinHttp http = new StandinHttp("user api")
            .route("POST", ".*/v1/auth/token/?", this::token)
            .route("POST", ".*/v1/pushtoken/?", this::pushToken)
            .route("PUT", ".*/messages/([^/]+)/push/status", this::pushStatus);

    public static synchronized UserApiStandin get() {
        if (instance == null) {
            instance = new UserApiStandin();
            int port = instance.http.start();
            for (JsonElement host : instance.data.getAsJsonArray("hosts")) StandinNet.install().route(host.getAsString(), port);
        }
        return instance;
    }

    private static boolean listed(JsonArray list, String value) {
        for (JsonElement e : list) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static JsonObject meta(String status, String errorCode, String title) {
        JsonObject meta = new JsonObject();
        meta.addProperty("status", status);
        if (errorCode != null) {
            JsonObject error = new JsonObject();
            error.addProperty("code", errorCode);
            error.addProperty("title", title);
            error.addProperty("details", title);
            JsonArray errors = new JsonArray();
            errors.add(error);
            meta.add("errors", errors);
        }
        JsonObject body = new JsonObject();
        body.add("meta", meta);
        return body;
    }

    private StandinHttp.Answer token(StandinHttp.Request request) {
        JsonElement body = request.json();
        String grantType = body != null && body.isJsonObject() && body.getAsJsonObject().has("grantType")
                ? body.getAsJsonObject().get("grantType").getAsString() : null;
        if (grantType == null || !listed(data.getAsJsonArray("grantTypes"), grantType)) {
            return StandinHttp.answer(400, meta("error", "InvalidGrantType", "unknown grant type " + grantType));
        }
        String token = UUID.randomUUID().toString();
        installations.put(token, "");
        JsonObject answer = meta("success", null, null);
        JsonObject response = new JsonObject();
        response.addProperty("token", token);
        answer.add("response", response);
        return StandinHttp.ok(answer);
    }

    private StandinHttp.Answer pushToken(StandinHttp.Request request) {
        String installation = request.header("X-Installation-Id");
        if (installation == null || !installations.containsKey(installation)) {
            return StandinHttp.ok(meta("error", "InvalidInstallationToken", "unknown installation token"));
        }
        JsonElement body = request.json();
        String pushToken = body != null && body.isJsonObject() && body.getAsJsonObject().has("pushToken")
                ? body.getAsJsonObject().get("pushToken").getAsString() : "";
        if (pushToken.isEmpty()) return StandinHttp.ok(meta("error", "InvalidPushToken", "empty push token"));
        installations.put(installation, pushToken);
        return StandinHttp.ok(meta("success", null, null));
    }

    private StandinHttp.Answer pushStatus(StandinHttp.Request request) {
        JsonElement body = request.json();
        String status = body != null && body.isJsonObject() && body.getAsJsonObject().has("status")
                ? body.getAsJsonObject().get("status").getAsString() : null;
        if (status == null || !listed(data.getAsJsonArray("pushStatuses"), status)) {
            return StandinHttp.answer(400, meta("error", "InvalidStatus", "unknown status " + status));
        }
        return StandinHttp.ok(meta("success", null, null));
    }

    /** The push token registered for an installation token, or null when none is. */
    public String pushTokenOf(String installationToken) {
        String token = installations.get(installationToken);
        return token == null || token.isEmpty() ? null : token;
    }

    /** The push tokens registered so far, one per installation. */
    public java.util.List<String> pushTokens() {
        java.util.List<String> tokens = new java.util.ArrayList<>();
        for (String token : installations.values()) if (!token.isEmpty()) tokens.add(token);
        return tokens;
    }
}
