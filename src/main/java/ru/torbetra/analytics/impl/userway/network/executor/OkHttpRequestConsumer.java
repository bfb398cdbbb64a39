/*
 * Turns a URL and a map of string arguments into an OkHttp POST request through the injected
 * producer, then runs it synchronously on the injected client. The call goes through Firebase
 * Performance's execute wrapper, so the request is also recorded as a network trace.
 */
package ru.torbetra.analytics.impl.userway.network.executor;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ru.torbetra.analytics.impl.userway.network.request.HttpMethod;
import ru.torbetra.analytics.impl.userway.network.request.builder.RequestProducer;

public final class OkHttpRequestConsumer implements RequestConsumer<Response> {
    private final OkHttpClient client;
    private final RequestProducer<Request> requestBuilder;

    @Inject
    public OkHttpRequestConsumer(OkHttpClient client, RequestProducer<Request> requestBuilder) {
        this.client = client;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public Response post(String url, Map<String, String> args) throws IOException {
        Request request = requestBuilder.createRequest(HttpMethod.POST, url, args);
        // The Response is returned unread, so the caller owns it and must read or close its body.
        return FirebasePerfOkHttpClient.execute(client.newCall(request));
    }
}
