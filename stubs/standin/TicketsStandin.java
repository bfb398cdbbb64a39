/*
 * Stand-in of the e-train tickets server (orders and payments; not part of the app). It is a billing service, so it
 * is not rebuilt: it books orders from the offers of tickets_offers.json and hands out a payment page address, but it
 * never confirms a payment. An order stays unpaid ("on_payment", no ticket) unless a test's own call setPaid(hash)
 * marks it paid. Served on the hosts listed in tickets_offers.json via StandinNet:
 * GET offers, GET payments, POST orders, GET orders, GET orders/<hash>, PUT orders/<hash>/pay, PUT orders/<hash>/activate.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class TicketsStandin {
    private static TicketsStandin instance;

    private final JsonObject data = StandinHttp.readData("tickets_offers.json");
    /** order hash -> order as the server answers it */
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final StandinHttp http = new StandinHttp("tickets")
            .route("GET", ".*/offers", this::offers)
            .route("GET", ".*/payments", this::payments)
            .route("POST", ".*/orders", this::book)
            .route("GET", ".*/orders", this::orders)
            .route("GET", ".*/orders/([^/]+)", this::order)
            .route("PUT", ".*/orders/([^/]+)/pay", this::pay)
            .route("PUT", ".*/orders/([^/]+)/activate", this::activate);

    public static synchronized TicketsStandin get() {
        if (instance == null) {
            instance = new TicketsStandin();
            int port = instance.http.start();
            for (JsonElement host : instance.data.getAsJsonArray("hosts")) StandinNet.install().route(host.getAsString(), port);
        }
        return instance;
    }

    /** Marks a booked order paid, as the payment system would: only a test calls this. */
    public synchronized void setPaid(String hash) {
        JsonObject order = orders.get(hash);
        if (order == null) throw new IllegalArgumentException("no order " + hash);
        order.addProperty("status", "confirmed");
        JsonObject ticket = new JsonObject();
        ticket.addProperty("number", orders.size());
        ticket.addProperty("body", java.util.Base64.getEncoder().encodeToString(("ticket " + hash).getBytes()));
        order.add("ticket", ticket);
    }

    public synchronized String status(String hash) {
        JsonObject order = orders.get(hash);
        return order == null ? null : order.get("status").getAsString();
    }

    private static StandinHttp.Answer error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.add("details", new JsonArray());
        JsonObject body = new JsonObject();
        body.add("error", error);
        return StandinHttp.answer(status, body);
    }

    private JsonObject station(int code) {
        for (JsonElement e : data.getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("code").getAsInt() == code) return s.deepCopy();
        }
        return null;
    }

    private JsonObject tariff(int id) {
        for (JsonElement e : data.getAsJsonArray("tariffs")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().deepCopy();
        }
        return null;
    }

    private JsonObject offer(int id, JsonObject from, JsonObject to, String date, JsonObject tariff) {
        JsonObject offer = new JsonObject();
        offer.addProperty("id", id);
        offer.addProperty("departure", from.get("code").getAsInt());
        offer.addProperty("departureName", from.get("name").getAsString());
        offer.addProperty("arrival", to.get("code").getAsInt());
        offer.addProperty("arrivalName", to.get("name").getAsString());
        offer.add("departureStation", from);
        offer.add("arrivalStation", to);
        offer.addProperty("date", date);
        offer.add("tariff", tariff);
        offer.addProperty("nfc", data.get("nfc").getAsString());
        return offer;
    }

    private StandinHttp.Answer offers(StandinHttp.Request request) {
        JsonObject from = station(Integer.parseInt(request.query.getOrDefault("departure", "0")));
        JsonObject to = station(Integer.parseInt(request.query.getOrDefault("arrival", "0")));
        if (from == null || to == null) return error(400, "unknown_station", "no such station");
        LocalDate day = LocalDate.parse(request.query.get("dateFrom"));
        LocalDate last = LocalDate.parse(request.query.getOrDefault("dateTo", request.query.get("dateFrom")));
        JsonArray offers = new JsonArray();
        for (; !day.isAfter(last); day = day.plusDays(1)) {
            for (JsonElement t : data.getAsJsonArray("tariffs")) {
                offers.add(offer(offers.size() + 1, from, to, day.toString(), t.getAsJsonObject().deepCopy()));
            }
        }
        return StandinHttp.ok(offers);
    }

    private StandinHttp.Answer payments(StandinHttp.Request request) {
        JsonArray methods = new JsonArray();
        for (JsonElement name : data.getAsJsonArray("paymentMethods")) {
            JsonObject method = new JsonObject();
            method.add("name", name);
            methods.add(method);
        }
        return StandinHttp.ok(methods);
    }

    private synchronized StandinHttp.Answer book(StandinHttp.Request request) {
        JsonElement json = request.json();
        if (json == null || !json.isJsonObject()) return error(400, "bad_request", "booking body expected");
        JsonObject body = json.getAsJsonObject();
        JsonObject contacts = body.has("userContacts") ? body.getAsJsonObject("userContacts") : null;
        if (contacts == null || !contacts.has("email") || contacts.get("email").getAsString().isEmpty()) {
            return error(400, "email_required", "e-mail is required");
        }
        JsonObject tariff = body.has("tariffId") ? tariff(body.get("tariffId").getAsInt()) : null;
        if (tariff == null) return error(400, "unknown_tariff", "no such tariff");
        // The offer pack names its stations as "<departure>-<arrival>"; without one the first two stations are used.
        JsonArray stations = data.getAsJsonArray("stations");
        int fromCode = stations.get(0).getAsJsonObject().get("code").getAsInt();
        int toCode = stations.get(1).getAsJsonObject().get("code").getAsInt();
        if (body.has("offerPackHash") && body.get("offerPackHash").getAsString().matches("\\d+-\\d+")) {
            String[] codes = body.get("offerPackHash").getAsString().split("-");
            if (station(Integer.parseInt(codes[0])) != null && station(Integer.parseInt(codes[1])) != null) {
                fromCode = Integer.parseInt(codes[0]);
                toCode = Integer.parseInt(codes[1]);
            }
        }
        String date = body.has("date") ? body.get("date").getAsString() : LocalDate.now().toString();
        String hash = UUID.randomUUID().toString().replace("-", "");
        JsonObject order = new JsonObject();
        order.addProperty("hash", hash);
        order.add("offer", offer(orders.size() + 1, station(fromCode), station(toCode), date, tariff));
        order.addProperty("status", "created");
        order.addProperty("validTill", date + " 23:59:59");
        JsonObject stationInfo = new JsonObject();
        stationInfo.addProperty("wicketType", station(fromCode).get("wicketType").getAsString());
        order.add("stationInfo", stationInfo);
        order.add("provider", data.getAsJsonObject("provider").deepCopy());
        if (body.has("passenger")) order.add("passenger", body.get("passenger"));
        order.add("userContacts", contacts);
        order.addProperty("ticketActivateType", data.get("ticketActivateType").getAsString());
        orders.put(hash, order);
        return StandinHttp.ok(order);
    }

    private synchronized StandinHttp.Answer orders(StandinHttp.Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject order : orders.values()) list.add(order.deepCopy());
        return StandinHttp.ok(list);
    }

    private synchronized StandinHttp.Answer order(StandinHttp.Request request) {
        JsonObject order = orders.get(request.match.group(1));
        return order == null ? error(404, "not_found", "no such order") : StandinHttp.ok(order.deepCopy());
    }

    private synchronized StandinHttp.Answer pay(StandinHttp.Request request) {
        String hash = request.match.group(1);
        JsonObject order = orders.get(hash);
        if (order == null) return error(404, "not_found", "no such order");
        if (!"created".equals(order.get("status").getAsString())) return error(409, "not_payable", "order is not awaiting payment");
        JsonElement json = request.json();
        if (json == null || !json.isJsonObject() || !"card".equals(json.getAsJsonObject().get("type").getAsString())) {
            return error(400, "unknown_payment_type", "only card payment is offered");
        }
        // Unlike the real tickets server, this one stops here. It moves the order to "on_payment"
        // and gives a payment address on the first listed host. No route here serves that
        // /payment/ page, and nothing here confirms the payment. So the order gets no ticket, and
        // activate answers 409, until a test calls setPaid.
        order.addProperty("status", "on_payment");
        JsonObject card = new JsonObject();
        card.addProperty("paymentUrl", "https://" + data.getAsJsonArray("hosts").get(0).getAsString() + "/payment/" + hash);
        JsonObject answer = new JsonObject();
        answer.add("cardResponse", card);
        return StandinHttp.ok(answer);
    }

    private synchronized StandinHttp.Answer activate(StandinHttp.Request request) {
        JsonObject order = orders.get(request.match.group(1));
        if (order == null) return error(404, "not_found", "no such order");
        if (!"confirmed".equals(order.get("status").getAsString())) return error(409, "not_paid", "order is not paid");
        JsonElement json = request.json();
        if (json == null || !json.isJsonObject()) return error(400, "bad_request", "activation body expected");
        JsonObject body = json.getAsJsonObject();
        JsonObject activation = new JsonObject();
        activation.add("datetime", body.get("activationDatetime"));
        activation.add("qrBody", body.get("qrBody"));
        activation.add("barCode", body.get("barCode"));
        order.getAsJsonObject("ticket").add("activationData", activation);
        return StandinHttp.answer(200, null);
    }
}
