/*
 * Maps the core library's password-reset results into UI-level results. The flow is started by
 * email together with the device locale's language tag, then a code is confirmed, and completion
 * can optionally follow straight after a successful confirmation. Every core result passes through
 * exhaustive when-expressions over its result or error type. Each error becomes a model with an
 * optional title resource, a message, flags for validation, session or retry handling, and the
 * error's string code. The class keeps no state of its own between calls; each public method makes
 * its facade calls and maps whatever comes back.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.ext.createFallBackText
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

/**
 * Injected implementation of CompleteResetPasswordFlowDelegate. Network work is left to the
 * facade, and this class adds only the mapping from core results to the UI models.
 */
internal class CompleteResetPasswordFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val localeProvider: LocaleProvider,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder
) : CompleteResetPasswordFlowDelegate {
    /**
     * Confirms the code and, only on success, completes the flow with a second facade call.
     * Callers must therefore handle two result families: a FlowCompletingResult from completion,
     * or a PasswordResetConfirmationResult.Error when confirmation itself fails.
     */
    override suspend fun confirmAndCompleteWithCode(code: String): EnterCodeResult {
        val startResult = tutuIdCoreFacade.confirmResetPasswordFlow(code)
        return handleConfirmationResultForComplete(startResult)
    }

    /**
     * Confirms only. A successful confirmation returns the Success object and no completion call
     * is made.
     */
    override suspend fun confirmWithCode(code: String): EnterCodeResult.PasswordResetConfirmationResult {
        val confirmResult = tutuIdCoreFacade.confirmResetPasswordFlow(code)
        return handleResetPasswordConfirmationResult(confirmResult)
    }

    override suspend fun getResetPasswordCode(
        email: String
    ): CodeGettingResult {
        // toLanguageTag gives the hyphenated tag form of the current locale, for example "en-US",
        // rather than the locale's toString form "en_US".
        val codeResult =
            tutuIdCoreFacade.startResetPasswordFlow(email, localeProvider.locale.toLanguageTag())
        return handleFlowStartingResult(codeResult)
    }

    /**
     * Completion always passes null to the facade. The when-expression has only an else branch, so
     * it binds the result and hands it to handleFlowCompletingResult unchanged.
     */
    private suspend fun completeResetPassword(): EnterCodeResult {
        return when (
            val completeResult = tutuIdCoreFacade.completeResetPasswordFlow(null)
        ) {
            else -> handleFlowCompletingResult(completeResult)
        }
    }

    /**
     * Completion is reached only through the Success branch. A failed confirmation returns its
     * error model, and completeResetPasswordFlow is never called afterwards.
     */
    private suspend fun handleConfirmationResultForComplete(
        result: ResetPasswordAuthConfirmationResult
    ): EnterCodeResult {
        return when (result) {
            is ResetPasswordAuthConfirmationResult.Success -> completeResetPassword()
            is ResetPasswordAuthConfirmationError -> handleResetPasswordConfirmationError(result)
        }
    }

    private fun handleResetPasswordConfirmationResult(
        result: ResetPasswordAuthConfirmationResult
    ): EnterCodeResult.PasswordResetConfirmationResult {
        return when (result) {
            is ResetPasswordAuthConfirmationResult.Success ->
                EnterCodeResult.PasswordResetConfirmationResult.Success

            is ResetPasswordAuthConfirmationError -> handleResetPasswordConfirmationError(result)
        }
    }

    /**
     * isValidationError is true only for the Validation subtype. errorCode forwards
     * errorData.stringCode as is, so the server's code reaches the UI unchanged.
     */
    private fun handleResetPasswordConfirmationError(
        error: ResetPasswordAuthConfirmationError
    ): EnterCodeResult.PasswordResetConfirmationResult {
        return EnterCodeResult.PasswordResetConfirmationResult.Error(
            chooseTitleStringResIdForConfirmFlow(error),
            chooseMessageForConfirmFlow(error),
            isValidationError = error is ResetPasswordAuthConfirmationError.Validation,
            errorCode = error.errorData.stringCode
        )
    }

    /**
     * The when-expression has no else branch, so it compiles only while it covers every error
     * subtype. A new subtype must be added here and in chooseMessageForConfirmFlow. A null title
     * means the error is shown without a title; for example, CodeIncorrect gives a null title with
     * the tutuid_incorrect_code_error message.
     */
    private fun chooseTitleStringResIdForConfirmFlow(
        error: ResetPasswordAuthConfirmationError
    ): Int? {
        return when (error) {
            is ResetPasswordAuthConfirmationError.NoInternet -> R.string.tutuid_network_error_title
            is ResetPasswordAuthConfirmationError.SessionNotFound,
            is ResetPasswordAuthConfirmationError.SessionNotValid,
            is ResetPasswordAuthConfirmationError.SessionExpired,
            is ResetPasswordAuthConfirmationError.DeviceData,
            is ResetPasswordAuthConfirmationError.Common,
            is ResetPasswordAuthConfirmationError.Unknown,
            -> R.string.tutuid_common_alert_error_title

            is ResetPasswordAuthConfirmationError.LoginMethodNotAvailable,
            is ResetPasswordAuthConfirmationError.Unauthenticated,
            is ResetPasswordAuthConfirmationError.CodeNotFound,
            is ResetPasswordAuthConfirmationError.AlreadyAuthenticated,
            is ResetPasswordAuthConfirmationError.CodeIncorrect,
            is ResetPasswordAuthConfirmationError.Validation,
            -> null
        }
    }

    /**
     * Only Common builds its text from the server's errorData, via createFallBackText, with the
     * common message as fallback. Every other subtype maps to a fixed resource, and the three
     * session errors share one text.
     */
    private fun chooseMessageForConfirmFlow(error: ResetPasswordAuthConfirmationError): TextUiModel {
        return when (error) {
            is ResetPasswordAuthConfirmationError.NoInternet ->
                TextResource(R.string.tutuid_network_error_message)

            is ResetPasswordAuthConfirmationError.LoginMethodNotAvailable,
            is ResetPasswordAuthConfirmationError.Unauthenticated,
            is ResetPasswordAuthConfirmationError.Validation,
            is ResetPasswordAuthConfirmationError.DeviceData,
            is ResetPasswordAuthConfirmationError.Unknown,
            -> TextResource(R.string.tutuid_common_alert_error_message)

            is ResetPasswordAuthConfirmationError.AlreadyAuthenticated ->
                TextResource(R.string.tutuid_already_authenticated)

            is ResetPasswordAuthConfirmationError.SessionNotFound,
            is ResetPasswordAuthConfirmationError.SessionNotValid,
            is ResetPasswordAuthConfirmationError.SessionExpired,
            -> TextResource(R.string.tutuid_session_error)

            is ResetPasswordAuthConfirmationError.CodeIncorrect ->
                TextResource(R.string.tutuid_incorrect_code_error)

            is ResetPasswordAuthConfirmationError.CodeNotFound ->
                TextResource(R.string.tutuid_code_not_found_error)

            is ResetPasswordAuthConfirmationError.Common -> error.errorData.createFallBackText(R.string.tutuid_common_alert_error_message)
        }
    }

    /**
     * The Success value carries timeToReRequest and wraps result.email, the address returned by
     * the facade rather than the argument passed in, as ContactType.Email.
     */
    private fun handleFlowStartingResult(result: ResetPasswordAuthStartResult): CodeGettingResult {
        return when (result) {
            is ResetPasswordAuthStartResult.Success ->
                CodeGettingResult.Success(result.timeToReRequest, ContactType.Email(result.email))

            is ResetPasswordAuthStartError -> handleFlowStartingError(result)
        }
    }

    /**
     * Three outcomes are possible here: a successful completion with an account id, an
     * unavailable-for-legal-reasons result, or an ordinary completion error.
     */
    private fun handleFlowCompletingResult(
        result: ResetPasswordAuthCompletionResult
    ): EnterCodeResult.FlowCompletingResult {
        return when (result) {
            is ResetPasswordAuthCompletionResult.Success ->
                EnterCodeResult.FlowCompletingResult.Success(
                    result.accountId
                )

            is ResetPasswordAuthCompletionResult.Unavailable -> {
                // Only EmailPhoneAdd data becomes Unavailable, carrying its sessionId and phone.
                // Any other legal-reasons data falls back to a generic Error whose errorCode is
                // the literal "internal", not a server-supplied code.
                when (val errorData = result.errorData) {
                    is UnavailableForLegalReasonsError.EmailPhoneAdd ->
                        EnterCodeResult.FlowCompletingResult.Unavailable(
                            errorData.sessionId,
                            errorData.phone
                        )

                    else ->
                        EnterCodeResult.FlowCompletingResult.Error(
                            R.string.tutuid_common_alert_error_title,
                            R.string.tutuid_common_alert_error_message,
                            errorCode = "internal"
                        )
                }
            }

            is ResetPasswordAuthCompletionError -> handleFlowCompletingError(result)
        }
    }

    /**
     * The title depends only on NoInternet: the network title for that case and the common title
     * for every other error. The message is more specific, with separate texts for session errors
     * and for SamePassword.
     */
    private fun handleFlowCompletingError(
        error: ResetPasswordAuthCompletionError
    ): EnterCodeResult.FlowCompletingResult {
        val isNoInternet = error is ResetPasswordAuthCompletionError.NoInternet

        val title = if (isNoInternet) R.string.tutuid_network_error_title
        else R.string.tutuid_common_alert_error_title

        // This when is exhaustive without else, so a new completion error subtype breaks
        // compilation until it is given a message here.
        val message = when (error) {
            is ResetPasswordAuthCompletionError.NoInternet ->
                R.string.tutuid_network_error_message

            is ResetPasswordAuthCompletionError.Common,
            is ResetPasswordAuthCompletionError.DeviceData,
            is ResetPasswordAuthCompletionError.Unknown,
            is ResetPasswordAuthCompletionError.Validation,
            is ResetPasswordAuthCompletionError.AlreadyAuthenticated,
            is ResetPasswordAuthCompletionError.IdentityNotFound,
            is ResetPasswordAuthCompletionError.LoginMethodNotAvailable,
            is ResetPasswordAuthCompletionError.PasswordNotValid,
            is ResetPasswordAuthCompletionError.Unauthenticated,
            is ResetPasswordAuthCompletionError.ClientNotFound -> R.string.tutuid_common_alert_error_message

            is ResetPasswordAuthCompletionError.SessionNotFound,
            is ResetPasswordAuthCompletionError.SessionNotValid,
            is ResetPasswordAuthCompletionError.SessionNotSolved,
            is ResetPasswordAuthCompletionError.SessionExpired -> R.string.tutuid_session_error

            is ResetPasswordAuthCompletionError.SamePassword ->
                R.string.tutuid_reset_password_same_password_error_text
        }

        // The attribute lets the UI react by category rather than by text. For example,
        // SessionNotSolved gives the common title, the tutuid_session_error message, SESSION_ERROR
        // and errorData.stringCode as errorCode.
        val errorAttribute = mapErrorAttribute(error)
        return EnterCodeResult.FlowCompletingResult.Error(
            title,
            message,
            errorAttribute = errorAttribute,
            errorCode = error.errorData.stringCode
        )
    }

    /**
     * The four session subtypes match the session-message group above. Validation is the only
     * subtype with its own attribute. Everything else, including NoInternet and SamePassword,
     * falls to EMPTY through else, so new subtypes silently get EMPTY.
     */
    private fun mapErrorAttribute(error: ResetPasswordAuthCompletionError) =
        when (error) {
            is ResetPasswordAuthCompletionError.SessionNotFound,
            is ResetPasswordAuthCompletionError.SessionNotValid,
            is ResetPasswordAuthCompletionError.SessionExpired,
            is ResetPasswordAuthCompletionError.SessionNotSolved -> CommonErrorAttribute.SESSION_ERROR

            is ResetPasswordAuthCompletionError.Validation ->
                CommonErrorAttribute.VALIDATION_ERROR

            else -> CommonErrorAttribute.EMPTY
        }

    /**
     * The arguments are passed by position as title, message, retry text, validation flag and
     * code, so their order must follow CodeGettingResult.Error's parameter order.
     */
    private fun handleFlowStartingError(
        error: ResetPasswordAuthStartError
    ): CodeGettingResult {
        val title = chooseTitleStringResIdForStartFlow(error)
        val message = chooseMessageForStartFlow(error)
        // Validation is the only start error marked as an incorrect-email warning. It is paired
        // with the tutuid_incorrect_email_error message below.
        val isIncorrectEmailWarning = error is ResetPasswordAuthStartError.Validation
        val retryMessage = mapRetryStartMessage(error)
        return CodeGettingResult.Error(
            title,
            message,
            retryMessage,
            isIncorrectEmailWarning,
            error.errorData.stringCode
        )
    }

    /**
     * Only AttemptsLimitReached has retry text, built from its own errorData by
     * retryAttemptTextBuilder. Every other error yields null, meaning no retry message.
     */
    private fun mapRetryStartMessage(error: ResetPasswordAuthStartError) =
        if (error is ResetPasswordAuthStartError.AttemptsLimitReached) {
            retryAttemptTextBuilder.build(error.errorData)
        } else {
            null
        }

    @Suppress("ComplexMethod")
    private fun chooseTitleStringResIdForStartFlow(error: ResetPasswordAuthStartError): Int? {
        return when (error) {
            is ResetPasswordAuthStartError.NoInternet ->
                R.string.tutuid_network_error_title

            is ResetPasswordAuthStartError.Common,
            is ResetPasswordAuthStartError.DeviceData,
            is ResetPasswordAuthStartError.SessionNotFound,
            is ResetPasswordAuthStartError.SessionNotValid,
            is ResetPasswordAuthStartError.SessionExpired,
            is ResetPasswordAuthStartError.Unknown,
            -> R.string.tutuid_common_alert_error_title

            is ResetPasswordAuthStartError.AlreadyAuthenticated,
            is ResetPasswordAuthStartError.AccountDeactivated,
            is ResetPasswordAuthStartError.IdentityNotFound,
            is ResetPasswordAuthStartError.LoginMethodNotAvailable,
            is ResetPasswordAuthStartError.AttemptsLimitReached,
            is ResetPasswordAuthStartError.CodeExist,
            is ResetPasswordAuthStartError.Validation,
            is ResetPasswordAuthStartError.Unauthenticated,
            -> null
        }
    }

    @Suppress("ComplexMethod")
    private fun chooseMessageForStartFlow(error: ResetPasswordAuthStartError): TextUiModel {
        return when (error) {
            is ResetPasswordAuthStartError.NoInternet ->
                TextResource(R.string.tutuid_network_error_message)

            is ResetPasswordAuthStartError.DeviceData,
            is ResetPasswordAuthStartError.LoginMethodNotAvailable,
            is ResetPasswordAuthStartError.Unauthenticated,
            is ResetPasswordAuthStartError.AccountDeactivated,
            is ResetPasswordAuthStartError.IdentityNotFound,
            is ResetPasswordAuthStartError.Unknown,
            -> TextResource(R.string.tutuid_common_alert_error_message)

            is ResetPasswordAuthStartError.AlreadyAuthenticated ->
                TextResource(R.string.tutuid_already_authenticated)

            is ResetPasswordAuthStartError.Validation ->
                TextResource(R.string.tutuid_incorrect_email_error)

            is ResetPasswordAuthStartError.SessionNotFound,
            is ResetPasswordAuthStartError.SessionNotValid,
            is ResetPasswordAuthStartError.SessionExpired,
            -> TextResource(R.string.tutuid_session_error)

            is ResetPasswordAuthStartError.AttemptsLimitReached ->
                TextResource(R.string.tutuid_login_attempts_limit_reach)

            is ResetPasswordAuthStartError.CodeExist ->
                TextResource(R.string.tutuid_code_exist_error)

            is ResetPasswordAuthStartError.Common -> error.errorData.createFallBackText(R.string.tutuid_common_alert_error_message)
        }
    }
}
