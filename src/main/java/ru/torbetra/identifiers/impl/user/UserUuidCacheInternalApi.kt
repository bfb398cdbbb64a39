/*
 * Public cache view that also allows wiping the stored UUID.
 */
package ru.torbetra.identifiers.impl.user

import ru.torbetra.identifiers.api.user.UserUuidCache

interface UserUuidCacheInternalApi : UserUuidCache {
    fun clear()
}
