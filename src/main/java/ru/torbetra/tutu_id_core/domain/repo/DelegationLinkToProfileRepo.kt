/*
 * Declares a parameterless suspending request for a DelegationLinkToProfile, with failures
 * reported as DelegationLinkToProfileError inside Either.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfile
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError

interface DelegationLinkToProfileRepo {
    suspend fun getDelegationLinkToProfile(): Either<DelegationLinkToProfile, DelegationLinkToProfileError>
}
