/*
 * Stand-in of the hotels selection server (not part of the app), on the hosts of the app's hotelsSelectionUrl setting
 * (PROD and RC) via StandinNet. hotels_selections.json holds the selections, each under its place_id, in the shape of
 * the app's HotelsSelectionResponseApiModel. GET api/v1/selections/bdui?place_id=&page_id= and
 * POST api/v1/widget/getRecommendations ({"place_id", "page_id"}) answer the selection of that place: offers in a
 * given arrival_geo_id's locality only, the given check-in/check-out dates and guest count on each offer, total_count
 * the number of offers; an unknown place gets 404, a request without place or page 400. down()/up() take the server
 * off and on (no network). The hotel photos' host (IMAGES_HOST) answers every .png with one small placeholder: a
 * plain grey PNG made at start.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import javax.imageio.ImageIO;

public final class HotelsSelectionStandin {
    public static final String HOST = "selections.travel.example";
    public static final String RC_HOST = "selections.app.rc.example";
    public static final String IMAGES_HOST = "images.selections.travel.example";

    private static HotelsSelectionStandin instance;

    private final JsonObject data = StandinHttp.readData("hotels_selections.json");
    private final StandinHttp http = new StandinHttp("hotels selections")
            .route("GET", "/api/v1/selections/bdui", r -> selection(r.query))
            .route("POST", "/api/v1/widget/getRecommendations", this::recommendations);

    public static synchronized HotelsSelectionStandin get() {
        if (instance == null) {
            instance = new HotelsSelectionStandin();
            int port = instance.http.start();
            StandinNet net = StandinNet.install();
            net.route(HOST, port);
            net.route(RC_HOST, port);
            net.route(IMAGES_HOST, startImages());
        }
        return instance;
    }

    /** The photos' server: a placeholder PNG for every GET of a .png, 404 otherwise; returns its port. */
    private static int startImages() {
        try {
            BufferedImage image = new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(new Color(0xC9, 0xD3, 0xDD));
            g.fillRect(0, 0, 24, 16);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            byte[] bytes = png.toByteArray();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                boolean found = "GET".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getPath().endsWith(".png");
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
                try (OutputStream out = exchange.getResponseBody()) {
                    if (found) out.write(bytes);
                }
            });
            server.start();
            return server.getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException("hotels images stand-in did not start", e);
        }
    }

    /** Connections are refused until up(). */
    public void down() {
        http.stop();
    }

    public void up() {
        http.start();
    }

    private StandinHttp.Answer recommendations(StandinHttp.Request request) {
        JsonElement body = request.json();
        if (body == null || !body.isJsonObject()) return StandinHttp.answer(400, new JsonObject());
        JsonObject o = body.getAsJsonObject();
        return selection(Map.of(
                "place_id", o.has("place_id") ? o.get("place_id").getAsString() : "",
                "page_id", o.has("page_id") ? o.get("page_id").getAsString() : ""));
    }

    private StandinHttp.Answer selection(Map<String, String> query) {
        String place = query.getOrDefault("place_id", "");
        if (place.isEmpty() || query.getOrDefault("page_id", "").isEmpty()) {
            return StandinHttp.answer(400, new JsonObject());
        }
        JsonObject selections = data.getAsJsonObject("selections");
        if (!selections.has(place)) return StandinHttp.answer(404, new JsonObject());
        JsonObject answer = selections.getAsJsonObject(place).deepCopy();
        String arrival = query.get("arrival_geo_id");
        String checkIn = query.get("check_in_date");
        String checkOut = query.get("check_out_date");
        String adults = query.get("adults");
        JsonArray offers = new JsonArray();
        for (JsonElement element : answer.getAsJsonArray("offers")) {
            JsonObject offer = element.getAsJsonObject();
            if (arrival != null && !arrival.equals(offer.get("location_id").getAsString())) continue;
            if (checkIn != null && checkOut != null) {
                offer.addProperty("check_in", checkIn);
                offer.addProperty("check_out", checkOut);
            }
            if (adults != null) offer.addProperty("guest_count", Integer.parseInt(adults));
            offers.add(offer);
        }
        answer.add("offers", offers);
        answer.addProperty("total_count", offers.size());
        return StandinHttp.ok(answer);
    }
}
