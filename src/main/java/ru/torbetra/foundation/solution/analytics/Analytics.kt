package ru.torbetra.foundation.solution.analytics

/**
 * Analytics entity for Commons project module.
 */
interface Analytics {

    /**
     * Deprecated method, moved to [sendEvent].
     */
    @Deprecated(
        message = "Method uses `Any` interface for the params argument and will be removed in the future releases. Please use `sendEvent` instead.",
        replaceWith = ReplaceWith("sendEvent(event, type, params)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Params are untyped Any here, while sendEvent takes AnalyticsParam values. Both default to
     * EventType.Standard and an empty map.
     */
    fun send(event: String, type: EventType = EventType.Standard, params: Map<String, Any> = emptyMap())

    /**
     * Modern method for sending Analytics events to the provider.
     */
    fun sendEvent(event: String, type: EventType = EventType.Standard, params: Map<String, AnalyticsParam> = emptyMap())
}
