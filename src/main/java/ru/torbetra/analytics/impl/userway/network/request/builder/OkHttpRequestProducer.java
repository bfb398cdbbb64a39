/*
 * Turns a method name, a URL and an argument map into an OkHttp Request. GET puts the arguments in
 * the query string, and any other method sends them as a URL-encoded form body.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

import ru.torbetra.analytics.impl.userway.network.request.HttpMethod;

/**
 * Builds an OkHttp request from form arguments: a POST carries them as a form body, a GET as query
 * parameters.
 */
public final class OkHttpRequestProducer implements RequestProducer<Request> {

    @Inject
    public OkHttpRequestProducer() {
    }

    @Override
    public Request createRequest(String method, String url, Map<String, String> args) {
        if (HttpMethod.GET.equals(method)) {
            // HttpUrl.get throws IllegalArgumentException for a URL OkHttp cannot parse.
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> arg : args.entrySet()) {
                // A null value here adds the parameter name with no value.
                urlBuilder.addQueryParameter(arg.getKey(), arg.getValue());
            }
            return new Request.Builder().url(urlBuilder.build()).get().build();
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> arg : args.entrySet()) {
            // A null value is sent as an empty field, because FormBody does not take null.
            body.add(arg.getKey(), arg.getValue() == null ? "" : arg.getValue());
        }
        // A body is always attached, so OkHttp throws for a method that must not carry one, such
        // as HEAD.
        return new Request.Builder().url(url).method(method, body.build()).build();
    }
}
