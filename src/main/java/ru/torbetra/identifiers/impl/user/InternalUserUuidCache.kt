/*
 * Extends the public cache with save, kept internal so only this module writes a UUID.
 */
package ru.torbetra.identifiers.impl.user

import ru.torbetra.identifiers.api.user.UserUuid
import ru.torbetra.identifiers.api.user.UserUuidCache

internal interface InternalUserUuidCache : UserUuidCache {
    fun save(userUuid: UserUuid.Data)
}
