package ru.torbetra.web.analytics

import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Событие показа экрана с ошибкой.
 */
class WebViewErrorShown(
    params: Map<String, AnalyticsParam>,
) : UserWayEvent(
    eventName = "webview_error_shown",
    eventType = EventType.PAGE,
    params = params,
)
