/*
 * Stand-in of the analytics SDK's event intake (not part of the app), on host api.metrics.example via StandinNet:
 * POST metric-api/api/message/protobuf/mobile/v1?flowId=<uuid> takes a protobuf batch of events
 * (Content-Type application/x-protobuf) and keeps its bytes with the flowId; a request without a flowId or a body gets
 * 400. stop() and start() take it down and up again on the same port.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MetricsIntakeStandin {
    /** One upload: the flowId of its query and the body's bytes. */
    public static final class Upload {
        public final String flowId;
        public final byte[] body;

        Upload(String flowId, byte[] body) {
            this.flowId = flowId;
            this.body = body;
        }
    }

    private static MetricsIntakeStandin instance;

    private final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private int port;

    public static synchronized MetricsIntakeStandin get() {
        if (instance == null) {
            instance = new MetricsIntakeStandin();
            instance.start();
            StandinNet.install().route("api.metrics.example", instance.port);
        }
        return instance;
    }

    public synchronized void start() {
        if (server != null) return;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("metrics intake stand-in did not start", e);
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

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, String> query = StandinHttp.parsePairs(exchange.getRequestURI().getRawQuery());
        int status;
        if (!"POST".equals(exchange.getRequestMethod())
                || !exchange.getRequestURI().getPath().endsWith("/metric-api/api/message/protobuf/mobile/v1")) {
            status = 404;
        } else if (query.getOrDefault("flowId", "").isEmpty() || body.length == 0) {
            status = 400;
        } else {
            uploads.add(new Upload(query.get("flowId"), body));
            status = 200;
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    /** The uploads received, oldest first. */
    public List<Upload> uploads() {
        synchronized (uploads) {
            return new ArrayList<>(uploads);
        }
    }
}
