/*
 * Produces a random version 4 UUID as text. Its canonical form is never empty, so the nonEmpty
 * conversion always holds.
 */
package ru.torbetra.identifiers.impl.user

import java.util.UUID

import javax.inject.Inject

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.nonEmpty

internal class UUIDProviderImpl @Inject constructor() : UUIDProvider {
    override fun provide(): NonEmptyString = UUID.randomUUID().toString().nonEmpty
}
