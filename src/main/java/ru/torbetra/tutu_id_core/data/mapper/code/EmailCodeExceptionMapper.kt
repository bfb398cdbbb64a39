/*
 * Turns failures thrown while starting or completing the email-code flow into domain errors. A
 * NoInternetException becomes the NoInternet case, and any other throwable is wrapped unchanged in
 * Unknown. The class holds no state, so its single singleton instance can serve all callers.
 */
package ru.torbetra.tutu_id_core.data.mapper.code

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeStartFlowError

@Singleton
class EmailCodeExceptionMapper @Inject constructor() {

    fun mapToStartFlowException(throwable: Throwable): EmailCodeStartFlowError {
        return when (throwable) {
            is NoInternetException -> EmailCodeStartFlowError.NoInternet
            else -> EmailCodeStartFlowError.Unknown(throwable)
        }
    }


    fun mapToCompleteFlowException(throwable: Throwable): EmailCodeCompleteFlowError {
        return when (throwable) {
            is NoInternetException -> EmailCodeCompleteFlowError.NoInternet
            else -> EmailCodeCompleteFlowError.Unknown(throwable)
        }
    }
}
