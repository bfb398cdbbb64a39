/*
 * Declares a suspending exchange of a reference token and client id for a Login. redirectUri is
 * nullable and may be passed as null.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError

interface LoginByReferenceTokenRepo {
    suspend fun getTokenByReference(
        referenceToken: String,
        clientId: String,
        redirectUri: String?,
    ): ru.torbetra.foundation.utils.Either<Login, LoginByReferenceTokenError>
}
