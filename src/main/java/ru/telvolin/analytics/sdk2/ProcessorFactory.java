/*
 * Creates an InternalEvent from the given AnalyticsEvent.
 */
package ru.telvolin.analytics.sdk2;

public interface ProcessorFactory {
    InternalEvent create(AnalyticsEvent event);
}
