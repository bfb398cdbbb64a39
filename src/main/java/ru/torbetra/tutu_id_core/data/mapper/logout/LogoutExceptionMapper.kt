/*
 * Turns a throwable raised during logout into a failed Either, so callers get a LogoutError value
 * instead of an exception.
 */
package ru.torbetra.tutu_id_core.data.mapper.logout

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.Logout
import ru.torbetra.tutu_id_core.domain.model.LogoutError

@Singleton
internal class LogoutExceptionMapper @Inject constructor() {
    /**
     * Always returns Right, which holds the LogoutError; NoInternetException becomes NoInternet,
     * and any other throwable is kept inside Unknown.
     */
    fun map(throwable: Throwable): Either<Logout, LogoutError> =
        Either.Right(
            when (throwable) {
                is NoInternetException -> LogoutError.NoInternet
                else -> LogoutError.Unknown(throwable)
            }
        )
}
