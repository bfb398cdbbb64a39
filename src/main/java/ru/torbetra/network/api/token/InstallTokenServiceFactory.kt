/*
 * Creates an InstallTokenService for a given server address and AdditionalData, with a request
 * timeout.
 */
package ru.torbetra.network.api.token

import ru.torbetra.network.api.legacy.model.AdditionalData

interface InstallTokenServiceFactory {

    /**
     * timeoutMs falls back to 90_000 ms, that is 90 seconds, when callers omit it.
     */
    fun create(
        additionalData: AdditionalData,
        server: String,
        timeoutMs: Long = 90_000L,
    ): InstallTokenService
}
