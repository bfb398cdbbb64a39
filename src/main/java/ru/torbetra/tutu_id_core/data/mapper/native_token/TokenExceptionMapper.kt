/*
 * Converts an exception thrown during a token request into Either.Right holding a TokenError, so
 * failures share the result type of mapped responses.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.Token
import ru.torbetra.tutu_id_core.domain.model.TokenError

@Singleton
internal class TokenExceptionMapper @Inject constructor() {

    /**
     * NoInternetException maps to NoInternet, and every other throwable is wrapped unchanged in
     * Unknown.
     */
    fun map(throwable: Throwable): Either<Token, TokenError> {
        return Either.Right(
            when (throwable) {
                is NoInternetException -> TokenError.NoInternet
                else -> TokenError.Unknown(throwable)
            }
        )
    }
}
