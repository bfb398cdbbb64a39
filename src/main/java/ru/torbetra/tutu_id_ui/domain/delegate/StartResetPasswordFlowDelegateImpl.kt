/*
 * Starts the password-reset flow for an email address and turns the core facade's answer into a
 * GetCodeResult for the UI. The current locale's language tag is sent along with the email. A
 * success becomes GetCodeResult.Success, which carries the re-request time and the email as an
 * email contact. An error is built into GetCodeResult.Error from four independent mappers (title,
 * message, retry text, attribute), each keyed on the error subtype, plus the error's string code.
 * The class keeps no state of its own, so calls do not depend on each other.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartResult
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.GetCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

/**
 * Реализация делегата начала флоу сброса пароля
 */
internal class StartResetPasswordFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val localeProvider: LocaleProvider,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder,
) : StartResetPasswordFlowDelegate {

    /**
     * Suspends only while the facade call runs; the mapping that follows is synchronous.
     */
    override suspend fun startResetPasswordFlow(email: String): GetCodeResult {
        // toLanguageTag gives a BCP 47 tag such as "ru-RU", not a bare language code.
        val language = localeProvider.locale.toLanguageTag()
        return tutuIdCoreFacade
            .startResetPasswordFlow(
                email = email,
                localeTag = language,
            )
            .let(::handleResetPasswordResult)
    }

    /**
     * Used as an expression without else, so these two branches must cover every result the facade
     * can return.
     */
    private fun handleResetPasswordResult(result: ResetPasswordAuthStartResult): GetCodeResult =
        when (result) {
            is ResetPasswordAuthStartError -> handleResetPasswordError(result)
            is ResetPasswordAuthStartResult.Success -> GetCodeResult.Success(
                timeToReRequest = result.timeToReRequest,
                contactType = ContactType.Email(result.email),
            )
        }

    /**
     * The error code is taken from errorData for every subtype, so each error subtype must carry
     * errorData.
     */
    private fun handleResetPasswordError(error: ResetPasswordAuthStartError): GetCodeResult =
        GetCodeResult.Error(
            titleStringResId = chooseTitleStringResId(error),
            message = chooseMessageTextUiModel(error),
            retryMessage = mapRetryMessage(error),
            errorAttribute = mapErrorAttribute(error),
            errorCode = error.errorData.stringCode,
        )

    /**
     * NoInternet gets the network title, and Common, DeviceData and the three session errors share
     * the common title. Any other subtype, such as Validation or AttemptsLimitReached, yields
     * null, so that Error has no title.
     */
    private fun chooseTitleStringResId(error: ResetPasswordAuthStartError): Int? =
        when (error) {
            is ResetPasswordAuthStartError.NoInternet -> R.string.tutuid_network_error_title
            is ResetPasswordAuthStartError.Common,
            is ResetPasswordAuthStartError.DeviceData,
            is ResetPasswordAuthStartError.SessionExpired,
            is ResetPasswordAuthStartError.SessionNotFound,
            is ResetPasswordAuthStartError.SessionNotValid,
            -> R.string.tutuid_common_alert_error_title

            else -> null
        }

    /**
     * Has no else branch, so a new error subtype fails to compile until it is mapped here. Only
     * Common shows the server's own message text; Unknown reuses the network message.
     */
    private fun chooseMessageTextUiModel(error: ResetPasswordAuthStartError): TextUiModel =
        when (error) {
            is ResetPasswordAuthStartError.Common -> PlainText(error.errorData.message)

            is ResetPasswordAuthStartError.DeviceData,
            is ResetPasswordAuthStartError.Unauthenticated,
            is ResetPasswordAuthStartError.LoginMethodNotAvailable,
            is ResetPasswordAuthStartError.AccountDeactivated,
            -> TextResource(R.string.tutuid_common_alert_error_message)

            is ResetPasswordAuthStartError.AlreadyAuthenticated -> TextResource(R.string.tutuid_already_authenticated)

            is ResetPasswordAuthStartError.IdentityNotFound -> TextResource(R.string.tutuid_account_not_exist_reset_password_error)

            is ResetPasswordAuthStartError.SessionExpired,
            is ResetPasswordAuthStartError.SessionNotFound,
            is ResetPasswordAuthStartError.SessionNotValid,
            -> TextResource(R.string.tutuid_session_error)

            is ResetPasswordAuthStartError.CodeExist -> TextResource(R.string.tutuid_code_exist_error)
            is ResetPasswordAuthStartError.AttemptsLimitReached -> TextResource(R.string.tutuid_login_attempts_limit_reach)
            is ResetPasswordAuthStartError.Validation -> TextResource(R.string.tutuid_incorrect_email_error)
            is ResetPasswordAuthStartError.NoInternet,
            is ResetPasswordAuthStartError.Unknown,
            -> TextResource(R.string.tutuid_network_error_message)
        }

    /**
     * Validation maps to VALIDATION_ERROR and the three session errors map to SESSION_ERROR. Every
     * other subtype, including NoInternet, falls back to EMPTY.
     */
    private fun mapErrorAttribute(error: ResetPasswordAuthStartError): CommonErrorAttribute =
        when (error) {
            is ResetPasswordAuthStartError.Validation -> CommonErrorAttribute.VALIDATION_ERROR
            is ResetPasswordAuthStartError.SessionExpired,
            is ResetPasswordAuthStartError.SessionNotFound,
            is ResetPasswordAuthStartError.SessionNotValid,
            -> CommonErrorAttribute.SESSION_ERROR
            else -> CommonErrorAttribute.EMPTY
        }

    /**
     * Retry text exists only when the attempt limit is reached; every other error returns null.
     */
    private fun mapRetryMessage(error: ResetPasswordAuthStartError): TextUiModel? =
        if (error is ResetPasswordAuthStartError.AttemptsLimitReached) {
            // The builder works from the error's errorData rather than from the error itself.
            retryAttemptTextBuilder.build(error.errorData)
        } else {
            null
        }

}
