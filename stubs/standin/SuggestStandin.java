/*
 * Stand-in of the suggest server (not part of the app), on the host of the app's PTT common URL (ptt.travel.example)
 * via StandinNet. GET v1/suggest/search/?transport=&from=&prefix=&words=&lat=&lon= finds the places of
 * suggest_places.json (each in the shape of the app's suggest hit source) that serve the transport (etrain, train,
 * avia, bus, hotels, car; ptt: all) and whose name, or a word of it, starts with the prefix (case-insensitive), or, with
 * lat/lon, the nearest ones; it answers them as hits, best first, at most 10. A request without a transport gets 400.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class SuggestStandin {
    public static final String HOST = "ptt.travel.example";
    private static final int LIMIT = 10;

    private static SuggestStandin instance;

    private final JsonObject data = StandinHttp.readData("suggest_places.json");
    private final List<String> queries = Collections.synchronizedList(new ArrayList<>());
    private final StandinHttp http = new StandinHttp("suggest").route("GET", ".*/v1/suggest/search/?", this::search);

    public static synchronized SuggestStandin get() {
        if (instance == null) {
            instance = new SuggestStandin();
            StandinNet.install().route(HOST, instance.http.start());
        }
        return instance;
    }

    /** The queries answered so far. */
    public List<String> queries() {
        return new ArrayList<>(queries);
    }

    private StandinHttp.Answer search(StandinHttp.Request request) {
        String transport = request.query.get("transport");
        if (transport == null) return StandinHttp.answer(400, new JsonObject());
        queries.add(request.query.toString());
        String prefix = request.query.getOrDefault("prefix", "").trim().toLowerCase(Locale.ROOT);
        String lat = request.query.get("lat");
        String lon = request.query.get("lon");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            if (serves(place, transport) && (lat != null || matches(place, prefix))) found.add(place);
        }
        if (lat != null && lon != null) {
            double la = Double.parseDouble(lat);
            double lo = Double.parseDouble(lon);
            found.sort(Comparator.comparingDouble(p -> distance(p, la, lo)));
        } else {
            // whole-name matches before word matches, then the data file's order (by size of place)
            found.sort(Comparator.comparingInt(p -> name(p).startsWith(prefix) ? 0 : 1));
        }
        JsonArray hits = new JsonArray();
        for (JsonObject place : found.subList(0, Math.min(LIMIT, found.size()))) {
            JsonObject hit = new JsonObject();
            hit.add("_source", place);
            hits.add(hit);
        }
        JsonObject outer = new JsonObject();
        outer.add("hits", hits);
        JsonObject answer = new JsonObject();
        answer.add("hits", outer);
        return StandinHttp.ok(answer);
    }

    private static boolean serves(JsonObject place, String transport) {
        switch (transport) {
            case "etrain": return place.has("etrain_id");
            case "train": case "car": return place.has("railway_id");
            case "avia": return place.has("avia_id");
            case "bus": return place.has("bus_id");
            case "hotels": return place.has("has_hotels") && place.get("has_hotels").getAsBoolean();
            default: return true;
        }
    }

    private static boolean matches(JsonObject place, String prefix) {
        if (prefix.isEmpty()) return false;
        for (String word : name(place).split("[\\s\\-()«»]+")) {
            if (word.startsWith(prefix)) return true;
        }
        return name(place).startsWith(prefix);
    }

    private static String name(JsonObject place) {
        return place.get("name").getAsString().toLowerCase(Locale.ROOT);
    }

    private static double distance(JsonObject place, double lat, double lon) {
        if (!place.has("geo_location")) return Double.MAX_VALUE;
        JsonObject at = place.getAsJsonObject("geo_location");
        double dLat = at.get("lat").getAsDouble() - lat;
        double dLon = (at.get("lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLon * dLon;
    }
}
