/*
 * Turns a Throwable from the contact-code flow into a domain error: a NoInternetException becomes
 * the NoInternet case, and anything else is wrapped in Unknown, which holds the original
 * throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.code

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError

@Singleton
internal class ContactCodeFlowExceptionMapper @Inject constructor() {

    fun mapToCompleteException(throwable: Throwable): ContactCodeCompleteFlowError {
        return when (throwable) {
            is NoInternetException -> ContactCodeCompleteFlowError.NoInternet
            else -> ContactCodeCompleteFlowError.Unknown(throwable)
        }
    }

    /**
     * This applies the same rule as mapToCompleteException but returns the start-flow error type
     * instead.
     */
    fun mapToStartFlowException(throwable: Throwable): ContactCodeStartFlowError {
        return when (throwable) {
            is NoInternetException -> ContactCodeStartFlowError.NoInternet
            else -> ContactCodeStartFlowError.Unknown(throwable)
        }
    }
}
