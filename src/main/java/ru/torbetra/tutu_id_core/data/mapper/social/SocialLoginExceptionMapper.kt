/*
 * Converts an exception from social login into a failure result. NoInternetException becomes
 * NoInternet, any other throwable is wrapped in Unknown, and the error always comes back as
 * Either.Right, never a Login.
 */
package ru.torbetra.tutu_id_core.data.mapper.social

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError

@Singleton
class SocialLoginExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): Either<Login, SocialLoginError> {
        val error = when (throwable) {
            is NoInternetException -> {
                SocialLoginError.NoInternet
            }
            else -> SocialLoginError.Unknown(throwable = throwable)
        }
        return Either.Right(error)
    }

}
