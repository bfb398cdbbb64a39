package ru.telvolin.analytics.sdk2;

public interface ResponseFetcher {
    /**
     * Takes a string and an EventEnricher and returns an untyped result.
     */
    Object fetch(String str, EventEnricher eventEnricher);
}
