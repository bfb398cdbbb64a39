/*
 * Supplies a fresh non-empty string used as a generated user UUID.
 */
package ru.torbetra.identifiers.impl.user

import ru.torbetra.foundation.models.NonEmptyString

internal fun interface UUIDProvider {
    fun provide(): NonEmptyString
}
