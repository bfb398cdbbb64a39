/*
 * Stand-in of the schedule service (not part of the app): the REST API (rest.schedule-service.example: schedule,
 * current state, buy links, alert, trips with transfers, train route, tariffs, platforms, settings, variant
 * subscriptions) and the old JSON API (www.schedule-service.example: station schedule, review, logs). Every answer is
 * computed from the timetable in schedule_data.json: a line lists its stops with minutes from its first stop, and a
 * train runs its line, or the line reversed, from its departure time, and stops at each station's platform unless its
 * own platforms name another (such a station has platform stop variation). Tariffs are given per train type, and the
 * station schedule names a train's days and type in words. The train types of etrainOffers are sold as
 * e-tickets (an offer of the tickets server's tariff; its offer pack names the two stations), the others by buy link.
 * Signed calls are checked as the app signs them (MD5 of the salt and the signed values, the time among them). It
 * keeps the platform comments, votes and subscriptions it receives. stop() and start() take it down and up again on
 * the same port.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScheduleStandin {
    public static final String REST_HOST = "rest.schedule-service.example";
    public static final String OLD_API_HOST = "www.schedule-service.example";
    private static final String SIGNATURE_SALT = "SIGNATURE_SALT";
    private static final Pattern ROUTE = Pattern.compile("/route/([^/]+)");
    private static final Pattern ROUTE_STATE = Pattern.compile("/route_current_state/([^/]+)");
    private static final Pattern VOTE = Pattern.compile("/user_platforms/(\\d+)/vote");
    private static final Pattern SUBSCRIPTION = Pattern.compile("/variant_subscriptions/([^/]+)");

    private static ScheduleStandin instance;

    private final JsonObject data;
    private final Map<Integer, JsonObject> stations = new LinkedHashMap<>();
    private final Map<String, JsonObject> lines = new LinkedHashMap<>();
    private final List<JsonObject> platforms = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, JsonObject> subscriptions = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Map<String, String>> reviews = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private int port;

    /** A train's stop: station, minutes after midnight of arrival and departure (-1 at the ends). */
    private static final class Stop {
        final int station;
        final int arrival;
        final int departure;
        final int index;

        Stop(int station, int arrival, int departure, int index) {
            this.station = station;
            this.arrival = arrival;
            this.departure = departure;
            this.index = index;
        }
    }

    /** The running stand-in of this JVM, started on first use and reached through the stand-in network. */
    public static synchronized ScheduleStandin get() {
        if (instance == null) {
            instance = new ScheduleStandin();
            instance.start();
            StandinNet net = StandinNet.install();
            net.route(REST_HOST, instance.port);
            net.route(OLD_API_HOST, instance.port);
        }
        return instance;
    }

    private ScheduleStandin() {
        File file = new File(System.getProperty("basedir", System.getProperty("user.dir")), "stubs/standin/schedule_data.json");
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("schedule stand-in: no data file " + file, e);
        }
        for (JsonElement s : data.getAsJsonArray("stations")) stations.put(s.getAsJsonObject().get("code").getAsInt(), s.getAsJsonObject());
        for (JsonElement l : data.getAsJsonArray("lines")) lines.put(l.getAsJsonObject().get("id").getAsString(), l.getAsJsonObject());
    }

    public synchronized void start() {
        if (server != null) return;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("schedule stand-in did not start", e);
        }
        server.createContext("/", this::handle);
        server.start();
        port = server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Reviews received on etrain/api/v1.1/review, as their form fields. */
    public List<Map<String, String>> reviews() {
        return new ArrayList<>(reviews);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            String body = readBody(exchange.getRequestBody());
            String method = exchange.getRequestMethod();
            JsonObject answer = answer(exchange, method, path, query, body);
            if (answer == null) {
                send(exchange, 404, error("not found: " + method + " " + path));
            } else {
                send(exchange, answer.has("__status") ? answer.remove("__status").getAsInt() : 200, answer);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, error(String.valueOf(e.getMessage())));
        }
    }

    private JsonObject answer(HttpExchange exchange, String method, String path, Map<String, String> query, String body) {
        String time = exchange.getRequestHeaders().getFirst("time");
        String signature = exchange.getRequestHeaders().getFirst("signature");
        Matcher m;
        if (path.endsWith("json_ios/station.php")) return stationSchedule(query);
        if (path.endsWith("etrain/api/v1.1/review")) {
            reviews.add(parseForm(body));
            return new JsonObject();
        }
        if (path.endsWith("etrain/api/v1.1/saveLogs")) return new JsonObject();
        if (path.equals("/settings")) return signed(signature, time) ? settings() : forbidden();
        if (path.equals("/schedule") || path.equals("/schedule_buy_links") || path.equals("/trips")
                || path.equals("/schedule_current_state") || path.equals("/tariffs") || path.equals("/schedule_alert")) {
            int from = Integer.parseInt(query.get("departure_code"));
            int to = Integer.parseInt(query.get("arrival_code"));
            String date = query.get("date");
            if (!signed(signature, String.valueOf(from), String.valueOf(to), date, time)) return forbidden();
            switch (path) {
                case "/schedule": return routeSchedule(exchange, from, to);
                case "/schedule_buy_links": return buyLinks(from, to, date);
                case "/trips": return transfers(from, to);
                case "/schedule_current_state": return currentState(from, to);
                case "/tariffs": return tariffs(from, to);
                default: return alert(from, to);
            }
        }
        if ((m = ROUTE.matcher(path)).matches()) {
            return signed(signature, m.group(1), query.get("date"), time) ? trainRoute(m.group(1)) : forbidden();
        }
        if ((m = ROUTE_STATE.matcher(path)).matches()) {
            return signed(signature, m.group(1), query.get("date"), time) ? routeState(m.group(1)) : forbidden();
        }
        if (path.equals("/user_platforms")) {
            String hash = query.get("train_hash");
            String code = query.get("station_code");
            return signed(signature, hash, code, time) ? userPlatforms(hash, Integer.parseInt(code)) : forbidden();
        }
        if (path.equals("/user_platforms/comment")) {
            Map<String, String> form = parseForm(body);
            if (!signed(signature, form.get("trainHash"), form.get("stationCode"), form.get("searchDate"), time)) return forbidden();
            return addPlatform(form);
        }
        if ((m = VOTE.matcher(path)).matches()) {
            int id = Integer.parseInt(m.group(1));
            Map<String, String> form = "DELETE".equals(method) ? query : parseForm(body);
            if (!signed(signature, String.valueOf(id), form.get("searchDate"), time)) return forbidden();
            return vote(id, form.get("searchDate"), !"DELETE".equals(method));
        }
        if (path.equals("/variant_subscriptions")) return subscriptions(method, query, body, signature, time);
        if ((m = SUBSCRIPTION.matcher(path)).matches()) return subscription(method, m.group(1), body, signature, time);
        return null;
    }

    private static boolean signed(String signature, String... values) {
        StringBuilder signedText = new StringBuilder(SIGNATURE_SALT);
        for (String value : values) {
            if (value == null) return false;
            signedText.append(value);
        }
        return md5(signedText.toString()).equals(signature);
    }

    private static JsonObject forbidden() {
        JsonObject answer = error("bad signature");
        answer.addProperty("__status", 403);
        return answer;
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", message);
        return answer;
    }

    private static void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.putIfAbsent(key, value);
        }
        return values;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- timetable

    private List<JsonObject> trains() {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement t : data.getAsJsonArray("trains")) result.add(t.getAsJsonObject());
        return result;
    }

    private JsonObject train(String code) {
        for (JsonObject train : trains()) {
            if (train.get("code").getAsString().equals(code)) return train;
        }
        return null;
    }

    private JsonObject lineOf(JsonObject train) {
        return lines.get(train.get("line").getAsString());
    }

    private static boolean reverse(JsonObject train) {
        return train.has("reverse") && train.get("reverse").getAsBoolean();
    }

    /** Stops of a train in running order with their times. */
    private List<Stop> stops(JsonObject train) {
        JsonArray lineStops = lineOf(train).getAsJsonArray("stops");
        int total = lineStops.get(lineStops.size() - 1).getAsJsonArray().get(1).getAsInt();
        int start = minutes(train.get("departure").getAsString());
        List<int[]> ordered = new ArrayList<>();
        for (JsonElement s : lineStops) {
            JsonArray stop = s.getAsJsonArray();
            int offset = stop.get(1).getAsInt();
            ordered.add(new int[] {stop.get(0).getAsInt(), reverse(train) ? total - offset : offset});
        }
        if (reverse(train)) Collections.reverse(ordered);
        List<Stop> result = new ArrayList<>();
        for (int i = 0; i < ordered.size(); i++) {
            int at = start + ordered.get(i)[1];
            boolean first = i == 0;
            boolean last = i == ordered.size() - 1;
            // A train stands one minute at an intermediate stop.
            result.add(new Stop(ordered.get(i)[0], first ? -1 : at, last ? -1 : (first ? at : at + 1), i));
        }
        return result;
    }

    private static Stop stopAt(List<Stop> stops, int station) {
        for (Stop stop : stops) {
            if (stop.station == station) return stop;
        }
        return null;
    }

    private static int minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    private JsonObject time(int minutesOfDay) {
        if (minutesOfDay < 0) return null;
        JsonObject time = new JsonObject();
        time.addProperty("time", String.format("%02d:%02d:00", minutesOfDay / 60 % 24, minutesOfDay % 60));
        time.addProperty("timeZone", data.get("timeZone").getAsString());
        time.addProperty("dayOffset", minutesOfDay / (24 * 60));
        return time;
    }

    private JsonObject trainJson(JsonObject train) {
        List<Stop> stops = stops(train);
        JsonObject json = new JsonObject();
        json.addProperty("code", train.get("code").getAsString());
        json.addProperty("number", train.get("code").getAsString());
        json.addProperty("departureStationCode", stops.get(0).station);
        json.addProperty("arrivalStationCode", stops.get(stops.size() - 1).station);
        json.addProperty("type", train.get("type").getAsString());
        json.addProperty("lineId", lineOf(train).get("id").getAsString());
        return json;
    }

    private JsonObject timeTable(JsonObject train) {
        JsonObject json = new JsonObject();
        json.addProperty("weekTimeTable", train.get("weekDays").getAsInt());
        json.addProperty("dateFrom", data.get("dateFrom").getAsString());
        json.addProperty("dateTo", data.get("dateTo").getAsString());
        return json;
    }

    /** The platform a train stops at: its own for the station, else the station's. */
    private String platformOf(JsonObject train, int station) {
        JsonObject own = train == null ? null : train.getAsJsonObject("platforms");
        return own != null && own.has(String.valueOf(station))
                ? own.get(String.valueOf(station)).getAsString() : stations.get(station).get("platform").getAsString();
    }

    /** Whether some train stops at the station at a platform other than the station's. */
    private boolean platformVaries(int station) {
        for (JsonObject train : trains()) {
            if (!platformOf(train, station).equals(platformOf(null, station))) return true;
        }
        return false;
    }

    private JsonArray platformList(JsonObject train, int station) {
        JsonObject s = stations.get(station);
        JsonObject platform = new JsonObject();
        platform.addProperty("platform", platformOf(train, station));
        platform.addProperty("track", s.get("track").getAsString());
        platform.addProperty("comment", "");
        platform.addProperty("weekDays", 127);
        JsonArray list = new JsonArray();
        list.add(platform);
        return list;
    }

    private JsonObject stationStop(JsonObject train, Stop stop) {
        JsonObject json = new JsonObject();
        json.addProperty("stationCode", stop.station);
        JsonObject arrival = time(stop.arrival);
        JsonObject departure = time(stop.departure);
        if (arrival != null) json.add("arrivalTime", arrival);
        if (departure != null) json.add("departureTime", departure);
        json.addProperty("stationNote", "пл. " + platformOf(train, stop.station));
        json.addProperty("movingDirectionCode", lineOf(train).get("direction").getAsInt());
        json.addProperty("lineStationId", lineOf(train).get("id").getAsString() + "_" + stop.station);
        json.add("platformList", platformList(train, stop.station));
        return json;
    }

    private String pricesCode(int from, int to) {
        return "zones_" + zoneCount(from, to);
    }

    private int zoneCount(int from, int to) {
        return Math.abs(stations.get(from).get("zone").getAsInt() - stations.get(to).get("zone").getAsInt()) + 1;
    }

    /** Once price in whole roubles: the base fare and a fare for each zone travelled. */
    private int fare(int from, int to) {
        JsonObject tariff = data.getAsJsonObject("tariff");
        return tariff.get("base").getAsInt() + tariff.get("perZone").getAsInt() * (zoneCount(from, to) - 1);
    }

    private int troikaFare(int from, int to) {
        return (int) Math.round(fare(from, to) * data.getAsJsonObject("tariff").get("troikaFactor").getAsDouble());
    }

    /** Trains that stop at from and later at to, with those two stops. */
    private List<Object[]> trips(int from, int to) {
        List<Object[]> result = new ArrayList<>();
        for (JsonObject train : trains()) {
            List<Stop> stops = stops(train);
            Stop a = stopAt(stops, from);
            Stop b = stopAt(stops, to);
            if (a != null && b != null && a.index < b.index && a.departure >= 0) result.add(new Object[] {train, a, b});
        }
        result.sort((x, y) -> Integer.compare(((Stop) x[1]).departure, ((Stop) y[1]).departure));
        return result;
    }

    private JsonObject mainTrip(JsonObject train, Stop a, Stop b) {
        JsonObject trip = new JsonObject();
        trip.addProperty("hash", train.get("code").getAsString());
        trip.add("train", trainJson(train));
        trip.add("timeTable", timeTable(train));
        trip.add("departureStation", stationStop(train, a));
        trip.add("arrivalStation", stationStop(train, b));
        trip.addProperty("pricesCode", pricesCode(a.station, b.station));
        trip.addProperty("type", "default");
        return trip;
    }

    private JsonObject stationReference(int code, boolean withZone) {
        JsonObject s = stations.get(code);
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("name", s.get("name").getAsString());
        json.addProperty("humanName", s.get("humanName").getAsString());
        json.addProperty("hasPlatformStopVariation", platformVaries(code));
        json.addProperty("nfc", s.get("nfc").getAsBoolean());
        if (withZone) json.addProperty("zone", s.get("zone").getAsInt());
        return json;
    }

    private JsonObject references(Set<Integer> stationCodes, Set<String> priceCodes, boolean withZones) {
        JsonObject refs = new JsonObject();
        JsonArray directions = new JsonArray();
        for (JsonObject line : lines.values()) {
            JsonObject d = new JsonObject();
            d.addProperty("code", line.get("direction").getAsInt());
            d.addProperty("name", line.get("directionName").getAsString());
            d.addProperty("weight", line.get("direction").getAsInt());
            directions.add(d);
        }
        refs.add("movingDirections", directions);
        refs.add("datePatch", new JsonArray());
        JsonArray prices = new JsonArray();
        for (String code : priceCodes) {
            int zones = Integer.parseInt(code.substring("zones_".length()));
            JsonObject tariff = data.getAsJsonObject("tariff");
            int once = tariff.get("base").getAsInt() + tariff.get("perZone").getAsInt() * (zones - 1);
            JsonObject p = new JsonObject();
            p.addProperty("code", code);
            JsonArray list = new JsonArray();
            list.add(price(once, "ticket_office"));
            list.add(price((int) Math.round(once * tariff.get("troikaFactor").getAsDouble()), "troika"));
            p.add("priceList", list);
            prices.add(p);
        }
        refs.add("prices", prices);
        JsonArray stationList = new JsonArray();
        for (int code : stationCodes) stationList.add(stationReference(code, withZones));
        refs.add("stations", stationList);
        refs.add("stationGroups", new JsonArray());
        refs.add("trainTypes", data.getAsJsonArray("trainTypes").deepCopy());
        return refs;
    }

    private JsonObject price(int amount, String paymentType) {
        JsonObject price = new JsonObject();
        price.addProperty("amount", String.valueOf(amount));
        price.addProperty("currency", data.getAsJsonObject("tariff").get("currency").getAsString());
        price.addProperty("tariffType", "once");
        price.addProperty("paymentType", paymentType);
        return price;
    }

    // ---------------------------------------------------------------- REST answers

    private JsonObject routeSchedule(HttpExchange exchange, int from, int to) {
        JsonArray mainTrips = new JsonArray();
        Set<Integer> codes = new LinkedHashSet<>();
        Set<String> priceCodes = new LinkedHashSet<>();
        StringBuilder hashes = new StringBuilder();
        for (Object[] trip : trips(from, to)) {
            JsonObject train = (JsonObject) trip[0];
            mainTrips.add(mainTrip(train, (Stop) trip[1], (Stop) trip[2]));
            for (Stop stop : stops(train)) codes.add(stop.station);
            priceCodes.add(pricesCode(from, to));
            hashes.append(train.get("code").getAsString());
        }
        codes.add(from);
        codes.add(to);
        exchange.getResponseHeaders().set("Main-Trip-List-Hash", md5(from + "_" + to + "_" + hashes));
        JsonObject root = new JsonObject();
        JsonObject dataJson = new JsonObject();
        dataJson.add("mainTripList", mainTrips);
        dataJson.add("variantTripList", new JsonArray());
        root.add("data", dataJson);
        root.add("references", references(codes, priceCodes, false));
        return root;
    }

    private JsonObject transfers(int from, int to) {
        JsonArray tripList = new JsonArray();
        Set<Integer> codes = new LinkedHashSet<>();
        Set<String> priceCodes = new LinkedHashSet<>();
        for (JsonElement t : data.getAsJsonArray("transfers")) {
            JsonObject transfer = t.getAsJsonObject();
            int via = transfer.get("station").getAsInt();
            if (via == from || via == to) continue;
            List<Object[]> second = trips(via, to);
            for (Object[] first : trips(from, via)) {
                Stop arrival = (Stop) first[2];
                Object[] next = null;
                for (Object[] candidate : second) {
                    boolean otherTrain = candidate[0] != first[0];
                    if (otherTrain && ((Stop) candidate[1]).departure * 60 >= arrival.arrival * 60 + transfer.get("minimalDuration").getAsInt()) {
                        next = candidate;
                        break;
                    }
                }
                if (next == null) continue;
                JsonArray segments = new JsonArray();
                segments.add(segment("trip", "trip", mainTrip((JsonObject) first[0], (Stop) first[1], arrival)));
                JsonObject walk = new JsonObject();
                walk.addProperty("departureCode", via);
                walk.addProperty("arrivalCode", via);
                walk.addProperty("standardDuration", transfer.get("standardDuration").getAsInt());
                walk.addProperty("minimalDuration", transfer.get("minimalDuration").getAsInt());
                walk.addProperty("description", transfer.get("description").getAsString());
                String type = transfer.get("type").getAsString();
                segments.add(segment(type, type, walk));
                segments.add(segment("trip", "trip", mainTrip((JsonObject) next[0], (Stop) next[1], (Stop) next[2])));
                JsonObject combined = new JsonObject();
                combined.add("segmentList", segments);
                tripList.add(combined);
                codes.add(from);
                codes.add(via);
                codes.add(to);
                priceCodes.add(pricesCode(from, via));
                priceCodes.add(pricesCode(via, to));
            }
        }
        JsonObject root = new JsonObject();
        JsonObject dataJson = new JsonObject();
        dataJson.add("tripList", tripList);
        root.add("data", dataJson);
        root.add("references", references(codes, priceCodes, false));
        return root;
    }

    private static JsonObject segment(String type, String key, JsonObject value) {
        JsonObject segment = new JsonObject();
        segment.addProperty("type", type);
        JsonObject dataJson = new JsonObject();
        dataJson.add(key, value);
        segment.add("data", dataJson);
        return segment;
    }

    private JsonObject trainRoute(String code) {
        JsonObject train = train(code);
        if (train == null) {
            JsonObject answer = error("no train " + code);
            answer.addProperty("__status", 404);
            return answer;
        }
        JsonArray stationList = new JsonArray();
        Set<Integer> codes = new LinkedHashSet<>();
        List<Stop> stops = stops(train);
        for (Stop stop : stops) {
            JsonObject s = stationStop(train, stop);
            s.addProperty("type", "stop");
            stationList.add(s);
            codes.add(stop.station);
        }
        JsonObject route = new JsonObject();
        route.addProperty("hash", code);
        route.add("train", trainJson(train));
        route.add("timeTable", timeTable(train));
        route.add("stationList", stationList);
        JsonObject dataJson = new JsonObject();
        dataJson.add("mainRoute", route);
        dataJson.add("variantRouteList", new JsonArray());
        JsonObject root = new JsonObject();
        root.add("data", dataJson);
        Set<String> priceCodes = new LinkedHashSet<>();
        priceCodes.add(pricesCode(stops.get(0).station, stops.get(stops.size() - 1).station));
        root.add("references", references(codes, priceCodes, true));
        return root;
    }

    private JsonObject delay(String trainCode) {
        for (JsonElement d : data.getAsJsonArray("delays")) {
            if (d.getAsJsonObject().get("train").getAsString().equals(trainCode)) return d.getAsJsonObject();
        }
        return null;
    }

    private JsonObject currentState(int from, int to) {
        JsonArray states = new JsonArray();
        Set<Integer> codes = new LinkedHashSet<>();
        for (Object[] trip : trips(from, to)) {
            JsonObject train = (JsonObject) trip[0];
            JsonObject delay = delay(train.get("code").getAsString());
            if (delay == null) continue;
            Stop a = (Stop) trip[1];
            JsonObject pass = new JsonObject();
            pass.addProperty("stationName", stations.get(a.station).get("name").getAsString());
            pass.addProperty("passType", "departure");
            pass.addProperty("hasStop", true);
            int late = a.departure + delay.get("seconds").getAsInt() / 60;
            pass.addProperty("passTime", String.format("%02d:%02d", late / 60 % 24, late % 60));
            JsonObject type = new JsonObject();
            type.addProperty("code", train.get("code").getAsString());
            type.addProperty("type", "late");
            type.addProperty("reason", "offset_on_station");
            type.addProperty("offset", delay.get("seconds").getAsInt());
            type.add("deviationPass", pass);
            JsonObject state = new JsonObject();
            state.addProperty("trainCode", train.get("code").getAsString());
            state.add("factualTripType", type);
            states.add(state);
            codes.add(a.station);
        }
        JsonObject dataJson = new JsonObject();
        dataJson.add("scheduleCurrentState", states);
        JsonObject root = new JsonObject();
        root.add("data", dataJson);
        root.add("references", references(codes, new LinkedHashSet<>(), false));
        return root;
    }

    private JsonObject routeState(String code) {
        JsonObject train = train(code);
        JsonArray states = new JsonArray();
        JsonObject delay = delay(code);
        if (train != null && delay != null) {
            for (Stop stop : stops(train)) {
                JsonObject diff = new JsonObject();
                diff.addProperty("diffImportance", "high");
                diff.addProperty("diffMinutes", delay.get("seconds").getAsInt() / 60);
                diff.addProperty("diffType", "late");
                JsonObject factual = new JsonObject();
                factual.add("noStop", diff);
                JsonObject routeData = new JsonObject();
                routeData.addProperty("lineStationId", lineOf(train).get("id").getAsString() + "_" + stop.station);
                routeData.addProperty("type", "noStop");
                routeData.add("data", factual);
                JsonObject state = new JsonObject();
                state.addProperty("lineStationId", lineOf(train).get("id").getAsString() + "_" + stop.station);
                state.add("factualRouteStation", routeData);
                state.addProperty("trackMessage", delay.get("reason").getAsString());
                states.add(state);
            }
        }
        JsonObject dataJson = new JsonObject();
        dataJson.add("routeCurrentState", states);
        JsonObject root = new JsonObject();
        root.add("data", dataJson);
        return root;
    }

    private JsonObject linkInfo(String url, int from, int to, String date, String train) {
        JsonObject link = new JsonObject();
        link.addProperty("url", url);
        link.add("departure", keyValue("from", String.valueOf(from)));
        link.add("arrival", keyValue("to", String.valueOf(to)));
        link.add("trainNumber", keyValue("train", train));
        link.add("date", keyValue("date", date));
        link.add("additionalParams", new JsonArray());
        return link;
    }

    private static JsonObject keyValue(String key, String value) {
        JsonObject json = new JsonObject();
        json.addProperty("key", key);
        json.addProperty("value", value);
        return json;
    }

    private JsonObject trainLink(int from, int to, String date, String code) {
        JsonObject info = new JsonObject();
        info.addProperty("trainCode", code);
        info.add("webLink", linkInfo("https://www.schedule-service.example/etrain/buy", from, to, date, code));
        info.add("appLink", linkInfo("scheduleapp://etrain/buy", from, to, date, code));
        JsonObject ptt = new JsonObject();
        ptt.addProperty("url", "pttapp://etrain/buy?from=" + from + "&to=" + to + "&date=" + date + "&train=" + code);
        info.add("pttAppLink", ptt);
        return info;
    }

    private JsonObject buyLinks(int from, int to, String date) {
        JsonArray trainLinks = new JsonArray();
        JsonArray offers = new JsonArray();
        JsonObject sale = data.getAsJsonObject("etrainOffers");
        for (Object[] trip : trips(from, to)) {
            String code = ((JsonObject) trip[0]).get("code").getAsString();
            String type = ((JsonObject) trip[0]).get("type").getAsString();
            // a train type sold as e-tickets gets an offer of its tariff; the other trains a buy link
            if (sale == null || !sale.has(type)) {
                trainLinks.add(trainLink(from, to, date, code));
                continue;
            }
            JsonObject offer = new JsonObject();
            offer.addProperty("id", sale.getAsJsonObject(type).get("tariffId").getAsInt());
            offer.addProperty("date", date);
            offer.addProperty("type", "once");
            offer.addProperty("plan", sale.getAsJsonObject(type).get("plan").getAsString());
            offer.addProperty("price", (float) fare(from, to));
            boolean nfc = stations.get(from).get("nfc").getAsBoolean() && stations.get(to).get("nfc").getAsBoolean();
            offer.addProperty("nfc", nfc ? "enabled" : "none");
            // the tickets server books an offer pack by its stations, "<departure>-<arrival>"
            offer.addProperty("offerPackHash", from + "-" + to);
            JsonObject provider = new JsonObject();
            provider.addProperty("id", 1);
            provider.addProperty("name", "ЦППК");
            provider.addProperty("inn", "0000000000");
            provider.addProperty("phone", "+70000000000");
            offer.add("provider", provider);
            JsonArray offerList = new JsonArray();
            offerList.add(offer);
            JsonObject container = new JsonObject();
            container.addProperty("trainCode", code);
            container.add("offers", offerList);
            offers.add(container);
        }
        JsonObject dataJson = new JsonObject();
        dataJson.add("trainBuyLinks", trainLinks);
        dataJson.add("etrainBuyOffers", offers);
        JsonObject root = new JsonObject();
        root.add("data", dataJson);
        return root;
    }

    private JsonObject alert(int from, int to) {
        JsonObject alert = new JsonObject();
        alert.addProperty("type", "none");
        alert.addProperty("isImportant", false);
        for (JsonElement a : data.getAsJsonArray("alerts")) {
            JsonObject known = a.getAsJsonObject();
            if (known.get("departure").getAsInt() == from && known.get("arrival").getAsInt() == to) {
                JsonObject content = new JsonObject();
                content.add("title", known.get("title"));
                content.add("summary", known.get("summary"));
                content.add("paragraphs", known.get("paragraphs"));
                content.add("link", known.get("link"));
                alert.addProperty("type", "info");
                alert.addProperty("isImportant", known.get("important").getAsBoolean());
                alert.add("data", content);
            }
        }
        JsonObject alertData = new JsonObject();
        alertData.add("alert", alert);
        JsonObject root = new JsonObject();
        root.add("data", alertData);
        return root;
    }

    private JsonObject tariffs(int from, int to) {
        JsonArray tariffList = new JsonArray();
        // each train type has its own tariffs
        for (JsonElement type : data.getAsJsonArray("trainTypes")) {
            JsonArray trainTypes = new JsonArray();
            trainTypes.add(type.getAsJsonObject().get("code"));
            tariffList.add(tariff(from, to, fare(from, to), "once", "ticket_office", trainTypes, "Разовый билет", 1, 1));
            tariffList.add(tariff(from, to, troikaFare(from, to), "once", "troika", trainTypes, "Разовая поездка по карте", 1, 1));
            tariffList.add(tariff(from, to, fare(from, to) * 2, "roundtrip", "ticket_office", trainTypes, "Туда и обратно", 2, 1));
            tariffList.add(tariff(from, to, fare(from, to) * 36, "month", "ticket_office", trainTypes, "Абонемент на месяц", null, 30));
        }
        Set<Integer> codes = new LinkedHashSet<>();
        codes.add(from);
        codes.add(to);
        JsonObject refs = references(codes, new LinkedHashSet<>(), false);
        JsonObject tariffRefs = new JsonObject();
        tariffRefs.add("stations", refs.get("stations"));
        tariffRefs.add("stationGroups", refs.get("stationGroups"));
        tariffRefs.add("trainTypes", refs.get("trainTypes"));
        JsonObject root = new JsonObject();
        root.add("data", tariffList);
        root.add("references", tariffRefs);
        return root;
    }

    private JsonObject tariff(int from, int to, int amount, String tariffType, String paymentType, JsonArray trainTypes,
                              String title, Integer tripLimit, int durationDays) {
        JsonObject details = new JsonObject();
        details.addProperty("title", title);
        details.addProperty("description", zoneCount(from, to) + " зон(ы)");
        if (tripLimit != null) details.addProperty("tripLimit", tripLimit);
        details.addProperty("durationDays", durationDays);
        details.addProperty("validDays", "all");
        details.add("transfers", new JsonArray());
        details.add("discounts", new JsonArray());
        details.addProperty("isOption", false);
        JsonObject tariff = new JsonObject();
        tariff.addProperty("departureCode", from);
        tariff.addProperty("arrivalCode", to);
        tariff.addProperty("amount", String.valueOf(amount));
        tariff.addProperty("currency", data.getAsJsonObject("tariff").get("currency").getAsString());
        tariff.addProperty("tariffType", tariffType);
        tariff.add("trainTypes", trainTypes.deepCopy());
        tariff.addProperty("paymentType", paymentType);
        tariff.add("tariffDetails", details);
        return tariff;
    }

    private JsonObject settings() {
        JsonObject dataJson = new JsonObject();
        dataJson.add("settings", data.getAsJsonObject("settings").deepCopy());
        JsonObject root = new JsonObject();
        root.add("data", dataJson);
        return root;
    }

    // ---------------------------------------------------------------- platforms

    private JsonObject userPlatforms(String trainHash, int station) {
        JsonArray own = new JsonArray();
        String current = "";
        int best = -1;
        synchronized (platforms) {
            for (JsonObject platform : platforms) {
                if (platform.get("trainHash").getAsString().equals(trainHash) && platform.get("stationCode").getAsInt() == station) {
                    own.add(platform.deepCopy());
                    int votes = 0;
                    for (JsonElement v : platform.getAsJsonArray("votes")) if (v.getAsJsonObject().get("vote").getAsBoolean()) votes++;
                    if (votes > best) {
                        best = votes;
                        current = platform.get("platform").getAsString();
                    }
                }
            }
        }
        JsonObject dataJson = new JsonObject();
        dataJson.add("approvedPlatformList", stations.containsKey(station) ? platformList(train(trainHash), station) : new JsonArray());
        dataJson.add("platformList", own);
        dataJson.addProperty("currentPlatform", current.isEmpty() && stations.containsKey(station)
                ? platformOf(train(trainHash), station) : current);
        JsonObject root = new JsonObject();
        root.add("data", dataJson);
        return root;
    }

    private JsonObject addPlatform(Map<String, String> form) {
        JsonObject platform = new JsonObject();
        platform.addProperty("id", platforms.size() + 1);
        platform.addProperty("trainHash", form.get("trainHash"));
        platform.addProperty("stationCode", Integer.parseInt(form.get("stationCode")));
        platform.addProperty("searchDate", form.get("searchDate"));
        platform.addProperty("platform", form.getOrDefault("comment", ""));
        platform.addProperty("track", "");
        platform.addProperty("comment", form.getOrDefault("comment", ""));
        platform.add("votes", new JsonArray());
        platforms.add(platform);
        return success(true);
    }

    private JsonObject vote(int id, String date, boolean add) {
        synchronized (platforms) {
            for (JsonObject platform : platforms) {
                if (platform.get("id").getAsInt() != id) continue;
                JsonArray votes = platform.getAsJsonArray("votes");
                for (int i = votes.size() - 1; i >= 0; i--) {
                    JsonObject v = votes.get(i).getAsJsonObject();
                    if (v.get("isCurrentUserVote").getAsBoolean() && v.get("searchDate").getAsString().equals(date)) votes.remove(i);
                }
                if (add) {
                    JsonObject v = new JsonObject();
                    v.addProperty("vote", true);
                    v.addProperty("searchDate", date);
                    v.addProperty("isCurrentUserVote", true);
                    votes.add(v);
                }
                return success(true);
            }
        }
        return success(false);
    }

    private static JsonObject success(boolean success) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        return answer;
    }

    // ---------------------------------------------------------------- variant subscriptions

    private JsonObject subscriptions(String method, Map<String, String> query, String body, String signature, String time) {
        if ("POST".equals(method)) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("subscription");
            String from = request.get("departureCode").getAsString();
            String to = request.get("arrivalCode").getAsString();
            if (!signed(signature, from, to, time)) return forbidden();
            String hash = md5(from + "_" + to);
            request.addProperty("hash", hash);
            subscriptions.put(hash, request);
            return subscribed(hash);
        }
        JsonArray list = new JsonArray();
        String from = query.get("departure_code");
        String to = query.get("arrival_code");
        boolean byRoute = from != null && to != null;
        if (!(byRoute ? signed(signature, from, to, time) : signed(signature, time))) return forbidden();
        Set<Integer> codes = new LinkedHashSet<>();
        synchronized (subscriptions) {
            for (JsonObject s : subscriptions.values()) {
                if (byRoute && !(s.get("departureCode").getAsString().equals(from) && s.get("arrivalCode").getAsString().equals(to))) continue;
                list.add(s.deepCopy());
                codes.add(s.get("departureCode").getAsInt());
                codes.add(s.get("arrivalCode").getAsInt());
            }
        }
        codes.removeIf(code -> !stations.containsKey(code));
        JsonObject dataJson = new JsonObject();
        dataJson.add("subscriptions", list);
        JsonObject root = new JsonObject();
        root.add("data", dataJson);
        root.add("references", references(codes, new LinkedHashSet<>(), false));
        return root;
    }

    private JsonObject subscription(String method, String hash, String body, String signature, String time) {
        JsonObject stored = subscriptions.get(hash);
        if ("DELETE".equals(method)) {
            if (!signed(signature, hash, time)) return forbidden();
            subscriptions.remove(hash);
            return subscribed(hash);
        }
        if (!"PUT".equals(method) || stored == null) return null;
        JsonObject request = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("subscription");
        if (!signed(signature, hash, request.get("departureCode").getAsString(), request.get("arrivalCode").getAsString(), time)) {
            return forbidden();
        }
        request.addProperty("hash", hash);
        subscriptions.put(hash, request);
        return subscribed(hash);
    }

    private static JsonObject subscribed(String hash) {
        JsonObject dataJson = new JsonObject();
        dataJson.addProperty("hash", hash);
        JsonObject root = new JsonObject();
        root.add("data", dataJson);
        return root;
    }

    // ---------------------------------------------------------------- old API

    /** Trains that stop at the station; list picks a direction (a line id), and "all" or none keeps every one. */
    private JsonObject stationSchedule(Map<String, String> query) {
        int station = Integer.parseInt(query.get("nnst"));
        String list = query.get("list");
        JsonArray directions = new JsonArray();
        JsonArray trips = new JsonArray();
        for (JsonObject line : lines.values()) {
            boolean stops = false;
            for (JsonElement s : line.getAsJsonArray("stops")) stops |= s.getAsJsonArray().get(0).getAsInt() == station;
            if (!stops) continue;
            JsonObject direction = new JsonObject();
            direction.addProperty("name", line.get("directionName").getAsString());
            direction.addProperty("list", line.get("id").getAsString());
            directions.add(direction);
        }
        String current = list == null || list.isEmpty() ? "all" : list;
        for (JsonObject train : trains()) {
            if (!"all".equals(current) && !lineOf(train).get("id").getAsString().equals(current)) continue;
            List<Stop> stops = stops(train);
            Stop here = stopAt(stops, station);
            if (here == null || here.departure < 0) continue;
            JsonObject trip = new JsonObject();
            trip.addProperty("hash", train.get("code").getAsString());
            trip.addProperty("sch", daysInWords(train.get("weekDays").getAsInt()));
            trip.add("dep-st", simpleStation(stops.get(0).station));
            trip.add("arr-st", simpleStation(stops.get(stops.size() - 1).station));
            trip.addProperty("tim", String.format("%02d:%02d", here.departure / 60 % 24, here.departure % 60));
            trip.addProperty("dep-timestamp", todayAt(here.departure));
            trip.addProperty("cha", "");
            trip.addProperty("typ", typeName(train.get("type").getAsString()));
            trips.add(trip);
        }
        JsonObject currentDirection = new JsonObject();
        currentDirection.addProperty("name", "all".equals(current) ? "Все направления" : lines.get(current).get("directionName").getAsString());
        currentDirection.addProperty("list", current);
        JsonObject root = new JsonObject();
        root.add("dir-list", directions);
        root.add("station", simpleStation(station));
        root.add("tra-list", trips);
        root.add("dir", currentDirection);
        JsonObject answer = new JsonObject();
        answer.add("root", root);
        return answer;
    }

    /** The days of a week bit mask (Mon 1 ... Sun 64) in words, as the station schedule shows them. */
    private static String daysInWords(int weekDays) {
        if (weekDays == 127) return "ежедневно";
        if (weekDays == 31) return "По будням";
        if (weekDays == 96) return "по выходным";
        String[] names = {"пн", "вт", "ср", "чт", "пт", "сб", "вс"};
        List<String> days = new ArrayList<>();
        for (int i = 0; i < names.length; i++) if ((weekDays & (1 << i)) != 0) days.add(names[i]);
        return "по дням: " + String.join(", ", days);
    }

    private String typeName(String code) {
        for (JsonElement type : data.getAsJsonArray("trainTypes")) {
            if (type.getAsJsonObject().get("code").getAsString().equals(code)) return type.getAsJsonObject().get("name").getAsString();
        }
        return code;
    }

    /** Epoch seconds of today's date (in the timetable's zone) at minutes past midnight. */
    private long todayAt(int minutesOfDay) {
        java.time.ZoneOffset zone = java.time.ZoneOffset.of(data.get("timeZone").getAsString());
        return java.time.LocalDate.now(zone).atStartOfDay().plusMinutes(minutesOfDay).toEpochSecond(zone);
    }

    private JsonObject simpleStation(int code) {
        JsonObject json = new JsonObject();
        json.addProperty("name", stations.get(code).get("name").getAsString());
        json.addProperty("number", String.valueOf(code));
        return json;
    }
}
