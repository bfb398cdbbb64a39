/*
 * Stand-in of the stories server (not part of the app), on the hosts of the app's stories stands (storyfeed PROD and
 * RC) via StandinNet. GET /v5/feed/name/{feed} answers the feed of stories.json with that name (404 for another
 * name); POST /v5/stories with {"ids": [...]} answers the stories of stories.json with those ids, in the data file's
 * order. Both are in the shapes of the app's stories API models. down()/up() take the server off and on (no network).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;

public final class StoriesStandin {
    public static final String HOST = "storyfeed.company.example";
    public static final String RC_HOST = "storyfeed.rc.company.example";

    private static StoriesStandin instance;

    private final JsonObject data = StandinHttp.readData("stories.json");
    private final StandinHttp http = new StandinHttp("stories")
            .route("GET", "/v5/feed/name/([^/]+)", this::feed)
            .route("POST", "/v5/stories", this::stories);

    public static synchronized StoriesStandin get() {
        if (instance == null) {
            instance = new StoriesStandin();
            int port = instance.http.start();
            StandinNet net = StandinNet.install();
            net.route(HOST, port);
            net.route(RC_HOST, port);
        }
        return instance;
    }

    /** Connections are refused until up(). */
    public void down() {
        http.stop();
    }

    public void up() {
        http.start();
    }

    private StandinHttp.Answer feed(StandinHttp.Request request) {
        JsonObject feeds = data.getAsJsonObject("feeds");
        String name = request.match.group(1);
        if (!feeds.has(name)) return StandinHttp.answer(404, new JsonObject());
        return StandinHttp.ok(feeds.get(name));
    }

    private StandinHttp.Answer stories(StandinHttp.Request request) {
        JsonElement body = request.json();
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("ids")) {
            return StandinHttp.answer(400, new JsonObject());
        }
        Set<String> ids = new HashSet<>();
        for (JsonElement id : body.getAsJsonObject().getAsJsonArray("ids")) ids.add(id.getAsString());
        JsonArray found = new JsonArray();
        for (JsonElement story : data.getAsJsonArray("stories")) {
            if (ids.contains(story.getAsJsonObject().get("id").getAsString())) found.add(story);
        }
        JsonObject answer = new JsonObject();
        answer.add("stories", found);
        return StandinHttp.ok(answer);
    }
}
