package ru.torbetra.web.analytics

import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Событие нажатия на кнопку "Закрыть" экран/шторку.
 */
class WebViewCloseClick(
    params: Map<String, AnalyticsParam>,
) : UserWayEvent(
    eventName = "webview_close_click",
    eventType = EventType.ACTION,
    params = params,
)
