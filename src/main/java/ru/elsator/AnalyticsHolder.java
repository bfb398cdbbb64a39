/*
 * Holds a mutable MtsAnalyticsApi reference that stays null until something assigns it.
 */
package ru.elsator;

import ru.telvolin.analytics.sdk2.publicapi.api.MtsAnalyticsApi;

public final class AnalyticsHolder {
    public MtsAnalyticsApi analyticsApi;
}
