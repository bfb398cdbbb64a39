/*
 * Abstracts event sending, with or without a parameter map.
 */
package ru.torbetra.etrains.analytics

interface BaseTracker {
    fun sendEvent(eventName: String)
    fun sendEvent(eventName: String, map: Map<String, Any>)
}
