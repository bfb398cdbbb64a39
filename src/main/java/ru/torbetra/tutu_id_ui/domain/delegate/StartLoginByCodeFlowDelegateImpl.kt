/*
 * Starts a login-by-code flow for an email and turns the core facade's outcome into a UI-level
 * result. startLoginByCodeFlow runs the facade call inside a coroutine through rxSingle.
 * handleLoginByCodeResult then separates success from error. An error passes through four
 * independent mappers, for title, message, error attribute and retry text, and its string code is
 * added to them. The class keeps no mutable state, so each call stands alone.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartingError
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.LoginByCodeResult

class StartLoginByCodeFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val localeProvider: LocaleProvider,
    private val contactMapper: ContactMapper,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder
) : StartLoginByCodeFlowDelegate {

    /**
     * The user's locale is sent as a BCP 47 language tag, such as "ru-RU". An exception thrown by
     * the facade reaches subscribers as onError, not as LoginByCodeResult.Error. cast narrows the
     * emitted value to ContactCodeAuthStartResult, and a value of any other type fails the Single
     * with ClassCastException.
     */
    override fun startLoginByCodeFlow(email: String): Single<LoginByCodeResult> =
        rxSingle {
            tutuIdCoreFacade.startLoginByContactCode(
                contact = email,
                userLocale = localeProvider.getLocale().toLanguageTag()
            )
        }
            .cast(ContactCodeAuthStartResult::class.java)
            .map(::handleLoginByCodeResult)

    /**
     * The when has no else branch, so it compiles only while Success and
     * ContactCodeAuthStartingError together cover every ContactCodeAuthStartResult.
     */
    private fun handleLoginByCodeResult(contactCodeAuthStartingResult: ContactCodeAuthStartResult): LoginByCodeResult =
        when (contactCodeAuthStartingResult) {
            is ContactCodeAuthStartResult.Success ->
                LoginByCodeResult.Success(
                    reRequestCodeAvailableTime = contactCodeAuthStartingResult.timeToReRequestCode,
                    contact = contactMapper.map(contactCodeAuthStartingResult.contact)
                )
            is ContactCodeAuthStartingError ->
                handleLoginByCodeError(contactCodeAuthStartingResult)
        }

    /**
     * The local named title holds the message text, not the title. The arguments are passed by
     * position in the order title resource, message, retry text, attribute and code, which differs
     * from the order they are computed in.
     */
    private fun handleLoginByCodeError(error: ContactCodeAuthStartingError): LoginByCodeResult {
        val titleStringResId = chooseTitleStringResId(error)
        val title = chooseMessageTextUiModel(error)
        val attr = mapErrorAttribute(error)
        val model = mapRetryMessage(error)
        val code = error.errorData.stringCode
        return LoginByCodeResult.Error(
            titleStringResId,
            title,
            model,
            attr,
            code,
        )
    }

    /**
     * Every error except NoInternet shares the common alert title. There is no else branch, so a
     * new ContactCodeAuthStartingError subtype will not compile here until it is given a title.
     */
    private fun chooseTitleStringResId(error: ContactCodeAuthStartingError) =
        when (error) {
            is ContactCodeAuthStartingError.Common,
            is ContactCodeAuthStartingError.DeviceData,
            is ContactCodeAuthStartingError.AccountDeactivated,
            is ContactCodeAuthStartingError.AttemptsLimitReached,
            is ContactCodeAuthStartingError.CodeExist,
            is ContactCodeAuthStartingError.IdentityNotFound,
            is ContactCodeAuthStartingError.LoginMethodNotAvailable,
            is ContactCodeAuthStartingError.Unauthenticated,
            is ContactCodeAuthStartingError.Unknown,
            is ContactCodeAuthStartingError.Validation,
            is ContactCodeAuthStartingError.SessionExpired,
            is ContactCodeAuthStartingError.SessionNotFound,
            is ContactCodeAuthStartingError.SessionNotValid ->
                R.string.tutuid_common_alert_error_title
            is ContactCodeAuthStartingError.NoInternet ->
                R.string.tutuid_network_error_title
        }

    /**
     * The first matching branch wins. Common shows the message carried in its errorData as plain
     * text. DeviceData and the unlisted errors get the generic message: AccountDeactivated,
     * LoginMethodNotAvailable, Unauthenticated and Unknown. Because of the else branch, a new
     * subtype silently falls back to the generic message too.
     */
    private fun chooseMessageTextUiModel(error: ContactCodeAuthStartingError): TextUiModel =
        when {
            error is ContactCodeAuthStartingError.Validation -> {
                TextResource(R.string.tutuid_incorrect_email_error)
            }
            error is ContactCodeAuthStartingError.Common -> {
                PlainText(error.errorData.message)
            }
            error is ContactCodeAuthStartingError.DeviceData -> {
                TextResource(R.string.tutuid_common_alert_error_message)
            }
            // The three session errors share one message, and mapErrorAttribute groups the same
            // three as SESSION_ERROR.
            error is ContactCodeAuthStartingError.SessionExpired ||
                error is ContactCodeAuthStartingError.SessionNotFound ||
                error is ContactCodeAuthStartingError.SessionNotValid -> {
                TextResource(R.string.tutuid_session_error)
            }
            error is ContactCodeAuthStartingError.CodeExist -> {
                TextResource(R.string.tutuid_code_exist_error)
            }
            error is ContactCodeAuthStartingError.AttemptsLimitReached -> {
                TextResource(R.string.tutuid_login_attempts_limit_reach)
            }
            error is ContactCodeAuthStartingError.NoInternet -> {
                TextResource(R.string.tutuid_network_error_message)
            }
            error is ContactCodeAuthStartingError.IdentityNotFound -> {
                TextResource(R.string.tutuid_account_not_exist_error)
            }
            else -> {
                TextResource(R.string.tutuid_common_alert_error_message)
            }
        }

    /**
     * Only the session errors and Validation get a specific attribute. NoInternet and
     * AttemptsLimitReached, like every other error, get EMPTY.
     */
    private fun mapErrorAttribute(error: ContactCodeAuthStartingError): CommonErrorAttribute =
        when {
            error is ContactCodeAuthStartingError.SessionExpired ||
            error is ContactCodeAuthStartingError.SessionNotFound ||
            error is ContactCodeAuthStartingError.SessionNotValid -> {
                CommonErrorAttribute.SESSION_ERROR
            }
            error is ContactCodeAuthStartingError.Validation -> {
                CommonErrorAttribute.VALIDATION_ERROR
            }
            else -> {
                CommonErrorAttribute.EMPTY
            }
        }

    /**
     * Only AttemptsLimitReached yields retry text, built from its errorData. For every other error
     * the retry field of the result is null.
     */
    private fun mapRetryMessage(error: ContactCodeAuthStartingError): TextUiModel? =
        when (error) {
            is ContactCodeAuthStartingError.AttemptsLimitReached ->
                retryAttemptTextBuilder.build(error.errorData)
            else ->
                null
        }
}
