/*
 * Single-method hook that receives the public analytics configuration object.
 */
package ru.telvolin.analytics.sdk2;

import ru.telvolin.analytics.sdk2.publicapi.config.MtsAnalyticsConfig;

public interface ConfigApplier {
    void apply(MtsAnalyticsConfig mtsAnalyticsConfig);
}
