/*
 * Converts a throwable raised during password login into the error side of an Either, so callers
 * get the same result type a parsed response gives; a lost connection becomes NoInternet and
 * anything else is wrapped as Unknown.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.login

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.tutu_id_core.domain.model.Login

@Singleton
internal class LoginByPasswordExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): Either<Login, EmailPasswordFlowError> =
        Either.Right(
            when (throwable) {
                is NoInternetException -> EmailPasswordFlowError.NoInternet
                else -> EmailPasswordFlowError.Unknown(throwable)
            }
        )
}
