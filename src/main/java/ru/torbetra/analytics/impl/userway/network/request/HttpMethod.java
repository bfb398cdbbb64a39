/*
 * String constants naming HTTP methods, passed to RequestProducer.createRequest as its method
 * argument.
 */
package ru.torbetra.analytics.impl.userway.network.request;

public final class HttpMethod {

    public static final String POST = "POST";
    public static final String GET = "GET";
}
