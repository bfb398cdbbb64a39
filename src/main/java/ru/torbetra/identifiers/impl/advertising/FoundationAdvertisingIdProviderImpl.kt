/*
 * Satisfies the foundation AdvertisingIdProvider contract by returning the cached user UUID string
 * instead of a vendor advertising id.
 */
package ru.torbetra.identifiers.impl.advertising

import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.identifiers.api.user.UserUuidCache

internal class FoundationAdvertisingIdProviderImpl @Inject constructor(
    private val userUuidCache: UserUuidCache
) : AdvertisingIdProvider {

    /**
     * Reads the cache on every access rather than storing a value, so it reflects later cache
     * updates, or empty text for None.
     */
    override val advertisingId: String get() = userUuidCache.userUuid.getOrEmpty()
}
