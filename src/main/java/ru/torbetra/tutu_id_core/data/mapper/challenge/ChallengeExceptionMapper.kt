/*
 * Wraps a failure thrown during a challenge request as the error side of an Either, so callers can
 * handle exceptions and API errors through the same result type.
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.Challenge
import ru.torbetra.tutu_id_core.domain.model.ChallengeError

@Singleton
class ChallengeExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): Either<Challenge, ChallengeError> =
        Either.Right(
            if (throwable is NoInternetException) {
                ChallengeError.NoInternet
            } else {
                ChallengeError.Unknown(throwable)
            }
        )
}
