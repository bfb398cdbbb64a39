/*
 * Runs a two-step sign-in: start sends a contact and locale tag, and complete sends the received
 * code. Each step first gets an access token through TokenFlowUtils.withTokenFeatureFlow and
 * routes token failures to the error builder. The interactor returns Either with success on Left
 * and error on Right. For some errors, the stored token data is cleared, the token is refreshed
 * and the last public call is replayed through a stored SuspendFlowRepeater. The repeaters,
 * contact and code are mutable fields on a singleton, so they are shared by every caller.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.delegate.builder.ContactCodeAuthResultErrorBuilder
import ru.torbetra.tutu_id_core.domain.interactor.LoginByContactCodeFlowInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater
import ru.torbetra.tutu_id_core.helpers.repeatOrError
import ru.torbetra.tutu_id_core.helpers.TokenFlowUtils

@Singleton
internal class LoginByContactCodeFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val loginByContactCodeFlowInteractor: LoginByContactCodeFlowInteractor,
    private val tokenFlowDelegate: TokenFlowDelegate,
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val errorBuilder: ContactCodeAuthResultErrorBuilder,
) : LoginByContactCodeFlowDelegate {

    /**
     * Each repeater wraps a closure that calls the public start or complete again with the
     * arguments it captured. repeatOrError uses it after a token refresh, together with a fallback
     * that builds the original error.
     */
    private var startRepeater: SuspendFlowRepeater<ContactCodeAuthStartResult>? = null
    private var completeRepeater: SuspendFlowRepeater<ContactCodeAuthCompleteResult>? = null

    /**
     * Holds the contact from the previous start call. initStartRepeater compares it with the new
     * contact to decide whether the captured arguments are stale.
     */
    private var currentContact: String = ""

    private var currentCode: String = ""

    override suspend fun start(contact: String, localeTag: String): ContactCodeAuthStartResult {
        // The repeater is set up before currentContact is overwritten, so the comparison sees the
        // previous contact. For example, a previous contact "a" and a new contact "b" produce a
        // fresh repeater that captures "b".
        initStartRepeater(contact, localeTag)
        currentContact = contact
        return TokenFlowUtils.withTokenFeatureFlow(
            getAccessTokenFun = tokenFlowDelegate::getSavedOrLoadAccessToken,
            successFlowStartBlock = { proceedStart(contact, localeTag) },
            mapFailure = errorBuilder::buildStartingAuthError,
        )
    }

    override suspend fun complete(code: String): ContactCodeAuthCompleteResult {
        initCompleteRepeater(code)
        return TokenFlowUtils.withTokenFeatureFlow(
            getAccessTokenFun = tokenFlowDelegate::getSavedOrLoadAccessToken,
            successFlowStartBlock = { proceedComplete(code) },
            mapFailure = errorBuilder::buildCompletionAuthError,
        )
    }

    private suspend fun proceedStart(
        contact: String,
        localeTag: String,
    ): ContactCodeAuthStartResult {
        // Success is on Left and failure is on Right, which is the reverse of the usual Either
        // convention.
        return when (val result = loginByContactCodeFlowInteractor.startFlow(contact, localeTag)) {
            is Either.Left -> mapStartingSuccess(result.value)
            is Either.Right -> handleStartingError(result.value)
        }
    }

    private fun mapStartingSuccess(result: ContactCodeStartFlowSuccess): ContactCodeAuthStartResult {
        val contact = result.contact
        val timeToReRequestCode = result.timeToReRequestCode
        return ContactCodeAuthStartResult.Success(
            contact = contact,
            timeToReRequestCode = timeToReRequestCode,
        )
    }

    private suspend fun handleStartingError(error: ContactCodeStartFlowError): ContactCodeAuthStartResult {
        return when {
            // Only a Common error of type UNAUTHENTICATED leads to a token refresh and a retry.
            // Every other start error is mapped directly.
            error is ContactCodeStartFlowError.Common &&
                error.errorType == ContactCodeStartFlowErrorType.UNAUTHENTICATED -> refreshWithRepeatStart(error)

            else -> errorBuilder.buildStartingAuthError(error)
        }
    }

    private suspend fun proceedComplete(code: String): ContactCodeAuthCompleteResult {
        return when (val result = loginByContactCodeFlowInteractor.completeFlow(code)) {
            is Either.Left -> handleCompletionSuccess(result.value)
            is Either.Right -> handleCompletionError(result.value)
        }
    }

    private fun handleCompletionSuccess(
        result: ContactCodeCompleteFlowSuccess,
    ): ContactCodeAuthCompleteResult {
        // The contact is stored as credential data before the account manager is asked to update
        // the account.
        saveCompleteFlowData(result.contact)
        tutuIdAccountManager.updateAccount()
        return ContactCodeAuthCompleteResult.Success(
            accessToken = result.accessToken,
            accountId = result.accountId,
            contact = result.contact,
            firstname = result.firstName,
            lastname = result.lastName,
        )
    }

    private suspend fun handleCompletionError(
        error: ContactCodeCompleteFlowError,
    ): ContactCodeAuthCompleteResult {
        return when {
            // Only a Common error of type CLIENT_NOT_FOUND triggers the reset-and-retry path.
            // Every other completion error is mapped directly.
            error is ContactCodeCompleteFlowError.Common &&
                error.errorType == ContactCodeCompleteFlowErrorType.CLIENT_NOT_FOUND -> {
                // Drop the stored client, get a fresh token and repeat the completion once more
                currentAccountCredentialRepo.cleanTokenData()
                // The client id is reset along with the token data, unlike in the start retry,
                // which clears only the token data.
                currentAccountCredentialRepo.clientId = ""
                // This call uses refreshToken instead of the saved-or-load getter. After a
                // successful refresh, it replays complete with the captured code. If the token
                // cannot be obtained, the failure is mapped by the same completion error builder.
                TokenFlowUtils.withTokenFeatureFlow(
                    getAccessTokenFun = tokenFlowDelegate::refreshToken,
                    successFlowStartBlock = {
                        repeatOrError(completeRepeater) {
                            // This fallback reports the original CLIENT_NOT_FOUND error instead of
                            // a new one.
                            errorBuilder.buildCompletionAuthError(error)
                        }
                    },
                    mapFailure = errorBuilder::buildCompletionAuthError,
                )
            }

            else -> errorBuilder.buildCompletionAuthError(error)
        }
    }

    private suspend fun refreshWithRepeatStart(
        error: ContactCodeStartFlowError,
    ): ContactCodeAuthStartResult {
        // The stored token data is dropped before refreshToken, so the retried start runs with the
        // refreshed token.
        currentAccountCredentialRepo.cleanTokenData()
        return TokenFlowUtils.withTokenFeatureFlow(
            getAccessTokenFun = tokenFlowDelegate::refreshToken,
            successFlowStartBlock = {
                repeatOrError(startRepeater) {
                    // This fallback returns the original UNAUTHENTICATED error mapped as a
                    // starting error.
                    errorBuilder.buildStartingAuthError(error)
                }
            },
            mapFailure = errorBuilder::buildStartingAuthError,
        )
    }

    private fun initStartRepeater(contact: String, localeTag: String) {
        // The repeater is rebuilt on first use or when the contact changes. A repeated start with
        // the same contact keeps the closure that was built earlier.
        if (startRepeater == null || contact != currentContact) {
            startRepeater = SuspendFlowRepeater(
                func = { start(contact, localeTag) },
            )
        }
    }

    private fun initCompleteRepeater(code: String) {
        // Rebuilt on first use or when the code differs from the last complete call.
        if (completeRepeater == null || code != currentCode) {
            // The closure captures this code. A retry after a client reset therefore sends the
            // same code again.
            completeRepeater = SuspendFlowRepeater(
                func = { complete(code) },
            )
        }
        // This is updated only after the comparison, so the next complete call is compared against
        // this code.
        currentCode = code
    }

    private fun saveCompleteFlowData(contact: Contact) {
        // The when expression covers both Contact subtypes. Each one becomes the matching
        // CredentialData type with the same rawString, which is then passed to saveCredentialData.
        when (contact) {
            is Contact.Phone -> CredentialData.Phone(contact.rawString)
            is Contact.Email -> CredentialData.Email(contact.rawString)
        }.also(currentAccountCredentialRepo::saveCredentialData)
    }
}
