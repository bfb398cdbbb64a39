/*
 * Failures of the email-code completion step: a server error with its data and type, the
 * NoInternet singleton, or any other throwable kept in an inline value class.
 */
package ru.torbetra.tutu_id_core.domain.model

public sealed interface EmailCodeCompleteFlowError {
    public data class Common(
        val errorData: ErrorData,
        val errorType: EmailCodeCompleteFlowErrorType
    ) : EmailCodeCompleteFlowError

    public object NoInternet : EmailCodeCompleteFlowError

    @JvmInline
    public value class Unknown(
        val throwable: Throwable
    ) : EmailCodeCompleteFlowError
}
