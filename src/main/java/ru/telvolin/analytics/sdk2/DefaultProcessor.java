package ru.telvolin.analytics.sdk2;

/**
 * Stateless singleton; refer to INSTANCE.
 */
public final class DefaultProcessor implements AnalyticsEvent {
    public static final DefaultProcessor INSTANCE = new DefaultProcessor();
}
