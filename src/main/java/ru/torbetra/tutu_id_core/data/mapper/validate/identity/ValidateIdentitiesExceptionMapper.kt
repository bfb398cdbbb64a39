/*
 * Converts a Throwable from the identity validation call into the error side of an Either.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.identity

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.IdentitiesValidationError
import ru.torbetra.tutu_id_core.domain.model.ValidatedIdentities

@Singleton
class ValidateIdentitiesExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): Either<ValidatedIdentities, IdentitiesValidationError> {

        // NoInternetException becomes the NoInternet case; any other throwable is kept inside
        // Unknown so the cause stays available.
        val exception = if (throwable is NoInternetException) {
            IdentitiesValidationError.NoInternet
        } else {
            IdentitiesValidationError.Unknown(throwable)
        }
        // Always returns Right, because Right holds the error type here.
        return Either.Right(exception)
    }
}
