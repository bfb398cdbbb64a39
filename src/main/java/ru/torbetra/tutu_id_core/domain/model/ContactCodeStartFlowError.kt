/*
 * Start-flow failures: Common pairs ErrorData with a ContactCodeStartFlowErrorType that callers
 * can branch on, beside unknown-throwable and no-internet cases.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ContactCodeStartFlowError {
    data class Common(val errorData: ErrorData, val errorType: ContactCodeStartFlowErrorType) : ContactCodeStartFlowError
    data class Unknown(val throwable: Throwable) : ContactCodeStartFlowError
    data object NoInternet : ContactCodeStartFlowError
}
