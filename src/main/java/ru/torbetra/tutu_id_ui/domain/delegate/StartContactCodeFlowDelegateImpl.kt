/*
 * Starts sign-in or sign-up by a one-time code sent to a contact, and turns the core facade's
 * answer into a GetCodeResult for the UI. startContactCodeFlow sends the contact, the current
 * locale tag and a flow type taken from the screen flow, then hands the result to
 * handleStartByCodeResult. A success is mapped to timing, contact type and code flow. An error
 * goes through handleStartByCodeError, which asks four small mappers for the title, message, retry
 * text and error attribute. Each mapper switches on the error subtype on its own, so one error can
 * land in different groups in each of them.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import javax.inject.Inject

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
import ru.torbetra.tutu_id_ui.domain.model.GetCodeResult
import ru.torbetra.tutu_id_ui.ext.createFallBackText
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.toFlowType

/**
 * Stateless apart from its injected collaborators, so one instance can serve repeated calls.
 */
internal class StartContactCodeFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val contactMapper: ContactMapper,
    private val localeProvider: LocaleProvider,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder
) : StartContactCodeFlowDelegate {

    /**
     * Every branch gives a title, AccountDeactivated included, so the nullable return is never
     * null here. For example, NoInternet gives the network title and AccountExist its own title,
     * while every other error shares the common alert title.
     */
    private fun chooseTitleStringResId(error: ContactCodeAuthStartingError): Int? {
        // There is no else branch, so the when stays exhaustive only while each new error subtype
        // is listed here.
        return when (error) {
            is ContactCodeAuthStartingError.AccountDeactivated -> {
                R.string.tutuid_common_alert_error_title
            }

            is ContactCodeAuthStartingError.NoInternet -> R.string.tutuid_network_error_title

            is ContactCodeAuthStartingError.AccountExist -> R.string.tutuid_account_exist_error_title

            is ContactCodeAuthStartingError.Common,
            is ContactCodeAuthStartingError.CodeExist,
            is ContactCodeAuthStartingError.DeviceData,
            is ContactCodeAuthStartingError.ForeignContact,
            is ContactCodeAuthStartingError.AttemptsLimitReached,
            is ContactCodeAuthStartingError.IdentityNotFound,
            is ContactCodeAuthStartingError.LoginMethodNotAvailable,
            is ContactCodeAuthStartingError.SessionExpired,
            is ContactCodeAuthStartingError.SessionNotFound,
            is ContactCodeAuthStartingError.SessionNotValid,
            is ContactCodeAuthStartingError.Unauthenticated,
            is ContactCodeAuthStartingError.Unknown,
            is ContactCodeAuthStartingError.Validation -> R.string.tutuid_common_alert_error_title
        }
    }

    /**
     * Common is the only case that shows the server's own message as plain text. The other named
     * errors map to fixed string resources, and the three session errors share one message.
     */
    private fun chooseMessageTextUiModel(
        error: ContactCodeAuthStartingError,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): TextUiModel {
        // The else branch catches AccountDeactivated, LoginMethodNotAvailable, Unauthenticated and
        // Unknown, which get createFallBackText on their error data with the common message
        // resource.
        return when (error) {
            is ContactCodeAuthStartingError.Validation -> TextResource(R.string.tutuid_incorrect_contact_error)
            is ContactCodeAuthStartingError.Common -> PlainText(error.errorData.message)
            is ContactCodeAuthStartingError.DeviceData -> TextResource(R.string.tutuid_common_alert_error_message)
            is ContactCodeAuthStartingError.AccountExist -> TextResource(R.string.tutuid_account_exist_error)
            is ContactCodeAuthStartingError.SessionExpired,
            is ContactCodeAuthStartingError.SessionNotFound,
            is ContactCodeAuthStartingError.SessionNotValid -> TextResource(R.string.tutuid_session_error)

            is ContactCodeAuthStartingError.CodeExist -> TextResource(R.string.tutuid_code_exist_error)
            is ContactCodeAuthStartingError.AttemptsLimitReached -> TextResource(R.string.tutuid_login_attempts_limit_reach)
            is ContactCodeAuthStartingError.ForeignContact -> TextResource(R.string.tutuid_foreign_contact)
            is ContactCodeAuthStartingError.IdentityNotFound -> TextResource(R.string.tutuid_account_not_exist_error)
            is ContactCodeAuthStartingError.NoInternet -> TextResource(R.string.tutuid_network_error_message)
            else -> error.errorData.createFallBackText(R.string.tutuid_common_alert_error_message)
        }
    }

    /**
     * Only AttemptsLimitReached gets a retry line, built from its error data by
     * retryAttemptTextBuilder. Every other error yields null.
     */
    private fun mapRetryMessage(error: ContactCodeAuthStartingError): TextUiModel? {
        return when (error) {
            is ContactCodeAuthStartingError.AttemptsLimitReached ->
                retryAttemptTextBuilder.build(error.errorData)

            else -> null
        }
    }

    /**
     * Gives the UI a category for special handling. SessionExpired, SessionNotFound and
     * SessionNotValid become SESSION_ERROR, Validation becomes VALIDATION_ERROR, and all the rest
     * become EMPTY.
     */
    private fun mapErrorAttribute(error: ContactCodeAuthStartingError): CommonErrorAttribute {
        return when (error) {
            is ContactCodeAuthStartingError.SessionExpired,
            is ContactCodeAuthStartingError.SessionNotFound,
            is ContactCodeAuthStartingError.SessionNotValid -> CommonErrorAttribute.SESSION_ERROR

            is ContactCodeAuthStartingError.Validation -> CommonErrorAttribute.VALIDATION_ERROR

            else -> CommonErrorAttribute.EMPTY
        }
    }

    /**
     * Builds the error result from the four mappers plus the error's string code. For example,
     * SessionExpired gives the common title, the session message, a null retry message and
     * SESSION_ERROR.
     */
    private fun handleStartByCodeError(
        error: ContactCodeAuthStartingError,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): GetCodeResult {
        return GetCodeResult.Error(
            titleStringResId = chooseTitleStringResId(error),
            message = chooseMessageTextUiModel(error, contactCodeScreenFlow),
            retryMessage = mapRetryMessage(error),
            errorAttribute = mapErrorAttribute(error),
            errorCode = error.errorData.stringCode
        )
    }

    private fun handleStartByCodeResult(
        result: ContactCodeAuthStartResult,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): GetCodeResult {
        // ContactCodeAuthStartingError is checked as a case of the result type, so these two
        // branches cover the whole result.
        return when (result) {
            is ContactCodeAuthStartResult.Success -> {
                // The contact from the core is turned into a UI contact type by contactMapper. The
                // code flow reported by the core is passed on unchanged.
                GetCodeResult.Success(
                    timeToReRequest = result.timeToReRequestCode,
                    contactType = contactMapper.map(result.contact),
                    contactCodeFlow = result.contactCodeFlow
                )
            }

            is ContactCodeAuthStartingError -> {
                handleStartByCodeError(result, contactCodeScreenFlow)
            }
        }
    }

    override suspend fun startContactCodeFlow(
        contact: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): GetCodeResult {
        // The locale goes as a language tag such as "ru-RU". The flow type comes from the screen
        // flow's solutionScreenFlow, not from the screen flow itself.
        val result = tutuIdCoreFacade.startByCode(
            contact = contact,
            localeTag = localeProvider.locale.toLanguageTag(),
            tutuIdFlowType = contactCodeScreenFlow.solutionScreenFlow.toFlowType()
        )
        return handleStartByCodeResult(result, contactCodeScreenFlow)
    }
}
