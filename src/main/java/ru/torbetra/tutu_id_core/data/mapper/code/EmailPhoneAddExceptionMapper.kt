/*
 * Converts failures of the email/phone add flow into domain errors, with one method for the start
 * stage and one for the complete stage.
 */
package ru.torbetra.tutu_id_core.data.mapper.code

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError

@Singleton
internal class EmailPhoneAddExceptionMapper @Inject constructor() {

    /**
     * A subclass of NoInternetException also passes the is check and maps to NoInternet. Every
     * other throwable goes into Unknown.
     */
    fun mapToCompleteException(throwable: Throwable): EmailPhoneAddCompleteError {
        return when (throwable) {
            is NoInternetException -> EmailPhoneAddCompleteError.NoInternet
            else -> EmailPhoneAddCompleteError.Unknown(throwable)
        }
    }

    fun mapToStartException(throwable: Throwable): EmailPhoneAddStartError {
        return when (throwable) {
            is NoInternetException -> EmailPhoneAddStartError.NoInternet
            else -> EmailPhoneAddStartError.Unknown(throwable)
        }
    }
}
