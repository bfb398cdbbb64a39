/*
 * Turns a throwable raised while fetching login methods into the error side of an Either, so
 * failures reach callers as values rather than exceptions.
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialLoginTypes

@Singleton
internal class AvailableLoginMethodsExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): Either<AvailableSocialLoginTypes, AvailableLoginTypesError> {
        // Only NoInternetException is told apart; every other throwable is kept in Unknown.
        val result = when (throwable) {
            is NoInternetException -> AvailableLoginTypesError.NoInternet
            else -> AvailableLoginTypesError.Unknown(throwable)
        }
        return Either.Right(result)
    }
}
