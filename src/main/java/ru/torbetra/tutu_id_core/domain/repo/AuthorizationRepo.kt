/*
 * Declares the authorization request. One suspending call takes a response type, a client id and a
 * code challenge and method, which may be null, and yields an Authorization or an
 * AuthorizationError.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.Authorization
import ru.torbetra.tutu_id_core.domain.model.AuthorizationError

interface AuthorizationRepo {
    suspend fun authorize(
        responseType: String,
        clientId: String,
        codeChallenge: String?,
        codeChallengeMethod: String?,
    ): ru.torbetra.foundation.utils.Either<Authorization, AuthorizationError>
}
