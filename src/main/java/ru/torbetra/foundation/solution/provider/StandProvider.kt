/*
 * Supplies the current Stand through one method that implementations must define.
 */
package ru.torbetra.foundation.solution.provider

interface StandProvider {
    fun stand(): Stand
}
