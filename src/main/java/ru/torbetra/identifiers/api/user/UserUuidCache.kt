/*
 * Read-only view of the current UserUuid; implementations decide how it gets filled.
 */
package ru.torbetra.identifiers.api.user

interface UserUuidCache {
    val userUuid: UserUuid
}
