/*
 * Turns the core facade's upgrade-security-level results into UI-facing results. Each public
 * method reads the current locale as a language tag and passes it to the facade, then maps the
 * sealed result it gets back. A success becomes a UI success object. Each error subtype is run
 * through separate when-based helpers that pick a title resource, a message and extra fields.
 * Completion errors also get a CommonErrorAttribute that groups session and validation failures,
 * and code-request errors can carry a retry text when attempts run out. The class keeps no state
 * between calls.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartingResult
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.ext.createFallBackText
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

internal class CompleteUpgradeSecurityLevelFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val localeProvider: LocaleProvider,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder,
) : CompleteUpgradeSecurityLevelFlowDelegate {

    override suspend fun completeUpgradeSecurityLevel(
        code: String
    ): EnterCodeResult {
        // The locale is read on every call rather than cached, so a locale change between the
        // request and the completion step reaches the facade.
        return tutuIdCoreFacade.completeUpgradeSecurityLevel(
            code = code,
            localeTag = localeProvider.locale.toLanguageTag(),
        ).handleCompleteResult()
    }

    override suspend fun getCodeForUpgradeSecurityLevel(
        tutuIdFlowType: TutuIdFlowType
    ): CodeGettingResult {
        // The flow type is forwarded unchanged; only this starting call takes it, and completion
        // passes just the code and locale.
        return tutuIdCoreFacade.startUpgradeSecurityLevel(
            localeTag = localeProvider.locale.toLanguageTag(),
            tutuIdFlowType = tutuIdFlowType,
        ).handleRequestCodeResult()
    }

    /**
     * The when has no else branch, so it compiles only while every result subtype is either
     * Success or a completion error; a new result subtype forces a branch here.
     */
    private fun UpgradeSecurityLevelAuthCompletionResult.handleCompleteResult(): EnterCodeResult.FlowCompletingResult =
        when (this) {
            is UpgradeSecurityLevelAuthCompletionResult.Success -> EnterCodeResult.FlowCompletingResult.Success(
                ""
            )

            is UpgradeSecurityLevelAuthCompletionError -> handleCompleteError(this)
        }

    /**
     * The three lookups are independent of each other. For example, CodeIncorrect gives a null
     * title, the incorrect-code message and VALIDATION_ERROR, while SessionExpired gives the
     * common alert title, the session message and SESSION_ERROR. The error code always comes from
     * errorData.stringCode.
     */
    private fun handleCompleteError(error: UpgradeSecurityLevelAuthCompletionError): EnterCodeResult.FlowCompletingResult.Error {
        val titleStringResId = error.chooseTitleStringResId()
        val message = error.chooseMessage()
        val commonErrorAttribute = error.mapErrorAttribute()
        return EnterCodeResult.FlowCompletingResult.Error(
            titleStringResId = titleStringResId,
            messageStringResId = message,
            errorAttribute = commonErrorAttribute,
            errorCode = error.errorData.stringCode
        )
    }

    /**
     * Only six subtypes get a non-empty attribute: three session errors and three code or
     * validation errors. Any other subtype, such as NoInternet or Common, falls to EMPTY.
     */
    private fun UpgradeSecurityLevelAuthCompletionError.mapErrorAttribute(): CommonErrorAttribute {
        return when (this) {
            is UpgradeSecurityLevelAuthCompletionError.SessionExpired,
            is UpgradeSecurityLevelAuthCompletionError.SessionNotFound,
            is UpgradeSecurityLevelAuthCompletionError.SessionNotValid -> CommonErrorAttribute.SESSION_ERROR

            is UpgradeSecurityLevelAuthCompletionError.Validation,
            is UpgradeSecurityLevelAuthCompletionError.CodeIncorrect,
            is UpgradeSecurityLevelAuthCompletionError.CodeNotFound -> CommonErrorAttribute.VALIDATION_ERROR

            else -> CommonErrorAttribute.EMPTY
        }
    }

    /**
     * A null title is returned only for the two code errors, so they can be shown without a title.
     * NoInternet gets the network title, and every other subtype, session errors included, gets
     * the common alert title.
     */
    private fun UpgradeSecurityLevelAuthCompletionError.chooseTitleStringResId(): Int? {
        return when (this) {
            is UpgradeSecurityLevelAuthCompletionError.NoInternet -> R.string.tutuid_network_error_title
            is UpgradeSecurityLevelAuthCompletionError.CodeIncorrect,
            is UpgradeSecurityLevelAuthCompletionError.CodeNotFound -> null

            else -> R.string.tutuid_common_alert_error_title
        }
    }

    /**
     * Common, DeviceData and Validation share the incorrect-code message with CodeIncorrect, even
     * though Validation is the only one of them tagged VALIDATION_ERROR. Unlisted subtypes get the
     * common alert message, and the result is a plain resource id rather than a TextUiModel.
     */
    private fun UpgradeSecurityLevelAuthCompletionError.chooseMessage(): Int {
        return when (this) {
            is UpgradeSecurityLevelAuthCompletionError.Common,
            is UpgradeSecurityLevelAuthCompletionError.DeviceData,
            is UpgradeSecurityLevelAuthCompletionError.Validation,
            is UpgradeSecurityLevelAuthCompletionError.CodeIncorrect -> {
                R.string.tutuid_incorrect_code_error
            }

            is UpgradeSecurityLevelAuthCompletionError.CodeNotFound -> {
                R.string.tutuid_code_not_found_error
            }

            is UpgradeSecurityLevelAuthCompletionError.SessionExpired,
            is UpgradeSecurityLevelAuthCompletionError.SessionNotFound,
            is UpgradeSecurityLevelAuthCompletionError.SessionNotValid -> {
                R.string.tutuid_session_error
            }

            is UpgradeSecurityLevelAuthCompletionError.NoInternet -> {
                R.string.tutuid_network_error_message
            }

            else -> {
                R.string.tutuid_common_alert_error_message
            }
        }
    }

    /**
     * As with completion, the when has no else branch and must cover Success and the
     * starting-error type. The success keeps the facade's timeToReRequestCode as the wait before a
     * new code can be requested.
     */
    private fun UpgradeSecurityLevelStartingResult.handleRequestCodeResult(): CodeGettingResult {
        return when (this) {
            is UpgradeSecurityLevelStartingResult.Success -> {
                CodeGettingResult.Success(
                    timeToReRequest = timeToReRequestCode,
                    contactType = ContactType.Phone.Russian("")
                )
            }

            is UpgradeSecurityLevelAuthStartingError -> handleRequestCodeError(this)
        }
    }

    /**
     * isValidationError is true only for Validation, which also gets the incorrect-contact
     * message.
     */
    private fun handleRequestCodeError(error: UpgradeSecurityLevelAuthStartingError): CodeGettingResult.Error {
        // Title, message and retry text are chosen by separate helpers, so one subtype can get a
        // title without a message of its own, or the reverse.
        val title = error.chooseTitleStringResId()
        val message = error.chooseMessage()
        return CodeGettingResult.Error(
            titleStringResId = title,
            message = message,
            retryMessage = mapRequestCodeRetryMessage(error),
            isValidationError = error is UpgradeSecurityLevelAuthStartingError.Validation,
            errorCode = error.errorData.stringCode
        )
    }

    /**
     * Only AttemptsLimitReached gets a retry text, built by retryAttemptTextBuilder from the
     * error's errorData. Every other subtype yields null, so those errors carry no retry message.
     */
    private fun mapRequestCodeRetryMessage(error: UpgradeSecurityLevelAuthStartingError): TextUiModel? {
        return when (error) {
            is UpgradeSecurityLevelAuthStartingError.AttemptsLimitReached -> {
                retryAttemptTextBuilder.build(error.errorData)
            }

            else -> {
                null
            }
        }
    }

    /**
     * The eight listed subtypes get the common alert title and NoInternet gets the network title.
     * Any other subtype, for example IdentityNotFound or AttemptsLimitReached, gets null. Unlike
     * completion, Common receives a title here.
     */
    private fun UpgradeSecurityLevelAuthStartingError.chooseTitleStringResId(): Int? {
        return when (this) {
            is UpgradeSecurityLevelAuthStartingError.Common,
            is UpgradeSecurityLevelAuthStartingError.DeviceData,
            is UpgradeSecurityLevelAuthStartingError.CodeExist,
            is UpgradeSecurityLevelAuthStartingError.Unauthenticated,
            is UpgradeSecurityLevelAuthStartingError.Validation,
            is UpgradeSecurityLevelAuthStartingError.SessionExpired,
            is UpgradeSecurityLevelAuthStartingError.SessionNotFound,
            is UpgradeSecurityLevelAuthStartingError.SessionNotValid -> R.string.tutuid_common_alert_error_title

            is UpgradeSecurityLevelAuthStartingError.NoInternet -> R.string.tutuid_network_error_title

            else -> null
        }
    }

    /**
     * This returns a TextUiModel rather than a resource id, because unlisted subtypes such as
     * Common or AttemptsLimitReached are handed to errorData.createFallBackText. The common alert
     * message resource is passed to it as the fallback argument. The listed subtypes each wrap a
     * fixed string resource in a TextResource.
     */
    private fun UpgradeSecurityLevelAuthStartingError.chooseMessage(): TextUiModel {
        return when (this) {
            is UpgradeSecurityLevelAuthStartingError.DeviceData -> {
                TextResource(R.string.tutuid_common_alert_error_message)
            }

            is UpgradeSecurityLevelAuthStartingError.Validation -> {
                TextResource(R.string.tutuid_incorrect_contact_error)
            }

            is UpgradeSecurityLevelAuthStartingError.SessionExpired,
            is UpgradeSecurityLevelAuthStartingError.SessionNotFound,
            is UpgradeSecurityLevelAuthStartingError.SessionNotValid -> {
                TextResource(R.string.tutuid_session_error)
            }

            is UpgradeSecurityLevelAuthStartingError.CodeExist -> {
                TextResource(R.string.tutuid_code_exist_error)
            }

            is UpgradeSecurityLevelAuthStartingError.IdentityNotFound -> {
                TextResource(R.string.tutuid_account_not_exist_error)
            }

            is UpgradeSecurityLevelAuthStartingError.NoInternet -> {
                TextResource(R.string.tutuid_network_error_message)
            }

            else -> errorData.createFallBackText(R.string.tutuid_common_alert_error_message)
        }
    }
}
