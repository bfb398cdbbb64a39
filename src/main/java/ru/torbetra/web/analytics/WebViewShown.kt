package ru.torbetra.web.analytics

import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Событие показа экрана/шторки.
 */
internal class WebViewShown(
    params: Map<String, AnalyticsParam>,
) : UserWayEvent(
    eventName = "webview_shown",
    eventType = EventType.PAGE,
    params = params,
)
