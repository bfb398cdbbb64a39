/*
 * Adds an email or phone to an account in two steps: it requests a code, then submits that code,
 * and turns each result into a UI model. Each public method reads the current locale as a language
 * tag and passes it with its inputs to TutuIdCoreFacade. It then hands the facade's result, either
 * a success or a typed error, to a private mapper. Successes are copied across with the contact
 * converted by ContactMapper. Errors become string resource ids for the title and message, plus an
 * error code, and on completion also an error attribute. The class keeps no state between calls,
 * and completeEmailPhoneAddFlow sends only the code and the locale.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingResult
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.ext.createFallBackText

internal class CompleteEmailPhoneAddFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val contactMapper: ContactMapper,
    private val localeProvider: LocaleProvider
) : CompleteEmailPhoneAddFlowDelegate {

    /**
     * The contact, the nullable sessionId and the flow type go to the facade unchanged; a null
     * sessionId is not replaced or checked here.
     */
    override suspend fun getCodeForEmailPhoneAdd(
        contact: String,
        sessionId: String?,
        tutuIdFlowType: TutuIdFlowType
    ): CodeGettingResult {
        // The locale is read on every call rather than cached, so each request carries whatever
        // locale is current at that moment.
        val locale = localeProvider.locale.toLanguageTag()
        val result = tutuIdCoreFacade.startEmailPhoneAddFlow(
            contact = contact,
            sessionId = sessionId,
            localeTag = locale,
            tutuIdFlowType = tutuIdFlowType
        )
        // Errors come back as values of the starting-result type, not as exceptions, and
        // handleRequestCodeResult maps them to CodeGettingResult.Error.
        return handleRequestCodeResult(result)
    }

    override suspend fun completeEmailPhoneAddFlow(
        code: String,
    ): EnterCodeResult {
        val locale = localeProvider.locale.toLanguageTag()
        val result = tutuIdCoreFacade.completeEmailPhoneAddFlow(
            code = code,
            localeTag = locale
        )
        return handleCompleteResult(
            result = result,
        )
    }

    private fun handleCompleteResult(
        result: EmailPhoneAddAuthCompletionResult
    ): EnterCodeResult.FlowCompletingResult {
        // This when has no else branch, so the compiler accepts it only if Success and
        // EmailPhoneAddAuthCompletionError together cover every EmailPhoneAddAuthCompletionResult.
        return when (result) {
            is EmailPhoneAddAuthCompletionResult.Success -> {
                EnterCodeResult.FlowCompletingResult.Success(
                    accountId = result.accountId,
                    contactType = contactMapper.map(result.contact),
                    firstName = result.firstName,
                    lastName = result.lastName,
                    needUpgradeSecurityLevel = result.needUpgradeSecurityLevel
                )
            }
            is EmailPhoneAddAuthCompletionError -> handleCompleteError(result)
        }
    }

    private fun handleCompleteError(
        error: EmailPhoneAddAuthCompletionError
    ): EnterCodeResult.FlowCompletingResult.Error {
        // Both flags are computed once and then reused by the title choice and by the else branch
        // of the message choice.
        val isNoInternet = error is EmailPhoneAddAuthCompletionError.NoInternet
        val isCodeError = error is EmailPhoneAddAuthCompletionError.CodeNotFound ||
                error is EmailPhoneAddAuthCompletionError.CodeIncorrect
        return EnterCodeResult.FlowCompletingResult.Error(
            titleStringResId = when {
                isNoInternet -> R.string.tutuid_network_error_title
                isCodeError -> null
                else -> R.string.tutuid_common_alert_error_title
            },
            messageStringResId =
                when (error) {
                    is EmailPhoneAddAuthCompletionError.Common,
                    is EmailPhoneAddAuthCompletionError.DeviceData,
                    is EmailPhoneAddAuthCompletionError.Validation,
                    is EmailPhoneAddAuthCompletionError.ClientNotFound -> {
                        R.string.tutuid_common_alert_error_message
                    }
                    is EmailPhoneAddAuthCompletionError.CodeIncorrect -> {
                        R.string.tutuid_incorrect_code_error
                    }
                    is EmailPhoneAddAuthCompletionError.CodeNotFound -> {
                        R.string.tutuid_code_not_found_error
                    }
                    is EmailPhoneAddAuthCompletionError.SessionExpired,
                    is EmailPhoneAddAuthCompletionError.SessionNotFound,
                    is EmailPhoneAddAuthCompletionError.SessionNotValid -> {
                        R.string.tutuid_session_error
                    }
                    else -> {
                        // This branch catches NoInternet and any error type not listed above, so
                        // only NoInternet gets the network message. For example, NoInternet yields
                        // the network title and message with attribute EMPTY, while CodeIncorrect
                        // yields a null title, the incorrect-code message and VALIDATION_ERROR.
                        if (isNoInternet) R.string.tutuid_network_error_message else R.string.tutuid_common_alert_error_message
                    }
                },
            errorAttribute = mapErrorAttribute(error),
            errorCode = error.errorData.stringCode
        )
    }

    /**
     * Validation and the two code errors count as validation problems, and the three session
     * errors count as session problems. Everything else, including NoInternet, Common and
     * ClientNotFound, maps to EMPTY.
     */
    private fun mapErrorAttribute(
        error: EmailPhoneAddAuthCompletionError
    ): CommonErrorAttribute {
        return when (error) {
            is EmailPhoneAddAuthCompletionError.Validation,
            is EmailPhoneAddAuthCompletionError.CodeNotFound,
            is EmailPhoneAddAuthCompletionError.CodeIncorrect -> CommonErrorAttribute.VALIDATION_ERROR
            is EmailPhoneAddAuthCompletionError.SessionExpired,
            is EmailPhoneAddAuthCompletionError.SessionNotValid,
            is EmailPhoneAddAuthCompletionError.SessionNotFound -> CommonErrorAttribute.SESSION_ERROR
            else -> CommonErrorAttribute.EMPTY
        }
    }

    private fun handleRequestCodeResult(
        result: EmailPhoneAddAuthStartingResult
    ): CodeGettingResult {
        return when (result) {
            is EmailPhoneAddAuthStartingResult.Success -> {
                // The facade's timeToReRequestCode is passed on as timeToReRequest without any
                // conversion.
                CodeGettingResult.Success(
                    timeToReRequest = result.timeToReRequestCode,
                    contactType = contactMapper.map(result.contact)
                )
            }
            is EmailPhoneAddAuthStartingError -> handleRequestCodeError(result)
        }
    }

    /**
     * Only a Validation error sets isValidationError, so no other start failure flags the
     * contact field.
     */
    private fun handleRequestCodeError(error: EmailPhoneAddAuthStartingError): CodeGettingResult.Error {
        // The title and the message are chosen by two separate extension functions, so a given
        // error type can fall into different groups in each one.
        return CodeGettingResult.Error(
            titleStringResId = error.chooseTitleStringResId(),
            message = error.chooseMessage(),
            errorCode = error.errorData.stringCode,
            isValidationError = error is EmailPhoneAddAuthStartingError.Validation,
        )
    }

    /**
     * AccountExists has a null title, as does any type matched only by else. NoInternet gets the
     * network title, and every other listed type shares the generic alert title.
     */
    private fun EmailPhoneAddAuthStartingError.chooseTitleStringResId(): Int? {
        return when (this) {
            is EmailPhoneAddAuthStartingError.AccountExists -> null
            is EmailPhoneAddAuthStartingError.Common,
            is EmailPhoneAddAuthStartingError.DeviceData,
            is EmailPhoneAddAuthStartingError.ForeignContact,
            is EmailPhoneAddAuthStartingError.CodeExist,
            is EmailPhoneAddAuthStartingError.Unauthenticated,
            is EmailPhoneAddAuthStartingError.Validation,
            is EmailPhoneAddAuthStartingError.SessionExpired,
            is EmailPhoneAddAuthStartingError.SessionNotFound,
            is EmailPhoneAddAuthStartingError.SessionNotValid -> R.string.tutuid_common_alert_error_title
            is EmailPhoneAddAuthStartingError.NoInternet -> R.string.tutuid_network_error_title
            else -> null
        }
    }

    /**
     * Validation, AccountExists, DeviceData, CodeExist, ForeignContact and NoInternet each get a
     * fixed message, and the three session errors share one. Unlisted types such as Common and
     * Unauthenticated go to the else branch. There the generic message resource is passed to
     * createFallBackText on the error's errorData.
     */
    private fun EmailPhoneAddAuthStartingError.chooseMessage(): TextUiModel {
        return when (this) {
            is EmailPhoneAddAuthStartingError.Validation -> TextResource(R.string.tutuid_incorrect_contact_error)
            is EmailPhoneAddAuthStartingError.AccountExists -> TextResource(R.string.tutuid_account_exist_error)
            is EmailPhoneAddAuthStartingError.DeviceData -> TextResource(R.string.tutuid_common_alert_error_message)
            is EmailPhoneAddAuthStartingError.CodeExist -> TextResource(R.string.tutuid_code_exist_error)
            is EmailPhoneAddAuthStartingError.ForeignContact ->TextResource(R.string.tutuid_foreign_contact)
            is EmailPhoneAddAuthStartingError.NoInternet -> TextResource(R.string.tutuid_network_error_message)
            is EmailPhoneAddAuthStartingError.SessionExpired,
            is EmailPhoneAddAuthStartingError.SessionNotFound,
            is EmailPhoneAddAuthStartingError.SessionNotValid -> TextResource(R.string.tutuid_session_error)
            else -> this.errorData.createFallBackText(
                R.string.tutuid_common_alert_error_message
            )
        }
    }

}
