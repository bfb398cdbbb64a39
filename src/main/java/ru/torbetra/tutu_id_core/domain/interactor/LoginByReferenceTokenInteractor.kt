/*
 * Declares a suspending login by client id and reference token, returning LoginByReferenceToken on
 * Left or LoginByReferenceTokenError on Right.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceToken
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError

interface LoginByReferenceTokenInteractor {

    suspend fun loginByReferenceToken(
        clientId: String,
        referenceToken: String
    ) : Either<LoginByReferenceToken, LoginByReferenceTokenError>

}
