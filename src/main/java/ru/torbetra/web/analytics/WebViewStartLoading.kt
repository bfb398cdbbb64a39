/*
 * Defines the analytics event for a web view starting to load, tagged as a SPECIAL event type.
 */
package ru.torbetra.web.analytics

import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * WebAnalytics sends it with WebConfig analyticsParams unchanged.
 */
internal class WebViewStartLoading(
    params: Map<String, AnalyticsParam>,
) : UserWayEvent(
    eventName = "webview_start_loading",
    eventType = EventType.SPECIAL,
    params = params,
)
