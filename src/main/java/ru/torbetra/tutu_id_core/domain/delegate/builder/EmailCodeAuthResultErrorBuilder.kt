/*
 * Converts errors from the email-code login flow's start and completion steps, and from token
 * authentication, into the result error types EmailCodeAuthStartError and
 * EmailCodeAuthCompletionError. Each public method is overloaded: one version takes the
 * flow-specific error and the other takes a TokenAuthResultError, and Kotlin picks the version
 * from the argument's static type. A flow Common error carries an errorType enum, which a private
 * helper turns into its own result subtype. The errorData passes through unchanged. The class
 * keeps no state, so the calls need no order.
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthStartError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.EmailCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeStartFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError

@Singleton
internal class EmailCodeAuthResultErrorBuilder @Inject constructor() {

    /**
     * Only Common is split by type. For example, Common with errorType CODE_EXISTS becomes
     * CodeExist holding the same errorData. Unknown keeps its wrapped value. This when is an
     * expression with no else branch, so a new subtype of the input fails to compile until it has
     * a branch here.
     */
    fun buildStartFlowAuthError(error: EmailCodeStartFlowError): EmailCodeAuthStartError = when (error) {
        is EmailCodeStartFlowError.NoInternet -> EmailCodeAuthStartError.NoInternet
        is EmailCodeStartFlowError.Unknown -> EmailCodeAuthStartError.Unknown(error.value)
        is EmailCodeStartFlowError.Common -> buildFlowStartingErrorByType(error)
    }

    /**
     * A token error is mapped one-to-one and never split by type: Common stays Common and takes
     * errorData as it is. DeviceData has no flow-error counterpart and forwards deviceErrorData.
     * Unknown forwards the throwable.
     */
    fun buildStartFlowAuthError(error: TokenAuthResultError): EmailCodeAuthStartError =
        when (error) {
            is TokenAuthResultError.NoInternet -> EmailCodeAuthStartError.NoInternet
            is TokenAuthResultError.Unknown -> EmailCodeAuthStartError.Unknown(error.throwable)
            is TokenAuthResultError.Common -> EmailCodeAuthStartError.Common(error.errorData)
            is TokenAuthResultError.DeviceData ->
                EmailCodeAuthStartError.DeviceData(error.deviceErrorData)
        }

    /**
     * Mirrors the start-side mapping, but the branches lead into the completion hierarchy and its
     * own type table.
     */
    fun buildCompleteFlowAuthError(error: EmailCodeCompleteFlowError): EmailCodeAuthCompletionError {
        return when (error) {
            is EmailCodeCompleteFlowError.NoInternet -> EmailCodeAuthCompletionError.NoInternet
            is EmailCodeCompleteFlowError.Unknown -> EmailCodeAuthCompletionError.Unknown(error.value)
            is EmailCodeCompleteFlowError.Common -> buildFlowCompletingErrorByType(error)
        }
    }

    /**
     * Has the same shape as the start-side token overload. The result is a completion error, so
     * callers in the completion step get a single return type whatever the source of the error.
     */
    fun buildCompleteFlowAuthError(error: TokenAuthResultError): EmailCodeAuthCompletionError =
        when (error) {
            is TokenAuthResultError.NoInternet -> EmailCodeAuthCompletionError.NoInternet
            is TokenAuthResultError.Unknown -> EmailCodeAuthCompletionError.Unknown(error.throwable)
            is TokenAuthResultError.Common -> EmailCodeAuthCompletionError.Common(error.errorData)
            is TokenAuthResultError.DeviceData ->
                EmailCodeAuthCompletionError.DeviceData(error.deviceErrorData)
        }

    /**
     * Each enum constant has exactly one branch, and there is no fallback. If a constant is added
     * to EmailCodeStartFlowErrorType, this function stops compiling until that constant is mapped.
     */
    private fun buildFlowStartingErrorByType(
        error: EmailCodeStartFlowError.Common
    ): EmailCodeAuthStartError = when (error.errorType) {
        EmailCodeStartFlowErrorType.ALREADY_AUTHENTICATED ->
            EmailCodeAuthStartError.AlreadyAuthenticated(error.errorData)
        EmailCodeStartFlowErrorType.FOREIGN_CONTACT ->
            EmailCodeAuthStartError.ForeignContact(error.errorData)
        EmailCodeStartFlowErrorType.UNAUTHENTICATED ->
            EmailCodeAuthStartError.Unauthenticated(error.errorData)
        // COMMON_ERROR leads to the same Common subtype that a token-level Common produces.
        // Callers therefore cannot tell which of the two sources the error came from.
        EmailCodeStartFlowErrorType.COMMON_ERROR ->
            EmailCodeAuthStartError.Common(error.errorData)
        EmailCodeStartFlowErrorType.VALIDATION_ERROR ->
            EmailCodeAuthStartError.Validation(error.errorData)
        EmailCodeStartFlowErrorType.SESSION_NOT_FOUND ->
            EmailCodeAuthStartError.SessionNotFound(error.errorData)
        EmailCodeStartFlowErrorType.CODE_EXISTS ->
            EmailCodeAuthStartError.CodeExist(error.errorData)
        EmailCodeStartFlowErrorType.SESSION_EXPIRED ->
            EmailCodeAuthStartError.SessionExpired(error.errorData)
        EmailCodeStartFlowErrorType.ATTEMPTS_LIMIT_REACHED ->
            EmailCodeAuthStartError.AttemptsLimitReached(error.errorData)
        EmailCodeStartFlowErrorType.SESSION_NOT_VALID ->
            EmailCodeAuthStartError.SessionNotValid(error.errorData)
        EmailCodeStartFlowErrorType.IDENTITY_NOT_FOUND ->
            EmailCodeAuthStartError.IdentityNotFound(error.errorData)
        EmailCodeStartFlowErrorType.ACCOUNT_DEACTIVATED ->
            EmailCodeAuthStartError.AccountDeactivated(error.errorData)
        EmailCodeStartFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE ->
            EmailCodeAuthStartError.LoginMethodNotAvailable(error.errorData)
    }

    /**
     * Different constants apply here than in the start table. Code checks such as CODE_NOT_FOUND
     * and CODE_INCORRECT, and CLIENT_NOT_FOUND, appear only at completion. FOREIGN_CONTACT,
     * CODE_EXISTS, ATTEMPTS_LIMIT_REACHED and ACCOUNT_DEACTIVATED appear only at start.
     */
    private fun buildFlowCompletingErrorByType(
        error: EmailCodeCompleteFlowError.Common
    ): EmailCodeAuthCompletionError = when (error.errorType) {
        EmailCodeCompleteFlowErrorType.COMMON_ERROR ->
            EmailCodeAuthCompletionError.Common(error.errorData)
        EmailCodeCompleteFlowErrorType.UNAUTHENTICATED ->
            EmailCodeAuthCompletionError.Unauthenticated(error.errorData)
        EmailCodeCompleteFlowErrorType.VALIDATION_ERROR ->
            EmailCodeAuthCompletionError.Validation(error.errorData)
        EmailCodeCompleteFlowErrorType.SESSION_NOT_VALID ->
            EmailCodeAuthCompletionError.SessionNotValid(error.errorData)
        EmailCodeCompleteFlowErrorType.SESSION_EXPIRED ->
            EmailCodeAuthCompletionError.SessionExpired(error.errorData)
        EmailCodeCompleteFlowErrorType.SESSION_NOT_FOUND ->
            EmailCodeAuthCompletionError.SessionNotFound(error.errorData)
        EmailCodeCompleteFlowErrorType.CLIENT_NOT_FOUND ->
            EmailCodeAuthCompletionError.ClientNotFound(error.errorData)
        EmailCodeCompleteFlowErrorType.IDENTITY_NOT_FOUND ->
            EmailCodeAuthCompletionError.IdentityNotFound(error.errorData)
        EmailCodeCompleteFlowErrorType.CODE_NOT_FOUND ->
            EmailCodeAuthCompletionError.CodeNotFound(error.errorData)
        // CODE_INCORRECT gets its own subtype, so a wrong code can be handled apart from a code
        // that was not found.
        EmailCodeCompleteFlowErrorType.CODE_INCORRECT ->
            EmailCodeAuthCompletionError.CodeIncorrect(error.errorData)
        EmailCodeCompleteFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE ->
            EmailCodeAuthCompletionError.LoginMethodNotAvailable(error.errorData)
        EmailCodeCompleteFlowErrorType.ALREADY_AUTHENTICATED ->
            EmailCodeAuthCompletionError.AlreadyAuthenticated(error.errorData)
    }
}
