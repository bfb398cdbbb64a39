/*
 * Sends a POST of string arguments to a URL and returns a client-specific result.
 */
package ru.torbetra.analytics.impl.userway.network.executor;

import java.io.IOException;
import java.util.Map;

public interface RequestConsumer<Result> {
    Result post(String url, Map<String, String> args) throws IOException;
}
