/*
 * Turns an exception thrown by the reference-token login call into the failure side of an Either,
 * so callers handle transport errors the same way as server errors.
 */
package ru.torbetra.tutu_id_core.data.mapper.reference_token

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError

@Singleton
internal class LoginByReferenceTokenExceptionMapper @Inject constructor() {
    /**
     * Always returns Right: NoInternetException maps to NoInternet, and any other throwable is
     * kept inside Unknown.
     */
    fun map(throwable: Throwable): Either<Login, LoginByReferenceTokenError> = Either.Right(
        when (throwable) {
            is NoInternetException -> LoginByReferenceTokenError.NoInternet
            else -> LoginByReferenceTokenError.Unknown(throwable)
        },
    )
}
