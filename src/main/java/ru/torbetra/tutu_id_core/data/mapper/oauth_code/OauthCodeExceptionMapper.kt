/*
 * Converts an exception thrown while requesting an OAuth code into Either.Right carrying an
 * OauthCodeError, matching the result type of mapped responses.
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.OauthCode
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError

@Singleton
class OauthCodeExceptionMapper @Inject constructor() {

    /**
     * NoInternetException maps to NoInternet, and every other throwable is wrapped unchanged in
     * Unknown.
     */
    fun map(throwable: Throwable): Either<OauthCode, OauthCodeError> {
        return Either.Right(
            when (throwable) {
                is NoInternetException -> OauthCodeError.NoInternet
                else -> OauthCodeError.Unknown(throwable)
            }
        )
    }
}
