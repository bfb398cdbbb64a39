/*
 * Sends analytics events by name, optionally with a parameter map that may be null.
 */
package ru.torbetra.etrains.stat

interface BaseTracker {
    fun sendEvent(eventName: String)
    fun sendEvent(eventName: String, map: Map<String, Any?>?)
}
