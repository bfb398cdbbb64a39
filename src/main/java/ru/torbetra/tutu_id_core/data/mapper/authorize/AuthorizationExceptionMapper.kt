/*
 * Converts a thrown exception into the error side of an authorization result: NoInternetException
 * becomes NoInternet and any other throwable becomes Unknown carrying the original. It always
 * returns Either.Right.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.Authorization
import ru.torbetra.tutu_id_core.domain.model.AuthorizationError

@Singleton
class AuthorizationExceptionMapper @Inject constructor() {
    fun map(throwable: Throwable): Either<Authorization, AuthorizationError> =
        Either.Right(
            when (throwable) {
                is NoInternetException -> AuthorizationError.NoInternet
                else -> AuthorizationError.Unknown(throwable)
            }
        )
}
