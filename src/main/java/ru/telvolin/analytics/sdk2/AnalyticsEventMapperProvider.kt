/*
 * Supplies a freshly constructed AnalyticsEventMapper on every invocation.
 */
package ru.telvolin.analytics.sdk2

internal object AnalyticsEventMapperProvider : (() -> AnalyticsEventMapper) {
    public override operator fun invoke(): AnalyticsEventMapper {
        return AnalyticsEventMapper()
    }
}
