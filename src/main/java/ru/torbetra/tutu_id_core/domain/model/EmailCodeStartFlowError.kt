/*
 * Failures of the email-code start step, with the same three shapes as the completion errors but
 * typed with EmailCodeStartFlowErrorType.
 */
package ru.torbetra.tutu_id_core.domain.model

public sealed interface EmailCodeStartFlowError {
    public data class Common(
        val errorData: ErrorData,
        val errorType: EmailCodeStartFlowErrorType
    ) : EmailCodeStartFlowError

    public object NoInternet : EmailCodeStartFlowError

    @JvmInline
    public value class Unknown(
        val throwable: Throwable
    ) : EmailCodeStartFlowError
}
