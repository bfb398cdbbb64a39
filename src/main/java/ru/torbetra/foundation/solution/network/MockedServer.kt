/*
 * Declares one call, endpoints(), returning a map from string keys to string values.
 */
package ru.torbetra.foundation.solution.network

interface MockedServer {
    fun endpoints(): Map<String, String>
}
