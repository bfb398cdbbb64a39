/*
 * Declares a suspending request of an Identity for a client id. previousIdentity is optional and
 * defaults to null.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.Identity
import ru.torbetra.tutu_id_core.domain.model.IdentityError

interface IdentityFlowRepo {
    suspend fun getIdentity(
        clientId: String,
        previousIdentity: String? = null,
    ): ru.torbetra.foundation.utils.Either<Identity, IdentityError>
}
