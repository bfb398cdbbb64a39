/*
 * Plugin base whose encoded payload is the same parameter map, only retyped.
 */
package ru.torbetra.analytics.api

abstract class MapPlugin : Plugin<Map<String, Any>> {

    @Suppress("UNCHECKED_CAST")
    override fun encode(params: Map<String, Any?>): Map<String, Any> {
        return params as Map<String, Any>
    }
}
