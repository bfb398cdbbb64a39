package ru.torbetra.web.analytics

import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Событие нажатия на кнопку refresh на экране/шторке.
 */
class WebViewRefreshClick(
    params: Map<String, AnalyticsParam>,
) : UserWayEvent(
    eventName = "webview_refresh_click",
    eventType = EventType.ACTION,
    params = params,
)
