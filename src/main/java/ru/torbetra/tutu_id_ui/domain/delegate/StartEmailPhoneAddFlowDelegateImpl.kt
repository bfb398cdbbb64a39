/*
 * Starts binding an email or phone to an account through the core facade and turns its answer into
 * a GetCodeResult for the UI. startEmailPhoneAddFlow sends the contact, the optional session id,
 * the current locale tag and a flow type derived from the screen flow. handleRequestCodeResult
 * maps a success to timing and contact type. Errors go through handleRequestCodeError, which picks
 * a title and a message resource for each error subtype. The screen flow is read twice: once for
 * the request's flow type and again to word the account-exists message.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingResult
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper
import ru.torbetra.tutu_id_ui.domain.model.GetCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.toFlowType

internal class StartEmailPhoneAddFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val contactMapper: ContactMapper,
    private val localeProvider: LocaleProvider
) : StartEmailPhoneAddFlowDelegate {

    /**
     * The listed errors get the common title and NoInternet gets the network title. Any other
     * subtype falls to else and gets no title at all.
     */
    private fun chooseTitleStringResId(error: EmailPhoneAddAuthStartingError): Int? {
        return when (error) {
            is EmailPhoneAddAuthStartingError.Common,
            is EmailPhoneAddAuthStartingError.AccountExists,
            is EmailPhoneAddAuthStartingError.DeviceData,
            is EmailPhoneAddAuthStartingError.CodeExist,
            is EmailPhoneAddAuthStartingError.ForeignContact,
            is EmailPhoneAddAuthStartingError.Validation,
            is EmailPhoneAddAuthStartingError.SessionExpired,
            is EmailPhoneAddAuthStartingError.SessionNotFound,
            is EmailPhoneAddAuthStartingError.SessionNotValid,
            is EmailPhoneAddAuthStartingError.Unauthenticated -> R.string.tutuid_common_alert_error_title

            is EmailPhoneAddAuthStartingError.NoInternet -> R.string.tutuid_network_error_title

            else -> null
        }
    }

    /**
     * Always returns a string resource, never server text. Validation, CodeExist, the three
     * session errors, AccountExists, ForeignContact and NoInternet each have a fixed message, and
     * everything else gets the common alert message.
     */
    private fun chooseMessageStringResId(
        error: EmailPhoneAddAuthStartingError,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): TextUiModel {
        return TextResource(when (error) {
            is EmailPhoneAddAuthStartingError.Validation -> R.string.tutuid_incorrect_contact_error
            is EmailPhoneAddAuthStartingError.CodeExist -> R.string.tutuid_code_exist_error
            is EmailPhoneAddAuthStartingError.SessionExpired,
            is EmailPhoneAddAuthStartingError.SessionNotFound,
            is EmailPhoneAddAuthStartingError.SessionNotValid -> R.string.tutuid_session_error

            is EmailPhoneAddAuthStartingError.AccountExists -> {
                // The wording depends on the screen. For example, AccountExists on the PhoneAdding
                // login screen or the ForeignContact screen gives the phone-specific message,
                // while any other screen gets the general account-exists message.
                if (contactCodeScreenFlow is ContactCodeScreenFlow.Login.PhoneAdding ||
                    contactCodeScreenFlow is ContactCodeScreenFlow.ForeignContact
                ) {
                    R.string.tutuid_account_with_phone_exist_error
                } else {
                    R.string.tutuid_account_exist_error
                }
            }

            is EmailPhoneAddAuthStartingError.ForeignContact -> R.string.tutuid_foreign_contact
            is EmailPhoneAddAuthStartingError.NoInternet -> R.string.tutuid_network_error_message
            else -> R.string.tutuid_common_alert_error_message
        })
    }

    /**
     * Only the title, message and error code are set. The retry message and error attribute are
     * not passed, so they take whatever the Error constructor gives them.
     */
    private fun handleRequestCodeError(
        error: EmailPhoneAddAuthStartingError,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): GetCodeResult = GetCodeResult.Error(
        titleStringResId = chooseTitleStringResId(error),
        message = chooseMessageStringResId(error, contactCodeScreenFlow),
        errorCode = error.errorData.stringCode
    )


    private fun handleRequestCodeResult(
        result: EmailPhoneAddAuthStartingResult,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): GetCodeResult {
        return when (result) {
            is EmailPhoneAddAuthStartingResult.Success -> {
                // Unlike the contact code flow, no code flow is passed on here; only the
                // re-request timing and the mapped contact type are.
                GetCodeResult.Success(
                    timeToReRequest = result.timeToReRequestCode,
                    contactType = contactMapper.map(result.contact)
                )
            }

            is EmailPhoneAddAuthStartingError -> {
                handleRequestCodeError(result, contactCodeScreenFlow)
            }
        }
    }

    override suspend fun startEmailPhoneAddFlow(
        contact: String,
        sessionId: String?,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): GetCodeResult {
        // The session id may be null and is passed to the facade as it is. The locale goes as a
        // language tag, and the flow type comes from the screen flow's solutionScreenFlow.
        val result = tutuIdCoreFacade.startEmailPhoneAddFlow(
            contact = contact,
            sessionId = sessionId,
            localeTag = localeProvider.locale.toLanguageTag(),
            tutuIdFlowType = contactCodeScreenFlow.solutionScreenFlow.toFlowType()
        )
        return handleRequestCodeResult(result, contactCodeScreenFlow)
    }
}
