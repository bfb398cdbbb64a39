/*
 * Defines a closed set of event kinds, each a class holding its own data, so a `when` over
 * AnalyticsEvent can cover every kind without an else branch.
 */
package ru.telvolin.analytics.sdk2

/**
 * Интерфейс для всех типов событий
 */
internal sealed interface AnalyticsEvent {
    /**
     * The list may be null as well as empty, so readers must handle both cases.
     */
    class ErrorsEvent(val errors: List<Installation>?): AnalyticsEvent
    class BatchEvent(val batch: List<Installation>?): AnalyticsEvent
    class ThrowableEvent(val throwable: Throwable): AnalyticsEvent
    class UrlEvent(val url: String): AnalyticsEvent
    class ShortLinkEvent(val shortLink: String, val shortLinkParams: Map<String, Any?>?): AnalyticsEvent
    class DeeplinkEvent(
        val deeplinkRoute: String,
        val deeplinkParams: Map<String, Any?>?,
        val deeplinkExtras: Map<String, Any?>?,
        val deeplinkMeta: Map<String, Any?>?
    ): AnalyticsEvent
    class FpTestsEvent(val fpTests: FpTests): AnalyticsEvent
    /**
     * A single shared instance that carries no data.
     */
    object EmptyEvent : AnalyticsEvent
    class ThreadsStatesEvent(val threadsStates: ThreadsState): AnalyticsEvent
}
