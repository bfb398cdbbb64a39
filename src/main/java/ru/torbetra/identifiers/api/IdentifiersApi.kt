/*
 * Public entry point exposing an AdvertisingIdProvider and the UserUuidCache, which in this
 * module's implementation feeds that provider.
 */
package ru.torbetra.identifiers.api

import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.identifiers.api.user.UserUuidCache

interface IdentifiersApi {
    val foundationAdvertisingIdProvider: AdvertisingIdProvider
    val userUuidCache: UserUuidCache
}
