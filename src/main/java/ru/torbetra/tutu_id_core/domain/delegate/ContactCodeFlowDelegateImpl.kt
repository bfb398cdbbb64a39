/*
 * Drives a two-step contact-code sign-in: start sends the contact, locale and flow type to the
 * interactor, and complete sends the code, locale and agreements. Each call first records a
 * repeater that re-invokes the same public method with the same data. It then runs its step inside
 * TokenFlowUtils.withTokenFeatureFlow, with the saved-or-loaded access token supplier and the
 * matching error builder. On selected errors the stored token data is cleared, the token refreshed
 * and the call replayed through its repeater. A completed sign-in saves the contact as credential
 * data and updates the account.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.delegate.builder.ContactCodeAuthResultErrorBuilder
import ru.torbetra.tutu_id_core.domain.interactor.ContactCodeFlowInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.ContactCodeData
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater
import ru.torbetra.tutu_id_core.helpers.TokenFlowUtils
import ru.torbetra.tutu_id_core.helpers.repeatOrError

/**
 * As a singleton, the repeaters and the data they replay are shared by every caller.
 */
@Singleton
internal class ContactCodeFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val contactCodeFlowInteractor: ContactCodeFlowInteractor,
    private val tokenFlowDelegate: TokenFlowDelegate,
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val errorBuilder: ContactCodeAuthResultErrorBuilder,
) : ContactCodeFlowDelegate {

    /**
     * Both are null until the first start or complete call. They are used with repeatOrError
     * without a null check, so that extension takes a nullable receiver.
     */
    private var startRepeater: SuspendFlowRepeater<ContactCodeAuthStartResult>? = null
    private var completeRepeater: SuspendFlowRepeater<ContactCodeAuthCompleteResult>? = null

    /**
     * New start data is compared with this by equality. The complete data below is compared by
     * identity, so an equal but distinct Complete instance still rebuilds its repeater.
     */
    private var currentStartData: ContactCodeData.Start? = null

    private var currentCompleteData: ContactCodeData.Complete? = null

    /**
     * The repeater has to exist before the flow runs, because an UNAUTHENTICATED result replays it
     * within this same call.
     */
    override suspend fun start(startData: ContactCodeData.Start): ContactCodeAuthStartResult {
        initStartRepeater(startData)
        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlowDelegate::getSavedOrLoadAccessToken,
            { proceedStart(startData) },
            errorBuilder::buildStartingAuthError,
        )
    }

    /**
     * As in start, the repeater is set first so that a CLIENT_NOT_FOUND result during this call
     * can replay it.
     */
    override suspend fun complete(completeData: ContactCodeData.Complete): ContactCodeAuthCompleteResult {
        initCompleteRepeater(completeData)
        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlowDelegate::getSavedOrLoadAccessToken,
            { proceedComplete(completeData) },
            errorBuilder::buildCompletionAuthError,
        )
    }

    // The start repeater is recreated whenever the contact, locale or flow type changes
    private fun initStartRepeater(startData: ContactCodeData.Start) {
        // An existing repeater is kept for the same startData, so a repeat replays the current one.
        if (startRepeater != null && startData == currentStartData) return
        currentStartData = startData
        // The block re-enters start with the captured startData. On a replay, initStartRepeater
        // therefore finds equal data and returns early instead of replacing this repeater.
        startRepeater = SuspendFlowRepeater(
            { start(startData) }
        )
    }

    private fun initCompleteRepeater(completeData: ContactCodeData.Complete) {
        // This repeater is rebuilt whenever new completeData is passed. A repeat replays the
        // completeData of the current call and keeps the existing repeater.
        if (completeRepeater != null && completeData === currentCompleteData) return
        currentCompleteData = completeData
        // The block hands the same captured instance back to complete, so the identity check above
        // holds when it is replayed.
        completeRepeater = SuspendFlowRepeater(
            { complete(completeData) }
        )
    }

    private suspend fun proceedStart(startData: ContactCodeData.Start): ContactCodeAuthStartResult {
        // Only the contact, locale tag and flow type of startData reach the interactor.
        val result: Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> =
            contactCodeFlowInteractor.startFlow(
                startData.contact,
                startData.localeTag,
                startData.tutuIdFlowType,
            )

        return handleStartResult(result)
    }

    private suspend fun proceedComplete(completeData: ContactCodeData.Complete): ContactCodeAuthCompleteResult {
        val result: Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError> =
            contactCodeFlowInteractor.completeFlow(
                completeData.code,
                completeData.localeTag,
                completeData.agreements,
            )

        return handleCompleteResult(result)
    }

    private suspend fun handleStartResult(
        result: Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError>,
    ): ContactCodeAuthStartResult {
        // In these Either values, Left carries the success and Right carries the error.
        return when (result) {
            is Either.Left -> mapStartingSuccess(result.value)
            is Either.Right -> handleStartingError(result.value)
        }
    }

    private fun mapStartingSuccess(result: ContactCodeStartFlowSuccess): ContactCodeAuthStartResult {
        // timeToReRequestCode passes through unchanged, and the interactor's flow becomes
        // contactCodeFlow.
        return ContactCodeAuthStartResult.Success(
            contact = result.contact,
            timeToReRequestCode = result.timeToReRequestCode,
            contactCodeFlow = result.flow,
        )
    }

    private suspend fun handleStartingError(error: ContactCodeStartFlowError): ContactCodeAuthStartResult {
        // Only a Common error of type UNAUTHENTICATED leads to a refresh and replay. Every other
        // start error, including other Common types, goes straight to the error builder.
        return when (error) {
            is ContactCodeStartFlowError.Common -> {
                when (error.errorType) {
                    ContactCodeStartFlowErrorType.UNAUTHENTICATED -> {
                        refreshWithRepeatStart(error)
                    }
                    else -> errorBuilder.buildStartingAuthError(error)
                }
            }
            else -> errorBuilder.buildStartingAuthError(error)
        }
    }

    private suspend fun handleCompleteResult(
        result: Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError>
    ): ContactCodeAuthCompleteResult {
        return when (result) {
            is Either.Left -> handleCompletionSuccess(result.value)
            is Either.Right -> handleCompletionError(result.value)
        }
    }

    private suspend fun handleCompletionError(error: ContactCodeCompleteFlowError): ContactCodeAuthCompleteResult {
        return when(error) {
            is ContactCodeCompleteFlowError.Common -> {
                when(error.errorType) {
                    // Unlike the start path, this case also resets clientId before refreshing, and
                    // it is the only completion error that retries.
                    ContactCodeCompleteFlowErrorType.CLIENT_NOT_FOUND -> {
                        currentAccountCredentialRepo.cleanTokenData()
                        currentAccountCredentialRepo.clientId = ""
                        TokenFlowUtils.withTokenFeatureFlow(
                            tokenFlowDelegate::refreshToken,
                            {
                                // If the repeater gives no result, the fallback builds the
                                // completion error from the original CLIENT_NOT_FOUND error.
                                completeRepeater.repeatOrError {
                                    errorBuilder.buildCompletionAuthError(error)
                                }
                            },
                            errorBuilder::buildCompletionAuthError,
                        )
                    }

                    else -> errorBuilder.buildCompletionAuthError(error)
                }
            }
            else -> errorBuilder.buildCompletionAuthError(error)
        }
    }

    private fun handleCompletionSuccess(result: ContactCodeCompleteFlowSuccess): ContactCodeAuthCompleteResult {
        // Credentials are saved and the account is updated before Success is built, so both happen
        // whatever the caller does with the result.
        saveCompleteFlowData(result.contact)
        tutuIdAccountManager.updateAccount()
        return ContactCodeAuthCompleteResult.Success(
            accessToken = result.accessToken,
            accountId = result.accountId,
            contact = result.contact,
            firstName = result.firstName,
            lastName = result.lastName,
            addPhoneFlow = result.addPhoneFlow
        )
    }

    private suspend fun refreshWithRepeatStart(error: ContactCodeStartFlowError): ContactCodeAuthStartResult {
        // Only token data is cleared here; the stored client id is left unchanged.
        currentAccountCredentialRepo.cleanTokenData()
        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlowDelegate::refreshToken,
            {
                startRepeater.repeatOrError {
                    errorBuilder.buildStartingAuthError(error)
                }
            },
            errorBuilder::buildStartingAuthError,
        )
    }

    private fun saveCompleteFlowData(contact: Contact) {
        // The when is an expression without else, so a new Contact subtype will not compile until
        // it is given a CredentialData mapping.
        val data = when(contact) {
            is Contact.Phone -> CredentialData.Phone(contact.rawString)
            is Contact.Email -> CredentialData.Email(contact.rawString)
        }
        currentAccountCredentialRepo.saveCredentialData(data)
    }
}
