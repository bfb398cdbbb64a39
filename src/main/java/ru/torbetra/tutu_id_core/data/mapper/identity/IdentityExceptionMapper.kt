/*
 * Turns a throwable raised during an identity request into the error side of an Either, so callers
 * get failures as values instead of exceptions.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.Identity
import ru.torbetra.tutu_id_core.domain.model.IdentityError

@Singleton
internal class IdentityExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): Either<Identity, IdentityError> {
        // Only NoInternetException gets its own case; every other throwable is kept inside
        // Unknown.
        val result = when (throwable) {
            is NoInternetException -> IdentityError.NoInternet
            else -> IdentityError.Unknown(throwable)
        }
        return Either.Right(result)
    }
}
