/*
 * Dagger assisted factory building a LegacyHeadersInterceptor from caller-supplied additional data
 * and an auth-header flag.
 */
package ru.torbetra.network.impl.http.interceptors

import dagger.assisted.AssistedFactory
import ru.torbetra.network.api.legacy.model.AdditionalData

@AssistedFactory
interface LegacyHeadersInterceptorFactory {

    fun create(
        additionalData: AdditionalData,
        withAuthHeader: Boolean,
    ): LegacyHeadersInterceptor
}
