/*
 * Declares a suspending validation of a whole list of identities in one call, yielding
 * ValidatedIdentities or an IdentitiesValidationError.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.IdentitiesValidationError
import ru.torbetra.tutu_id_core.domain.model.Identity
import ru.torbetra.tutu_id_core.domain.model.ValidatedIdentities

interface IdentitiesValidationRepo {
    suspend fun validate(identities: List<Identity>): ru.torbetra.foundation.utils.Either<ValidatedIdentities, IdentitiesValidationError>
}
