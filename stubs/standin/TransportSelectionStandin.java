/*
 * Stand-in of the transport selection widget server (not part of the app), on the host of the app's widget API
 * (widget-api.example) via StandinNet. POST gw/widget/getRecommendations with {"place_id", "page_id"} answers the
 * selection of transport_selection.json for that place (404 for another place, 400 without both ids), in the shape of
 * the app's TransportSelectionResponseApiModel: its recommendation id is made per answer, and each route's
 * "departureInDays"/"arrivalInDays" become its departure and arrival dates counted from the day of the request.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class TransportSelectionStandin {
    public static final String HOST = "widget-api.example";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("d MMM", new Locale("ru"));

    private static TransportSelectionStandin instance;

    private final JsonObject data = StandinHttp.readData("transport_selection.json");
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final StandinHttp http = new StandinHttp("transport-selection")
            .route("POST", ".*/gw/widget/getRecommendations", this::recommendations);

    public static synchronized TransportSelectionStandin get() {
        if (instance == null) {
            instance = new TransportSelectionStandin();
            StandinNet.install().route(HOST, instance.http.start());
        }
        return instance;
    }

    /** The "place_id/page_id" of the requests answered so far. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    private StandinHttp.Answer recommendations(StandinHttp.Request request) {
        JsonElement body = request.json();
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("place_id")
                || !body.getAsJsonObject().has("page_id")) {
            return StandinHttp.answer(400, new JsonObject());
        }
        String place = body.getAsJsonObject().get("place_id").getAsString();
        String page = body.getAsJsonObject().get("page_id").getAsString();
        JsonObject selections = data.getAsJsonObject("selections");
        if (!selections.has(place)) return StandinHttp.answer(404, new JsonObject());
        requests.add(place + "/" + page);
        JsonObject answer = selections.getAsJsonObject(place).deepCopy();
        answer.addProperty("recommendation_id", place + "-" + page + "-" + requests.size());
        LocalDate today = LocalDate.now();
        for (JsonElement tab : answer.getAsJsonArray("tabs")) {
            for (JsonElement card : tab.getAsJsonObject().getAsJsonArray("cards")) {
                for (JsonElement route : card.getAsJsonObject().getAsJsonArray("routes")) {
                    for (String leg : new String[] {"trainRoute", "aviaRoute"}) {
                        JsonObject of = route.getAsJsonObject().getAsJsonObject(leg);
                        if (of != null && of.has("details")) date(of.getAsJsonObject("details"), today);
                    }
                }
            }
        }
        return StandinHttp.ok(answer);
    }

    private static void date(JsonObject details, LocalDate today) {
        for (String point : new String[] {"departure", "arrival"}) {
            JsonElement days = details.remove(point + "InDays");
            if (days != null) details.addProperty(point + "Date", today.plusDays(days.getAsLong()).format(DATE));
        }
    }
}
