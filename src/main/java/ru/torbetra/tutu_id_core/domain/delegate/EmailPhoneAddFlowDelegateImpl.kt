/*
 * Runs the two steps of adding an email or phone to the current account: start asks for a code for
 * a contact, and complete submits that code. Both steps run through
 * TokenFlowUtils.withTokenFeatureFlow with a saved-or-loaded access token, call
 * EmailPhoneAddInteractor and map its Either into a result. Each public call first records a
 * SuspendFlowRepeater that calls it again with the same arguments. An UNAUTHENTICATED start error
 * or a CLIENT_NOT_FOUND completion error clears stored tokens, refreshes the token and replays the
 * call through that repeater. A successful completion saves the contact as credential data and
 * then updates the account.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.delegate.builder.EmailPhoneAddAuthResultErrorBuilder
import ru.torbetra.tutu_id_core.domain.interactor.EmailPhoneAddInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingResult
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteErrorType
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddGetCodeSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartErrorType
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater
import ru.torbetra.tutu_id_core.helpers.repeatOrError
import ru.torbetra.tutu_id_core.helpers.TokenFlowUtils

/**
 * As a Singleton, one instance keeps its repeaters and remembered arguments between calls, so a
 * later call with matching arguments reuses the repeater built by an earlier one.
 */
