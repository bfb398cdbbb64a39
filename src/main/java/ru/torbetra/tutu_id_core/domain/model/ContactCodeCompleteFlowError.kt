/*
 * Failure outcomes for completing a contact-code flow: no connectivity, unavailability with
 * optional legal-reason data, a typed error with its data, or an unexpected throwable.
 */
package ru.torbetra.tutu_id_core.domain.model

import kotlin.jvm.JvmInline

sealed interface ContactCodeCompleteFlowError {

    data object NoInternet : ContactCodeCompleteFlowError

    @JvmInline
    value class Unavailable(val errorData: UnavailableForLegalReasonsError?) : ContactCodeCompleteFlowError

    data class Common(
        val errorData: ErrorData,
        val errorType: ContactCodeCompleteFlowErrorType,
    ) : ContactCodeCompleteFlowError

    data class Unknown(val throwable: Throwable) : ContactCodeCompleteFlowError
}
