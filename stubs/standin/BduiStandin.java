/*
 * Stand-in of the BDUI server (not part of the app), on the host of the app's bduiUrl setting (bdui.travel.example)
 * via StandinNet. bdui_screens.json holds the areas in the shape of the app's AreaResponse and, per screen, the names
 * of its areas. POST screen?name= answers the screen (ScreenResponse) with those areas and their position indexes,
 * POST area?name= one area, GET section?uuid= the section of that uuid in any area; unknown names and uuids get 404.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class BduiStandin {
    public static final String HOST = "bdui.travel.example";

    private static BduiStandin instance;

    private final JsonObject data = StandinHttp.readData("bdui_screens.json");
    private final StandinHttp http = new StandinHttp("bdui")
            .route("POST", ".*/screen", r -> found(screen(r.query.get("name")), r))
            .route("POST", ".*/area", r -> found(area(r.query.get("name"), null), r))
            .route("GET", ".*/section", r -> found(section(r.query.get("uuid")), r));

    public static synchronized BduiStandin get() {
        if (instance == null) {
            instance = new BduiStandin();
            StandinNet.install().route(HOST, instance.http.start());
        }
        return instance;
    }

    private StandinHttp.Answer found(JsonObject answer, StandinHttp.Request request) {
        return answer == null ? StandinHttp.answer(404, new JsonObject()) : StandinHttp.ok(answer);
    }

    private JsonObject screen(String name) {
        JsonObject screens = data.getAsJsonObject("screens");
        if (name == null || !screens.has(name)) return null;
        JsonArray areas = new JsonArray();
        for (JsonElement areaName : screens.getAsJsonArray(name)) {
            JsonObject area = area(areaName.getAsString(), areas.size());
            if (area != null) areas.add(area);
        }
        JsonObject screen = new JsonObject();
        screen.addProperty("uuid", uuid("screen:" + name));
        screen.addProperty("uuidElement", uuid("screen-element:" + name));
        screen.addProperty("name", name);
        screen.add("areas", areas);
        screen.addProperty("updatedAt", data.get("updatedAt").getAsInt());
        return screen;
    }

    /** The area of this name; within a screen it carries its index there. */
    private JsonObject area(String name, Integer index) {
        JsonObject areas = data.getAsJsonObject("areas");
        if (name == null || !areas.has(name)) return null;
        JsonObject area = areas.getAsJsonObject(name).deepCopy();
        area.addProperty("name", name);
        if (index != null) area.addProperty("positionIdx", index);
        return area;
    }

    private JsonObject section(String uuid) {
        for (String name : data.getAsJsonObject("areas").keySet()) {
            for (JsonElement section : data.getAsJsonObject("areas").getAsJsonObject(name).getAsJsonArray("sections")) {
                if (section.getAsJsonObject().get("uuid").getAsString().equalsIgnoreCase(uuid)) return section.getAsJsonObject();
            }
        }
        return null;
    }

    private static String uuid(String key) {
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
