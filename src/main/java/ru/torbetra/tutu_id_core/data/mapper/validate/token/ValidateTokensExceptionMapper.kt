/*
 * Converts a Throwable from the token validation call into the error side of an Either.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.TokensValidationError
import ru.torbetra.tutu_id_core.domain.model.TokensValidationStates

@Singleton
class ValidateTokensExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): Either<TokensValidationStates, TokensValidationError> {

        // NoInternetException maps to NoInternet; every other throwable is wrapped in Unknown,
        // keeping the cause.
        val exception = if (throwable is NoInternetException) {
            TokensValidationError.NoInternet
        } else {
            TokensValidationError.Unknown(throwable)
        }
        // Always Right, since Right carries the error type in this Either.
        return Either.Right(exception)
    }
}
