/*
 * Reports the current Stand, usable as input to ServerProvider.getCurrentBaseUrl.
 */
package ru.torbetra.etrain_foundation.provider

interface StandProvider {
    fun stand(): Stand
}
