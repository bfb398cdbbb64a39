/*
 * Fills the cache only once. It prefers the advertising ID, marked with isAid true. It falls back
 * to a random UUID, marked false, when no advertising ID is available or fetching it fails.
 */
package ru.torbetra.identifiers.impl.user

import javax.inject.Inject

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.identifiers.api.user.UserUuid
import ru.torbetra.identifiers.impl.advertising.provider.AdvertisingIdProvider

internal class UserUuidGeneratorImpl @Inject constructor(
    private val userUuidCache: InternalUserUuidCache,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val uuidProvider: UUIDProvider,
) : UserUuidGenerator {

    override suspend fun generateUserUuid() {
        // An already stored non-empty value stops generation, so repeated calls keep the first ID.
        if (userUuidCache.userUuid.getOrEmpty().isNotEmpty()) {
            return
        }
        val userUuid = runCatching {
            obtainAdvertisingId()
        }.getOrElse {
            userUuidCache.save(
                fallbackToGeneratedUuid(),
            )
            throw it
        }
        userUuidCache.save(
            userUuid ?: fallbackToGeneratedUuid(),
        )
    }

    private suspend fun obtainAdvertisingId(): UserUuid.Data? {
        // A null advertising ID is replaced by a generated UUID here, so the result is never null
        // in practice.
        return advertisingIdProvider.provide()?.let { nonEmptyId ->
            nonEmptyId.toUuidData(isAid = true)
        } ?: fallbackToGeneratedUuid()
    }

    private fun fallbackToGeneratedUuid(): UserUuid.Data {
        return uuidProvider.provide().toUuidData(isAid = false)
    }

    private fun NonEmptyString.toUuidData(isAid: Boolean): UserUuid.Data {
        return UserUuid.Data(value = this, isAid = isAid)
    }
}
