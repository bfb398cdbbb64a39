/*
 * Alias so code that uses the legacy name still compiles, with an IDE replacement to
 * BaseUserWayEvent.
 */
package ru.torbetra.analytics.api.event

@Deprecated(
    message = "Для устаревших событий аналитики, не использующих AnalyticsParam",
    replaceWith = ReplaceWith("BaseUserWayEvent"),
)
typealias LegacyBaseUserWayEvent = ru.torbetra.analytics.api.event.BaseUserWayEvent
