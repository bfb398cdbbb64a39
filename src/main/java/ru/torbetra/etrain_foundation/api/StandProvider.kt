/*
 * Contract through which callers obtain the Stand value to use.
 */
package ru.torbetra.etrain_foundation.api

interface StandProvider {
    fun stand(): Stand
}
