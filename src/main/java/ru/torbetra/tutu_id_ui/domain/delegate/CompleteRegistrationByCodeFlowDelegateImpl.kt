/*
 * Turns the core facade's email registration-by-code calls into results the UI layer can show.
 * Each public method wraps a suspending facade call in rxSingle and passes the current locale as a
 * language tag. It then casts the emitted value to the facade's result type and maps it. Successes
 * carry their data through unchanged. Errors go to handlers that choose title and message string
 * resources, plus a retry text or an error attribute. Start errors and completion errors use
 * separate branches with their own resource tables, and the class keeps no state of its own beyond
 * its injected dependencies.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthStartError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthStartResult
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

class CompleteRegistrationByCodeFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val localeProvider: LocaleProvider,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder,
) : CompleteRegistrationByCodeFlowDelegate {

    override fun getRegistrationCode(email: String): Single<CodeGettingResult> {
        // rxSingle runs the block only when the Single is subscribed, so the locale is read at
        // subscription time rather than when this method is called.
        return rxSingle { tutuIdCoreFacade.startRegistrationByCode(email, localeProvider.getLocale().toLanguageTag()) }
            .cast(EmailCodeAuthStartResult::class.java)
            .map(::handleRegistrationByCodeResult)
    }

    override fun completeRegistrationFlow(code: String): Single<EnterCodeResult> {
        // Only the code and locale tag are sent here; the email shown to the UI comes back inside
        // the success result.
        return rxSingle { tutuIdCoreFacade.completeRegistrationByCode(code, localeProvider.getLocale().toLanguageTag()) }
            .cast(EmailCodeAuthCompletionResult::class.java)
            .map(::handleCompleteResult)
    }

    private fun handleRegistrationByCodeResult(result: EmailCodeAuthStartResult): CodeGettingResult {
        return when (result) {
            is EmailCodeAuthStartResult.Success -> {
                // The re-request delay from the facade is passed through unchanged for the UI to
                // time its resend option.
                CodeGettingResult.Success(result.timeToReRequest)
            }
            is EmailCodeAuthStartError -> {
                handleRequestCodeError(result)
            }
        }
    }

    private fun handleCompleteResult(result: EmailCodeAuthCompletionResult): EnterCodeResult.FlowCompletingResult {
        return when (result) {
            is EmailCodeAuthCompletionResult.Success -> {
                // The returned email is wrapped as ContactType.Email, so the caller receives a
                // typed contact instead of a bare string.
                EnterCodeResult.FlowCompletingResult.Success(
                    result.accountId,
                    ContactType.Email(result.email),
                    result.firstName,
                    result.lastName
                )
            }
            is EmailCodeAuthCompletionError -> {
                handleCompleteError(result)
            }
        }
    }

    /**
     * Title, message, retry text and validation flag are chosen independently, and the debug code
     * is errorData.stringCode. For example, AttemptsLimitReached gets the common title, the
     * limit-reached message, a built retry text and isValidationError false.
     */
    private fun handleRequestCodeError(error: EmailCodeAuthStartError): CodeGettingResult {
        val titleStringResId = chooseTitleStringResId(error)
        val messageStringResId = chooseMessageStringResId(error)
        // Only Validation sets this flag; every other start error reports false.
        val isValidationError = error is EmailCodeAuthStartError.Validation
        val messageRetry = mapRequestCodeRetryMessage(error)
        return CodeGettingResult.Error(
            titleStringResId,
            messageStringResId,
            messageRetry,
            isValidationError,
            error.errorData.stringCode
        )
    }

    /**
     * The listed subtypes share the common alert title and NoInternet gets the network title. Any
     * subtype not listed falls to else and gets null, meaning no title.
     */
    private fun chooseTitleStringResId(error: EmailCodeAuthStartError): Int? {
        return when (error) {
            is EmailCodeAuthStartError.IdentityNotFound,
            is EmailCodeAuthStartError.AccountDeactivated,
            is EmailCodeAuthStartError.Validation,
            is EmailCodeAuthStartError.Common,
            is EmailCodeAuthStartError.DeviceData,
            is EmailCodeAuthStartError.SessionExpired,
            is EmailCodeAuthStartError.LoginMethodNotAvailable,
            is EmailCodeAuthStartError.AttemptsLimitReached,
            is EmailCodeAuthStartError.CodeExist,
            is EmailCodeAuthStartError.SessionNotValid,
            is EmailCodeAuthStartError.SessionNotFound,
            is EmailCodeAuthStartError.Unauthenticated,
            is EmailCodeAuthStartError.AlreadyAuthenticated -> {
                R.string.tutuid_common_alert_error_title
            }
            is EmailCodeAuthStartError.NoInternet -> R.string.tutuid_network_error_title
            else -> null
        }
    }

    /**
     * Every start error gets a message. IdentityNotFound, AccountDeactivated,
     * LoginMethodNotAvailable and Unauthenticated are not listed, so they get the common alert
     * message through else despite having a title above.
     */
    private fun chooseMessageStringResId(error: EmailCodeAuthStartError): Int {
        return when (error) {
            is EmailCodeAuthStartError.Validation -> R.string.tutuid_incorrect_contact_error
            is EmailCodeAuthStartError.Common,
            is EmailCodeAuthStartError.DeviceData -> R.string.tutuid_common_alert_error_message
            is EmailCodeAuthStartError.AlreadyAuthenticated -> R.string.tutuid_already_authenticated
            is EmailCodeAuthStartError.SessionNotValid,
            is EmailCodeAuthStartError.SessionNotFound,
            is EmailCodeAuthStartError.SessionExpired -> R.string.tutuid_session_error
            is EmailCodeAuthStartError.CodeExist -> R.string.tutuid_code_exist_error
            is EmailCodeAuthStartError.AttemptsLimitReached -> R.string.tutuid_login_attempts_limit_reach
            is EmailCodeAuthStartError.NoInternet -> R.string.tutuid_network_error_message
            else -> R.string.tutuid_common_alert_error_message
        }
    }

    private fun handleCompleteError(error: EmailCodeAuthCompletionError): EnterCodeResult.FlowCompletingResult {
        // CodeIncorrect and CodeNotFound get no title, NoInternet gets the network title, and
        // every other completion error gets the common title.
        val titleStringResId = when (error) {
            is EmailCodeAuthCompletionError.NoInternet -> R.string.tutuid_network_error_title
            is EmailCodeAuthCompletionError.CodeIncorrect,
            is EmailCodeAuthCompletionError.CodeNotFound -> null
            else -> R.string.tutuid_common_alert_error_title
        }
        // Unlisted completion errors fall to the common message, the same one DeviceData,
        // Validation, Common and ClientNotFound get explicitly.
        val messageStringResId = when (error) {
            is EmailCodeAuthCompletionError.DeviceData,
            is EmailCodeAuthCompletionError.Validation,
            is EmailCodeAuthCompletionError.Common,
            is EmailCodeAuthCompletionError.ClientNotFound -> R.string.tutuid_common_alert_error_message
            is EmailCodeAuthCompletionError.CodeIncorrect -> R.string.tutuid_incorrect_code_error
            is EmailCodeAuthCompletionError.CodeNotFound -> R.string.tutuid_code_not_found_error
            is EmailCodeAuthCompletionError.SessionNotValid,
            is EmailCodeAuthCompletionError.SessionNotFound,
            is EmailCodeAuthCompletionError.SessionExpired -> R.string.tutuid_session_error
            is EmailCodeAuthCompletionError.NoInternet -> R.string.tutuid_network_error_message
            else -> R.string.tutuid_common_alert_error_message
        }
        return EnterCodeResult.FlowCompletingResult.Error(
            titleStringResId,
            messageStringResId,
            errorAttribute = mapErrorAttribute(error),
            debugErrorCode = error.errorData.stringCode
        )
    }

    /**
     * Errors in a group share one attribute: Validation and the two code errors map to
     * VALIDATION_ERROR, and the three session errors map to SESSION_ERROR. Everything else,
     * including NoInternet, maps to EMPTY.
     */
    private fun mapErrorAttribute(error: EmailCodeAuthCompletionError): CommonErrorAttribute {
        return when (error) {
            is EmailCodeAuthCompletionError.Validation,
            is EmailCodeAuthCompletionError.CodeIncorrect,
            is EmailCodeAuthCompletionError.CodeNotFound -> {
                CommonErrorAttribute.VALIDATION_ERROR
            }
            is EmailCodeAuthCompletionError.SessionNotValid,
            is EmailCodeAuthCompletionError.SessionNotFound,
            is EmailCodeAuthCompletionError.SessionExpired -> {
                CommonErrorAttribute.SESSION_ERROR
            }
            else -> CommonErrorAttribute.EMPTY
        }
    }

    /**
     * Only AttemptsLimitReached produces retry text, built from its errorData; every other start
     * error gets null.
     */
    private fun mapRequestCodeRetryMessage(error: EmailCodeAuthStartError): TextUiModel? {
        return when (error) {
            is EmailCodeAuthStartError.AttemptsLimitReached -> {
                retryAttemptTextBuilder.build(error.errorData)
            }
            else -> null
        }
    }
}
