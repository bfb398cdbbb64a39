/*
 * Turns the core facade's login-by-code calls into results the UI can show: getLoginCode asks the
 * facade to send a code to a contact, and completeLoginCodeFlow submits the code the user typed.
 * Each call runs the suspending facade method inside rxSingle, narrows the emitted value with
 * cast, and maps it through a handler. The handler returns either success data or an error
 * described by string resource ids. The error handlers pick a title, body, input-error flag, retry
 * text and error attribute for each error subtype. The class holds no state between calls, and
 * completeLoginCodeFlow passes only the code to the facade.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * The facade performs the requests, localeProvider supplies the language tag, contactMapper
 * converts the returned contact, and retryAttemptTextBuilder formats the text shown when the
 * attempts limit is reached.
 */
internal class CompleteLoginByCodeFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val localeProvider: LocaleProvider,
    private val contactMapper: ContactMapper,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder
) : CompleteLoginByCodeFlowDelegate {

    /**
     * Emits Success with the re-request delay, or an Error built from the starting error. If the
     * facade's value is not a ContactCodeAuthStartResult, cast makes the Single fail with
     * ClassCastException.
     */
    override fun getLoginCode(contact: String): Single<CodeGettingResult> {
        return rxSingle {
            // The locale is sent as a language tag; for example, a Russian locale for Russia gives
            // "ru-RU".
            tutuIdCoreFacade.startLoginByContactCode(contact, localeProvider.locale.toLanguageTag())
        }.cast(ContactCodeAuthStartResult::class.java)
            .map {
                handleRequestCodeResult(it)
            }
    }

    /**
     * The declared type is EnterCodeResult, but the handler only ever produces
     * FlowCompletingResult variants.
     */
    override fun completeLoginCodeFlow(code: String): Single<EnterCodeResult> {
        return rxSingle {
            tutuIdCoreFacade.completeLoginByContactCode(code)
        }.cast(ContactCodeAuthCompleteResult::class.java)
            .map {
                handleCompleteResult(it)
            }
    }

    /**
     * Success passes timeToReRequestCode straight through, and every ContactCodeAuthStartingError
     * subtype goes to handleRequestCodeError.
     */
    private fun handleRequestCodeResult(result: ContactCodeAuthStartResult): CodeGettingResult {
        return when (result) {
            is ContactCodeAuthStartResult.Success -> CodeGettingResult.Success(result.timeToReRequestCode)

            is ContactCodeAuthStartingError -> {
                handleRequestCodeError(result)
            }
        }
    }

    /**
     * There are three outcomes: Success with the mapped contact and names, Unavailable for
     * legal-reasons errors, and completion errors turned into title and body resources.
     */
    private fun handleCompleteResult(result: ContactCodeAuthCompleteResult): EnterCodeResult.FlowCompletingResult {
        return when (result) {
            is ContactCodeAuthCompleteResult.Success -> EnterCodeResult.FlowCompletingResult.Success(result.accountId, contactMapper.map(result.contact), result.firstName, result.lastName)

            is ContactCodeAuthCompleteResult.Unavailable -> handleCompleteUnavailable(result)

            is ContactCodeAuthCompletionError -> {
                handleCompleteError(result)
            }
        }
    }

    /**
     * isInputError is true only for Validation, and retry text is built only for
     * AttemptsLimitReached. The stringCode is copied from the error data unchanged.
     */
    private fun handleRequestCodeError(error: ContactCodeAuthStartingError) = CodeGettingResult.Error(
        titleStringResId = chooseTitleStringResId(error),
        messageStringResId = chooseMessageStringResId(error),
        retryAttemptMessage = mapRequestCodeRetryMessage(error),
        isInputError = error is ContactCodeAuthStartingError.Validation,
        stringCode = error.errorData.stringCode
    )

    /**
     * Null means no title. NoInternet gets the network title, the listed subtypes get the common
     * alert title, and any other subtype gets no title.
     */
    private fun chooseTitleStringResId(error: ContactCodeAuthStartingError): Int? {
        return when (error) {
            is ContactCodeAuthStartingError.Common,
            is ContactCodeAuthStartingError.DeviceData,
            is ContactCodeAuthStartingError.AccountDeactivated,
            is ContactCodeAuthStartingError.AttemptsLimitReached,
            is ContactCodeAuthStartingError.CodeExist,
            is ContactCodeAuthStartingError.IdentityNotFound,
            is ContactCodeAuthStartingError.LoginMethodNotAvailable,
            is ContactCodeAuthStartingError.Unauthenticated,
            is ContactCodeAuthStartingError.Validation,
            is ContactCodeAuthStartingError.SessionExpired,
            is ContactCodeAuthStartingError.SessionNotFound,
            is ContactCodeAuthStartingError.SessionNotValid -> R.string.tutuid_common_alert_error_title

            is ContactCodeAuthStartingError.NoInternet -> R.string.tutuid_network_error_title

            else -> null
        }
    }

    /**
     * Unlike the title, the message is never null. Subtypes without their own branch, such as
     * AccountDeactivated, LoginMethodNotAvailable or Unauthenticated, fall back to the common
     * alert message.
     */
    private fun chooseMessageStringResId(error: ContactCodeAuthStartingError): Int {
        return when (error) {
            is ContactCodeAuthStartingError.Common,
            is ContactCodeAuthStartingError.DeviceData -> R.string.tutuid_common_alert_error_message

            is ContactCodeAuthStartingError.Validation -> R.string.tutuid_incorrect_contact_error

            is ContactCodeAuthStartingError.SessionExpired,
            is ContactCodeAuthStartingError.SessionNotFound,
            is ContactCodeAuthStartingError.SessionNotValid -> R.string.tutuid_session_error

            is ContactCodeAuthStartingError.CodeExist -> R.string.tutuid_code_exist_error

            is ContactCodeAuthStartingError.IdentityNotFound -> R.string.tutuid_account_not_exist_error

            is ContactCodeAuthStartingError.AttemptsLimitReached -> R.string.tutuid_login_attempts_limit_reach

            is ContactCodeAuthStartingError.NoInternet -> R.string.tutuid_network_error_message

            else -> R.string.tutuid_common_alert_error_message
        }
    }

    /**
     * For example, CodeIncorrect yields no title, the incorrect-code body and VALIDATION_ERROR.
     * SessionExpired falls to the else title branch, so it yields the common title, the session
     * body and SESSION_ERROR.
     */
    private fun handleCompleteError(error: ContactCodeAuthCompletionError): EnterCodeResult.FlowCompletingResult {
        return EnterCodeResult.FlowCompletingResult.Error(
            titleMessageStringResId = when (error) {
                is ContactCodeAuthCompletionError.NoInternet -> R.string.tutuid_network_error_title
                is ContactCodeAuthCompletionError.CodeIncorrect,
                is ContactCodeAuthCompletionError.CodeNotFound -> null

                else -> R.string.tutuid_common_alert_error_title
            },
            bodyMessageStringResId = when (error) {
                is ContactCodeAuthCompletionError.Common,
                is ContactCodeAuthCompletionError.DeviceData,
                is ContactCodeAuthCompletionError.Validation,
                is ContactCodeAuthCompletionError.ClientNotFound -> R.string.tutuid_common_alert_error_message

                is ContactCodeAuthCompletionError.CodeIncorrect -> R.string.tutuid_incorrect_code_error
                is ContactCodeAuthCompletionError.CodeNotFound -> R.string.tutuid_code_not_found_error

                is ContactCodeAuthCompletionError.SessionExpired,
                is ContactCodeAuthCompletionError.SessionNotFound,
                is ContactCodeAuthCompletionError.SessionNotValid -> R.string.tutuid_session_error
                is ContactCodeAuthCompletionError.IdentityNotFound -> R.string.tutuid_account_not_exist_error
                is ContactCodeAuthCompletionError.NoInternet -> R.string.tutuid_network_error_message
                else -> R.string.tutuid_common_alert_error_message
            },
            commonErrorAttribute = mapErrorAttribute(error),
            stringCode = error.errorData.stringCode
        )
    }

    /**
     * Only the EmailPhoneAdd legal-reasons case becomes Unavailable, carrying its sessionId and
     * phone onward. Any other payload becomes a generic error whose stringCode is the literal
     * "internal", with no commonErrorAttribute passed.
     */
    private fun handleCompleteUnavailable(result: ContactCodeAuthCompleteResult.Unavailable): EnterCodeResult.FlowCompletingResult {
        return when (val unavailableError = result.errorData) {
            is UnavailableForLegalReasonsError.EmailPhoneAdd -> EnterCodeResult.FlowCompletingResult.Unavailable(
                sessionId = unavailableError.sessionId,
                phone = unavailableError.phone
            )

            else -> EnterCodeResult.FlowCompletingResult.Error(
                titleMessageStringResId = R.string.tutuid_common_alert_error_title,
                bodyMessageStringResId = R.string.tutuid_common_alert_error_message,
                stringCode = "internal"
            )
        }
    }

    /**
     * The three session errors map to SESSION_ERROR, and errors about the entered input or code
     * map to VALIDATION_ERROR. Everything else, including NoInternet and IdentityNotFound, maps to
     * EMPTY.
     */
    private fun mapErrorAttribute(error: ContactCodeAuthCompletionError): CommonErrorAttribute {
        return when (error) {
            is ContactCodeAuthCompletionError.SessionExpired,
            is ContactCodeAuthCompletionError.SessionNotFound,
            is ContactCodeAuthCompletionError.SessionNotValid -> CommonErrorAttribute.SESSION_ERROR

            is ContactCodeAuthCompletionError.Validation,
            is ContactCodeAuthCompletionError.CodeIncorrect,
            is ContactCodeAuthCompletionError.CodeNotFound -> CommonErrorAttribute.VALIDATION_ERROR

            else -> CommonErrorAttribute.EMPTY
        }
    }

    /**
     * The smart cast in the true branch lets the builder read the attempts-limit error data; every
     * other error gets null, so no retry text is shown.
     */
    private fun mapRequestCodeRetryMessage(error: ContactCodeAuthStartingError): TextUiModel? {
        return if (error is ContactCodeAuthStartingError.AttemptsLimitReached) {
            retryAttemptTextBuilder.build(error.errorData)
        } else {
            null
        }
    }
}
