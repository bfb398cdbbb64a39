/*
 * Stand-in of the ad exchange (not part of the app; ads are not rebuilt), on the hosts of ad_exchange.json via
 * StandinNet. POST sdk/v2/ad takes the ad SDK's JSON request and answers, for its first placement, one HTML banner
 * creative of the requested size when the placement is a banner placement listed in ad_exchange.json, or one VAST
 * video creative when it asks for video and is listed among the videos; any other placement gets 204 (no fill).
 * The banner's markup and the VAST carry impression and click tracking URLs
 * on the same host; every other GET is taken as a tracking call and recorded.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdExchangeStandin {
    private static AdExchangeStandin instance;

    private final JsonObject data = StandinHttp.readData("ad_exchange.json");
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> tracking = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger creativeIds = new AtomicInteger(1);
    private final StandinHttp http = new StandinHttp("ad exchange")
            .route("POST", ".*/v2/ad", this::ad)
            .route("GET", "/.+", this::track);

    public static synchronized AdExchangeStandin get() {
        if (instance == null) {
            instance = new AdExchangeStandin();
            int port = instance.http.start();
            for (JsonElement host : instance.data.getAsJsonArray("hosts")) StandinNet.install().route(host.getAsString(), port);
        }
        return instance;
    }

    private StandinHttp.Answer ad(StandinHttp.Request request) {
        JsonElement body = request.json();
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("placements")) {
            return StandinHttp.answer(400, null);
        }
        requests.add(body.toString());
        JsonArray placements = body.getAsJsonObject().getAsJsonArray("placements");
        if (placements.size() == 0) return StandinHttp.answer(400, null);
        JsonObject placement = placements.get(0).getAsJsonObject();
        String id = placement.get("placement_id").getAsString();
        JsonObject banner = data.getAsJsonObject("banners").getAsJsonObject(id);
        JsonObject video = data.getAsJsonObject("videos").getAsJsonObject(id);
        String type = placement.has("required_ad_type") ? placement.get("required_ad_type").getAsString() : "";
        String impressionId = UUID.randomUUID().toString();
        String base = "https://" + request.header("Host") + "/track/" + impressionId;
        if (video != null && "video".equals(type)) {
            int width = video.get("width").getAsInt();
            int height = video.get("height").getAsInt();
            String vast = "<VAST version=\"3.0\"><Ad id=\"" + impressionId + "\"><InLine>"
                    + "<AdTitle>" + video.get("title").getAsString() + "</AdTitle>"
                    + "<Impression>" + base + "/impression</Impression><Error>" + base + "/error</Error>"
                    + "<Creatives><Creative><Linear skipoffset=\"" + video.get("skipoffset").getAsString() + "\">"
                    + "<TrackingEvents><Tracking event=\"start\">" + base + "/start</Tracking>"
                    + "<Tracking event=\"complete\">" + base + "/complete</Tracking>"
                    + "<Tracking event=\"skip\">" + base + "/skip</Tracking></TrackingEvents>"
                    + "<VideoClicks><ClickThrough>" + video.get("link").getAsString() + "</ClickThrough>"
                    + "<ClickTracking>" + base + "/click</ClickTracking></VideoClicks>"
                    + "<MediaFiles><MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"" + width
                    + "\" height=\"" + height + "\">https://" + request.header("Host") + "/media/" + id + ".mp4</MediaFile>"
                    + "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";
            return fill(id, "video", video, impressionId, vast, width, height);
        }
        if (banner == null || !"banner".equals(type)) return StandinHttp.answer(204, null);

        int width = placement.has("width") ? placement.get("width").getAsInt() : 320;
        int height = placement.has("height") ? placement.get("height").getAsInt() : 50;
        String markup = "<html><body style=\"margin:0\"><a href=\"" + base + "/click\">"
                + "<div style=\"width:" + width + "px;height:" + height + "px;background:" + banner.get("color").getAsString()
                + ";color:#ffffff;font:16px sans-serif;display:flex;align-items:center;justify-content:center\">"
                + banner.get("text").getAsString() + "</div></a>"
                + "<img src=\"" + base + "/impression\" width=\"1\" height=\"1\"></body></html>";
        return fill(id, "banner", banner, impressionId, markup, width, height);
    }

    /** One creative of the listed item with the given markup, as the exchange's answer for placement id. */
    private StandinHttp.Answer fill(String id, String type, JsonObject item, String impressionId, String markup,
                                    int width, int height) {
        JsonObject settings = new JsonObject();
        settings.addProperty("creative_id", creativeIds.getAndIncrement());
        settings.addProperty("adomain", item.get("adomain").getAsString());
        settings.addProperty("juristic_info", item.get("juristic_info").getAsString());
        JsonObject content = new JsonObject();
        content.add("creative_settings", settings);
        content.addProperty("markup", markup);
        content.addProperty("width", width);
        content.addProperty("height", height);
        JsonObject creative = new JsonObject();
        creative.add("content", content);
        creative.addProperty("elsator_bid", item.get("bid").getAsDouble());
        creative.addProperty("impression_id", impressionId);
        JsonArray creatives = new JsonArray();
        creatives.add(creative);

        JsonObject ad = new JsonObject();
        ad.addProperty("placement_id", Integer.parseInt(id));
        ad.addProperty("publisher_id", data.get("publisher_id").getAsInt());
        ad.addProperty("creatives_amount", creatives.size());
        ad.addProperty("ad_response_type", type);
        ad.add("creatives", creatives);
        ad.add("mediation", new JsonArray());
        JsonArray ads = new JsonArray();
        ads.add(ad);
        JsonObject answer = new JsonObject();
        answer.add("ads", ads);
        return StandinHttp.ok(answer);
    }

    private StandinHttp.Answer track(StandinHttp.Request request) {
        tracking.add(request.path);
        return StandinHttp.answer(200, null);
    }

    /** The ad requests received (their JSON bodies). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The tracking calls received (their paths). */
    public List<String> tracking() {
        synchronized (tracking) {
            return new ArrayList<>(tracking);
        }
    }
}
