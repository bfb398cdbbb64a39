/*
 * Builds a client-specific request object from an HTTP method name, a URL and string arguments.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder;

import java.util.Map;

public interface RequestProducer<Request> {
    Request createRequest(String method, String url, Map<String, String> args);
}
