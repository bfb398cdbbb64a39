/*
 * Drives the contact-code authentication steps against TutuIdCoreFacade and turns its results into
 * UI-ready outcomes. getCode starts authentication with the contact, the current locale tag and a
 * flow type derived from the screen flow. completeByCodeFlow submits the entered code with the
 * locale and a set of legal agreements. Each facade result is then mapped by a private extension:
 * successes copy fields and map the contact through ContactMapper, while errors become title and
 * message string resources, an error attribute or retry text, and the error's string code.
 * RetryAttemptTextBuilder supplies wait text only for the attempts-limit error.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.LegalPolicyAlias
import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.ext.createFallBackText
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow
import ru.torbetra.tutu_id_ui.presentation.model.toFlowType

/**
 * Keeps no fields besides the four injected collaborators, so the locale is read afresh on every
 * call rather than cached.
 */
internal class CompleteContactCodeFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val localeProvider: LocaleProvider,
    private val contactMapper: ContactMapper,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder,
) : CompleteContactCodeFlowDelegate {

    /**
     * Locale and agreements are computed before the facade call, and handleCompleteResult maps the
     * facade's answer to a Success, Error or Unavailable outcome.
     */
    override suspend fun completeByCodeFlow(
        code: String,
        contactCodeScreenFlow: ContactCodeScreenFlow,
    ): EnterCodeResult {
        val locale = localeProvider.locale.toLanguageTag()
        // Agreements depend only on whether the solution flow is a wallet flow, never on the code
        // itself.
        val agreements = createAgreements(contactCodeScreenFlow.solutionScreenFlow)
        return tutuIdCoreFacade.completeByCode(code, locale, agreements)
            .handleCompleteResult()
    }

    override suspend fun getCode(
        contact: String,
        contactCodeScreenFlow: ContactCodeScreenFlow,
    ): CodeGettingResult {
        val locale = localeProvider.locale.toLanguageTag()
        val type = contactCodeScreenFlow.solutionScreenFlow.toFlowType()
        // The facade gets only the derived flow type, while the whole screen flow is passed on for
        // error handling, because the AccountExist message differs for PhoneAdding.
        return tutuIdCoreFacade.startByCode(contact, locale, type)
            .handleRequestCodeResult(contactCodeScreenFlow)
    }

    /**
     * Always yields exactly two aliases: TERMS_OF_USE plus WALLET_AGREEMENT for a wallet flow, or
     * COMMON_AGREEMENT otherwise.
     */
    private fun createAgreements(solutionScreenFlow: SolutionScreenFlow): Set<LegalPolicyAlias> = buildSet {
        add(LegalPolicyAlias.TERMS_OF_USE)
        if (solutionScreenFlow.isWalletFlow()) {
            add(LegalPolicyAlias.WALLET_AGREEMENT)
        } else {
            add(LegalPolicyAlias.COMMON_AGREEMENT)
        }
    }

    /**
     * Used for start errors. The listed errors share the common title and NoInternet gets the
     * network title; any other error, such as AccountExist, gets null, so no title resource is
     * set.
     */
    private fun chooseTitleStringResId(error: ContactCodeAuthStartingError): Int? = when (error) {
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
        is ContactCodeAuthStartingError.SessionNotValid,
            -> R.string.tutuid_common_alert_error_title
        is ContactCodeAuthStartingError.NoInternet -> R.string.tutuid_network_error_title
        else -> null
    }

    /**
     * The when has no else branch, so it must stay exhaustive over Success, completion errors and
     * Unavailable; a new result subtype has to be handled here.
     */
    private fun ContactCodeAuthCompleteResult.handleCompleteResult(): EnterCodeResult.FlowCompletingResult =
        when (this) {
            is ContactCodeAuthCompleteResult.Success -> EnterCodeResult.FlowCompletingResult.Success(
                accountId = accountId,
                contactType = contactMapper.map(contact),
                firstName = firstName,
                lastName = lastName,
                addPhoneFlow = addPhoneFlow,
            )
            is ContactCodeAuthCompletionError -> this.handleCompleteError()
            is ContactCodeAuthCompleteResult.Unavailable -> handleCompleteUnavailable()
        }

    /**
     * Title and message are chosen independently. CodeIncorrect and CodeNotFound get no title, so
     * the message stands alone; NoInternet gets the network title and message; the three session
     * errors share the session message; any unlisted error falls back to the common title and
     * message.
     */
    private fun ContactCodeAuthCompletionError.handleCompleteError(): EnterCodeResult.FlowCompletingResult {
        val title = when (this) {
            is ContactCodeAuthCompletionError.CodeIncorrect,
            is ContactCodeAuthCompletionError.CodeNotFound,
                -> null
            is ContactCodeAuthCompletionError.NoInternet -> R.string.tutuid_network_error_title
            else -> R.string.tutuid_common_alert_error_title
        }
        val message = when (this) {
            is ContactCodeAuthCompletionError.Common,
            is ContactCodeAuthCompletionError.DeviceData,
            is ContactCodeAuthCompletionError.Validation,
            is ContactCodeAuthCompletionError.ClientNotFound,
                -> R.string.tutuid_common_alert_error_message
            is ContactCodeAuthCompletionError.CodeIncorrect -> R.string.tutuid_incorrect_code_error
            is ContactCodeAuthCompletionError.CodeNotFound -> R.string.tutuid_code_not_found_error
            is ContactCodeAuthCompletionError.IdentityNotFound -> R.string.tutuid_account_not_exist_error
            is ContactCodeAuthCompletionError.SessionExpired,
            is ContactCodeAuthCompletionError.SessionNotFound,
            is ContactCodeAuthCompletionError.SessionNotValid,
                -> R.string.tutuid_session_error
            is ContactCodeAuthCompletionError.NoInternet -> R.string.tutuid_network_error_message
            else -> R.string.tutuid_common_alert_error_message
        }
        // errorCode passes on the string code from errorData unchanged, next to the attribute
        // chosen by mapErrorAttribute.
        return EnterCodeResult.FlowCompletingResult.Error(
            titleStringResId = title,
            messageStringResId = message,
            errorAttribute = this.mapErrorAttribute(),
            errorCode = this.errorData.stringCode,
        )
    }

    /**
     * Only the EmailPhoneAdd legal-reasons case becomes Unavailable, carrying its session id and
     * phone; every other reason becomes a generic Error with the common title and message and the
     * fixed code "internal".
     */
    private fun ContactCodeAuthCompleteResult.Unavailable.handleCompleteUnavailable():
        EnterCodeResult.FlowCompletingResult = when (val errorData = errorData) {
        is UnavailableForLegalReasonsError.EmailPhoneAdd -> {
            EnterCodeResult.FlowCompletingResult.Unavailable(
                sessionId = errorData.sessionId,
                phone = errorData.phone,
            )
        }
        else -> EnterCodeResult.FlowCompletingResult.Error(
            titleStringResId = R.string.tutuid_common_alert_error_title,
            messageStringResId = R.string.tutuid_common_alert_error_message,
            errorCode = "internal",
        )
    }

    /**
     * Success copies the resend delay and contact code flow and maps the contact type; any
     * starting error is handed on together with the screen flow, since its message depends on it.
     */
    private fun ContactCodeAuthStartResult.handleRequestCodeResult(
        contactCodeScreenFlow: ContactCodeScreenFlow,
    ): CodeGettingResult = when (this) {
        is ContactCodeAuthStartResult.Success -> CodeGettingResult.Success(
            timeToReRequest = timeToReRequestCode,
            contactType = contactMapper.map(contact),
            contactCodeFlow = contactCodeFlow,
        )
        is ContactCodeAuthStartingError -> handleRequestCodeError(contactCodeScreenFlow)
    }

    /**
     * isValidationError is true only for Validation, and retryMessage is non-null only for
     * AttemptsLimitReached; for example, a 3-minute wait yields plural text for 3.
     */
    private fun ContactCodeAuthStartingError.handleRequestCodeError(
        contactCodeScreenFlow: ContactCodeScreenFlow,
    ): CodeGettingResult = CodeGettingResult.Error(
        titleStringResId = chooseTitleStringResId(this),
        message = this.chooseMessage(contactCodeScreenFlow),
        retryMessage = this.mapRequestCodeRetryMessage(),
        isValidationError = this is ContactCodeAuthStartingError.Validation,
        errorCode = this.errorData.stringCode,
    )

    /**
     * Groups completion errors: the three session errors map to SESSION_ERROR, CodeIncorrect,
     * CodeNotFound and Validation map to VALIDATION_ERROR, and all others map to EMPTY.
     */
    private fun ContactCodeAuthCompletionError.mapErrorAttribute(): CommonErrorAttribute = when (this) {
        is ContactCodeAuthCompletionError.SessionExpired,
        is ContactCodeAuthCompletionError.SessionNotFound,
        is ContactCodeAuthCompletionError.SessionNotValid,
            -> CommonErrorAttribute.SESSION_ERROR
        is ContactCodeAuthCompletionError.CodeIncorrect,
        is ContactCodeAuthCompletionError.CodeNotFound,
        is ContactCodeAuthCompletionError.Validation,
            -> CommonErrorAttribute.VALIDATION_ERROR
        else -> CommonErrorAttribute.EMPTY
    }

    private fun ContactCodeAuthStartingError.mapRequestCodeRetryMessage(): TextUiModel? = when (this) {
        is ContactCodeAuthStartingError.AttemptsLimitReached -> retryAttemptTextBuilder.build(errorData)
        else -> null
    }

    /**
     * AccountExist uses the phone-specific text only in the PhoneAdding login flow; Registration
     * and any other flow get the generic account-exists text. Unlisted errors, Common among them,
     * go through createFallBackText with the common message as the fallback resource.
     */
    private fun ContactCodeAuthStartingError.chooseMessage(contactCodeScreenFlow: ContactCodeScreenFlow): TextUiModel =
        when (this) {
            is ContactCodeAuthStartingError.DeviceData -> TextResource(R.string.tutuid_common_alert_error_message)
            is ContactCodeAuthStartingError.Validation -> TextResource(R.string.tutuid_incorrect_contact_error)
            is ContactCodeAuthStartingError.AccountExist -> TextResource(
                id = when (contactCodeScreenFlow) {
                    is ContactCodeScreenFlow.Registration -> R.string.tutuid_account_exist_error
                    is ContactCodeScreenFlow.Login.PhoneAdding -> R.string.tutuid_account_with_phone_exist_error
                    else -> R.string.tutuid_account_exist_error
                },
            )
            is ContactCodeAuthStartingError.SessionExpired,
            is ContactCodeAuthStartingError.SessionNotFound,
            is ContactCodeAuthStartingError.SessionNotValid,
                -> TextResource(R.string.tutuid_session_error)
            is ContactCodeAuthStartingError.CodeExist -> TextResource(R.string.tutuid_code_exist_error)
            is ContactCodeAuthStartingError.AttemptsLimitReached -> TextResource(R.string.tutuid_login_attempts_limit_reach)
            is ContactCodeAuthStartingError.NoInternet -> TextResource(R.string.tutuid_network_error_message)
            else -> this.errorData.createFallBackText(R.string.tutuid_common_alert_error_message)
        }
}
