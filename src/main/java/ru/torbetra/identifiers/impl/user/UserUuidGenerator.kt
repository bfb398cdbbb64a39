/*
 * Entry point that makes sure a user UUID exists in the cache.
 */
package ru.torbetra.identifiers.impl.user

interface UserUuidGenerator {
    suspend fun generateUserUuid()
}
