/*
 * Contract mapping a Stand to the base URL string for requests.
 */
package ru.torbetra.etrain_foundation.api

interface ServerProvider {
    fun getCurrentBaseUrl(stand: Stand): String
}
