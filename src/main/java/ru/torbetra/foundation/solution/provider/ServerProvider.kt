/*
 * Single-method interface, usable as a lambda, that returns the base URL string for a Stand.
 */
package ru.torbetra.foundation.solution.provider

public fun interface ServerProvider {
    public fun getCurrentBaseUrl(stand: Stand): String
}
