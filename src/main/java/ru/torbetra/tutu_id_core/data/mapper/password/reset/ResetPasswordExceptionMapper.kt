/*
 * Converts a throwable from any of the three reset-password steps (start, confirm, complete) into
 * that step's own error type, so each caller receives a value instead of handling an exception.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError

@Singleton
internal class ResetPasswordExceptionMapper @Inject constructor() {

    /**
     * Uses an is check, so subclasses of NoInternetException also become NoInternet, and every
     * other throwable is kept inside Unknown. The two functions below follow the same rule for
     * their own step.
     */
    fun mapToCompleteFlowException(throwable: Throwable): ResetPasswordCompleteFlowError = when (throwable) {
        is NoInternetException -> ResetPasswordCompleteFlowError.NoInternet
        else -> ResetPasswordCompleteFlowError.Unknown(throwable)
    }

    fun mapToConfirmFlowException(throwable: Throwable): ResetPasswordConfirmFlowError = when (throwable) {
        is NoInternetException -> ResetPasswordConfirmFlowError.NoInternet
        else -> ResetPasswordConfirmFlowError.Unknown(throwable)
    }

    fun mapToStartFlowException(throwable: Throwable): ResetPasswordStartFlowError = when (throwable) {
        is NoInternetException -> ResetPasswordStartFlowError.NoInternet
        else -> ResetPasswordStartFlowError.Unknown(throwable)
    }
}