@Singleton
internal class EmailPhoneAddFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val emailPhoneAddInteractor: EmailPhoneAddInteractor,
    private val tokenFlowDelegate: TokenFlowDelegate,
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val errorBuilder: EmailPhoneAddAuthResultErrorBuilder,
) : EmailPhoneAddFlowDelegate {

    /**
     * Null until the first start; after that it calls start again with the arguments held in
     * currentStartArgs.
     */
    private var startRepeater: SuspendFlowRepeater<EmailPhoneAddAuthStartingResult>? = null
    private var completeRepeater: SuspendFlowRepeater<EmailPhoneAddAuthCompletionResult>? = null
    /**
     * The code's string value paired with the locale tag of the last complete call;
     * initCompleteRepeater compares new arguments against it.
     */
    private var currentCompleteArgs: Pair<String, String?>? = null

    /**
     * Holds the arguments of the last start call. It stays null until the first start.
     */
    private var currentStartArgs: List<Any?>? = null

    override suspend fun start(
        contact: NonEmptyString,
        sessionId: String?,
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType,
    ): EmailPhoneAddAuthStartingResult {
        // The repeater must be set before the token flow runs, because refreshWithRepeatStart
        // replays through startRepeater, and it must replay this call's arguments.
        initStartRepeater(contact, sessionId, localeTag, tutuIdFlowType)

        // The third lambda builds a starting error from its receiver through the same builder used
        // for interactor errors.
        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlowDelegate::getSavedOrLoadAccessToken,
            { proceedStart(contact, sessionId, localeTag, tutuIdFlowType) },
            { errorBuilder.buildStartingAuthError(this) }
        )
    }

    override suspend fun complete(
        code: NonEmptyString,
        localeTag: String?
    ): EmailPhoneAddAuthCompletionResult {
        // Same order as in start: the repeater must hold this call's code and locale before a
        // CLIENT_NOT_FOUND replay can use it.
        initCompleteRepeater(code, localeTag)

        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlowDelegate::getSavedOrLoadAccessToken,
            { proceedComplete(code, localeTag) },
            { errorBuilder.buildCompletionAuthError(this) },
        )
    }

    private suspend fun proceedStart(
        contact: NonEmptyString,
        sessionId: String?,
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ): EmailPhoneAddAuthStartingResult =
        when (val result = emailPhoneAddInteractor.startFlow(contact, sessionId, localeTag, tutuIdFlowType)) {
            is Either.Left -> mapCodeGettingSuccess(result.value)
            is Either.Right -> handleCodeGettingError(result.value)
        }

    private suspend fun proceedComplete(
        code: NonEmptyString,
        localeTag: String?
    ): EmailPhoneAddAuthCompletionResult =
        when (val result = emailPhoneAddInteractor.completeFlow(code, localeTag)) {
            is Either.Left -> handleCompletionSuccess(result.value)
            is Either.Right -> handleCompletionError(result.value)
        }

    /**
     * Only the contact and the re-request time are passed on from the interactor's success.
     */
    private fun mapCodeGettingSuccess(
        response: EmailPhoneAddGetCodeSuccess
    ): EmailPhoneAddAuthStartingResult =
        EmailPhoneAddAuthStartingResult.Success(
            contact = response.contact,
            timeToReRequestCode = response.timeToReRequestCode,
        )

    private suspend fun handleCodeGettingError(error: EmailPhoneAddStartError): EmailPhoneAddAuthStartingResult = when {

        // Only a Common error of type UNAUTHENTICATED leads to a token refresh and replay; every
        // other start error goes straight to the error builder.
        error is EmailPhoneAddStartError.Common &&
            error.errorType == EmailPhoneAddStartErrorType.UNAUTHENTICATED ->
            refreshWithRepeatStart(error)

        else -> errorBuilder.buildStartingAuthError(error)
    }

    private suspend fun handleCompletionError(
        error: EmailPhoneAddCompleteError
    ): EmailPhoneAddAuthCompletionResult = when {
        // Only a Common error of type CLIENT_NOT_FOUND starts the recovery; every other completion
        // error is built directly.
        error is EmailPhoneAddCompleteError.Common &&
            error.errorType == EmailPhoneAddCompleteErrorType.CLIENT_NOT_FOUND -> {

            // The token data and client id are cleared before refreshToken runs, so the refresh
            // starts from the cleared repo state, not from the stored values.
            currentAccountCredentialRepo.cleanTokenData()
            currentAccountCredentialRepo.clientId = ""

            TokenFlowUtils.withTokenFeatureFlow(
                tokenFlowDelegate::refreshToken,
                { completeRepeater.repeatOrError { errorBuilder.buildCompletionAuthError(error) } },
                { errorBuilder.buildCompletionAuthError(this) }
            )
        }

        else -> errorBuilder.buildCompletionAuthError(error)
    }

    private fun handleCompletionSuccess(
        success: EmailPhoneAddCompleteSuccess
    ): EmailPhoneAddAuthCompletionResult {
        // The contact is saved first, so updateAccount runs only after the credential store holds
        // the new contact.
        saveCompleteFlowData(success.contact)
        tutuIdAccountManager.updateAccount()

        return EmailPhoneAddAuthCompletionResult.Success(
            accessToken = success.accessToken,
            accountId = success.accountId,
            contact = success.contact,
            firstName = success.firstName,
            lastName = success.lastName,
            needUpgradeSecurityLevel = success.needUpgradeSecurityLevel
        )
    }

    private suspend fun refreshWithRepeatStart(error: EmailPhoneAddStartError): EmailPhoneAddAuthStartingResult {
        // Unlike the completion path, only token data is cleared here, and the client id is kept.
        currentAccountCredentialRepo.cleanTokenData()

        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlowDelegate::refreshToken,
            { startRepeater.repeatOrError { errorBuilder.buildStartingAuthError(error) } },
            { errorBuilder.buildStartingAuthError(this) }
        )
    }

    // The start repeater is rebuilt when there is none yet or any start argument has changed
    private fun initStartRepeater(
        contact: NonEmptyString,
        sessionId: String?,
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ) {
        // The contact is stored by its string value, so List equality compares contents. A change
        // of localeTag from "ru" to "en" alone makes the lists unequal and rebuilds the repeater.
        val args = listOf(contact.value, sessionId, localeTag, tutuIdFlowType)
        if (startRepeater == null || args != currentStartArgs) {
            currentStartArgs = args
            startRepeater = SuspendFlowRepeater({
                start(contact, sessionId, localeTag, tutuIdFlowType)
            })
        }
    }

    private fun initCompleteRepeater(
        code: NonEmptyString,
        localeTag: String?,
    ) {
        // Rebuilt when there is none yet or the code or locale has changed, so a retry uses the
        // current complete call's arguments.
        val args = code.value to localeTag
        if (completeRepeater == null || args != currentCompleteArgs) {
            currentCompleteArgs = args
            completeRepeater = SuspendFlowRepeater({
                complete(code, localeTag)
            })
        }
    }

    private fun saveCompleteFlowData(contact: Contact) {
        // The when is an expression, so it must cover every Contact subtype. Phone and email each
        // map to the matching CredentialData built from the contact's rawString.
        val contactData = when (contact) {
            is Contact.Phone -> CredentialData.Phone(contact.rawString)
            is Contact.Email -> CredentialData.Email(contact.rawString)
        }

        currentAccountCredentialRepo.saveCredentialData(contactData)
    }
}
