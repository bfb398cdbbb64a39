/*
 * Declares a suspending post of a solution together with a login token, returning an OauthCode or
 * an OauthCodeError.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.OauthCode
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError

interface OauthCodeRepo {
    suspend fun postSolution(
        loginToken: String,
        solution: String,
    ): ru.torbetra.foundation.utils.Either<OauthCode, OauthCodeError>
}
