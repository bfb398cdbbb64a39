/*
 * A single suspending call that sends a map of non-null parameters as one event.
 */
package ru.torbetra.analytics.api.funnel

interface WeboramaRepo {

    suspend fun sendEvent(params: Map<String, Any>)
}
