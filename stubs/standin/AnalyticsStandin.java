/*
 * Stand-in of the app's analytics server (not part of the app), on the hosts listed in ab_campaigns.json via StandinNet:
 * - A/B testing: GET abtesting/campaigns?sessionId= assigns each campaign of ab_campaigns.json one variant per session
 *   (by the variants' weights and a hash of session and campaign, or the campaign's forced variant) and answers them;
 *   POST abtesting/saved_variants?sessionId= keeps the saved variants of known campaigns, which are answered as applied
 *   from then on, and answers status error for an unknown variant;
 * - UserWay intake: POST userway/sendEvent keeps the form's tracks (data[i][key]) and answers OK, or lists in
 *   fail_events the tracks without a title; POST userway/sendClientInfo takes a client info that names its session
 *   (answered with result FAIL while refuseClientInfo(true) holds).
 * stop() and start() take it down and up again on the same port.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AnalyticsStandin {
    private static final Pattern TRACK_FIELD = Pattern.compile("data\\[(\\d+)]\\[([^\\]]+)](?:\\[(\\d+)])?");
    private static AnalyticsStandin instance;

    private final JsonObject data = StandinHttp.readData("ab_campaigns.json");
    /** session id -> ids of the campaigns whose variant that session saved */
    private final Map<String, List<String>> savedVariants = new ConcurrentHashMap<>();
    private final List<Map<String, String>> tracks = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean refuseClientInfo;
    private final StandinHttp http = new StandinHttp("analytics")
            .route("GET", ".*/abtesting/campaigns", this::campaigns)
            .route("POST", ".*/abtesting/saved_variants", this::saveVariants)
            .route("POST", ".*/userway/sendEvent", this::sendEvent)
            .route("POST", ".*/userway/sendClientInfo", this::sendClientInfo);

    public static synchronized AnalyticsStandin get() {
        if (instance == null) {
            instance = new AnalyticsStandin();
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

    /** While refusing, a client info is answered with result FAIL, which the app takes as not sent. */
    public void refuseClientInfo(boolean refuse) {
        refuseClientInfo = refuse;
    }

    /** The variant a session gets in a campaign: the forced one, else one drawn by weight from a session hash. */
    public String variantFor(String sessionId, String campaignId) {
        JsonObject campaign = campaign(campaignId);
        if (campaign == null) return null;
        if (campaign.has("force")) return campaign.get("force").getAsString();
        JsonArray variants = campaign.getAsJsonArray("variants");
        int total = 0;
        for (JsonElement v : variants) total += v.getAsJsonObject().get("weight").getAsInt();
        int bucket = Math.floorMod((sessionId + "/" + campaignId).hashCode(), Math.max(total, 1));
        for (JsonElement v : variants) {
            bucket -= v.getAsJsonObject().get("weight").getAsInt();
            if (bucket < 0) return v.getAsJsonObject().get("id").getAsString();
        }
        return variants.get(0).getAsJsonObject().get("id").getAsString();
    }

    private JsonObject campaign(String campaignId) {
        for (JsonElement c : data.getAsJsonArray("campaigns")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(campaignId)) return c.getAsJsonObject();
        }
        return null;
    }

    private static String versioned(JsonObject campaign, String variantId) {
        return variantId + "_v" + campaign.get("version").getAsInt();
    }

    private StandinHttp.Answer campaigns(StandinHttp.Request request) {
        String sessionId = request.query.get("sessionId");
        if (sessionId == null || sessionId.isEmpty()) return StandinHttp.answer(400, new JsonObject());
        List<String> saved = savedVariants.getOrDefault(sessionId, Collections.emptyList());
        JsonObject body = new JsonObject();
        for (JsonElement c : data.getAsJsonArray("campaigns")) {
            JsonObject campaign = c.getAsJsonObject();
            String id = campaign.get("id").getAsString();
            String chosen = variantFor(sessionId, id);
            JsonObject variants = new JsonObject();
            for (JsonElement v : campaign.getAsJsonArray("variants")) {
                String variantId = v.getAsJsonObject().get("id").getAsString();
                JsonObject variant = new JsonObject();
                variant.addProperty("assigned", variantId.equals(chosen) ? 1 : 0);
                variant.addProperty("versionedId", versioned(campaign, variantId));
                variants.add(variantId, variant);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            answer.addProperty("applied", saved.contains(id) ? 1 : 0);
            answer.addProperty("forceVariant", campaign.has("force") ? 1 : 0);
            answer.add("variants", variants);
            body.add(id, answer);
        }
        return StandinHttp.ok(body);
    }

    private StandinHttp.Answer saveVariants(StandinHttp.Request request) {
        String sessionId = request.query.get("sessionId");
        JsonElement body = request.json();
        JsonObject status = new JsonObject();
        if (sessionId == null || body == null || !body.isJsonObject() || !body.getAsJsonObject().has("data")) {
            status.addProperty("status", "error");
            return StandinHttp.answer(400, status);
        }
        List<String> campaignIds = new ArrayList<>();
        for (JsonElement saved : body.getAsJsonObject().getAsJsonArray("data")) {
            String versionedId = saved.getAsJsonObject().get("variant").getAsString();
            String campaignId = null;
            for (JsonElement c : data.getAsJsonArray("campaigns")) {
                for (JsonElement v : c.getAsJsonObject().getAsJsonArray("variants")) {
                    if (versioned(c.getAsJsonObject(), v.getAsJsonObject().get("id").getAsString()).equals(versionedId)) {
                        campaignId = c.getAsJsonObject().get("id").getAsString();
                    }
                }
            }
            if (campaignId == null) {
                status.addProperty("status", "error");
                return StandinHttp.ok(status);
            }
            campaignIds.add(campaignId);
        }
        savedVariants.computeIfAbsent(sessionId, s -> Collections.synchronizedList(new ArrayList<>())).addAll(campaignIds);
        status.addProperty("status", "success");
        return StandinHttp.ok(status);
    }

    private StandinHttp.Answer sendEvent(StandinHttp.Request request) {
        Map<String, String> form = request.form();
        if (!form.containsKey("app") || !form.containsKey("session_id")) return StandinHttp.answer(400, new JsonObject());
        Map<Integer, Map<String, String>> received = new TreeMap<>();
        for (Map.Entry<String, String> field : form.entrySet()) {
            Matcher m = TRACK_FIELD.matcher(field.getKey());
            if (!m.matches()) continue;
            Map<String, String> track = received.computeIfAbsent(Integer.parseInt(m.group(1)), i -> new LinkedHashMap<>());
            String key = m.group(3) == null ? m.group(2) : m.group(2) + "[" + m.group(3) + "]";
            track.put(key, field.getValue());
        }
        JsonArray failed = new JsonArray();
        for (Map<String, String> track : received.values()) {
            if (track.get("title") == null || track.get("title").isEmpty()) {
                failed.add(track.get("id"));
            } else {
                track.put("app", form.get("app"));
                track.put("session_id", form.get("session_id"));
                tracks.add(track);
            }
        }
        JsonObject body = new JsonObject();
        if (failed.size() == 0) {
            body.addProperty("result", "OK");
        } else {
            body.addProperty("result", "error");
            JsonObject error = new JsonObject();
            error.addProperty("type", "invalid_events");
            error.add("fail_events", failed);
            body.add("error", error);
        }
        return StandinHttp.ok(body);
    }

    private StandinHttp.Answer sendClientInfo(StandinHttp.Request request) {
        if (!request.form().containsKey("session_id")) return StandinHttp.answer(400, new JsonObject());
        JsonObject body = new JsonObject();
        body.addProperty("result", refuseClientInfo ? "FAIL" : "OK");
        return StandinHttp.ok(body);
    }

    /** The UserWay tracks received, each as its fields (title, type, id, params ..., app, session_id). */
    public List<Map<String, String>> tracks() {
        synchronized (tracks) {
            return new ArrayList<>(tracks);
        }
    }
}
