/*
 * Maps any throwable raised while requesting phone confirmation status to a domain error, and
 * always places it on the Right side of Either, so no input ever yields a Left.
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult

@Singleton
internal class PhoneConfirmationStatusExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): Either<PhoneConfirmationStatusAuthResult, PhoneConfirmationStatusAuthResult> {
        // Only NoInternetException gets the dedicated NoInternet case; every other throwable is
        // kept whole inside Unknown.
        return Either.Right(
            when (throwable) {
                is NoInternetException -> PhoneConfirmationStatusAuthError.NoInternet
                else -> PhoneConfirmationStatusAuthError.Unknown(throwable)
            }
        )
    }
}
