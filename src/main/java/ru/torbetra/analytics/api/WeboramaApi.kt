/*
 * Receiver of Weborama parameter maps, installed via Weborama.setImpl.
 */
package ru.torbetra.analytics.api

interface WeboramaApi {

    fun sendEvent(params: Map<String, Any?>)
}
