/*
 * Runs the email-code login and registration flows. Each public call records its input, loads an
 * access token through TokenFlowUtils.withTokenFeatureFlow, passes the input to the login or
 * registration interactor, and maps the interactor's Either into a public result. A successful
 * start stores the returned email, and a successful completion saves that email as credential data
 * and updates the account. Some common errors clear stored credentials, refresh the token and
 * replay the last call through a lazily created SuspendFlowRepeater, which calls the public method
 * again.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.delegate.builder.EmailCodeAuthResultErrorBuilder
import ru.torbetra.tutu_id_core.domain.interactor.email.code.EmailCodeLoginFlowInteractor
import ru.torbetra.tutu_id_core.domain.interactor.email.code.EmailCodeRegistrationFlowInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeStartFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.StartFlowSuccess
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater
import ru.torbetra.tutu_id_core.helpers.TokenFlowUtils

class EmailCodeFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val emailCodeRegistrationFlowInteractor: EmailCodeRegistrationFlowInteractor,
    private val emailCodeLoginFlowInteractor: EmailCodeLoginFlowInteractor,
    private val tokenFlowDelegate: TokenFlowDelegate,
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val emailCodeAuthResultErrorBuilder: EmailCodeAuthResultErrorBuilder
) : EmailCodeFlowDelegate {

    /**
     * Both repeaters stay null until the first matching public call and are then reused for the
     * life of this instance.
     */
    private var startFlowRepeater: SuspendFlowRepeater<EmailCodeAuthStartResult>? = null
    private var completeFlowRepeater: SuspendFlowRepeater<EmailCodeAuthCompletionResult>? = null
    /**
     * Assigned only when a start succeeds and read when a completion succeeds. If completion
     * succeeds before any successful start in this instance, the empty initial value is what gets
     * saved.
     */
    private var currentEmail: String = ""
    /**
     * Both inputs are overwritten on every public call, and the repeater lambdas read them only
     * when a replay happens. A replay therefore uses the most recent input, not the one present
     * when the repeater was created.
     */
    private lateinit var lastStartData: EmailCodeData.Start
    private lateinit var lastCompleteData: EmailCodeData.Complete

    override suspend fun startFlowByCode(
        startData: EmailCodeData.Start
    ): EmailCodeAuthStartResult {
        // This runs before the token is loaded, so any replay triggered during this call resends
        // this same startData.
        initStartFlowRepeater(startData)
        return TokenFlowUtils.withTokenFeatureFlow(
            loadToken = { tokenFlowDelegate.getSavedOrLoadAccessToken() },
            action = { startByCode(startData) },
            onError = { emailCodeAuthResultErrorBuilder.buildStartFlowAuthError(it) }
        )
    }

    override suspend fun completeFlowByCode(
        completeData: EmailCodeData.Complete
    ): EmailCodeAuthCompletionResult {
        // As with the start flow, this records completeData before the token flow so that a
        // CLIENT_NOT_FOUND replay resends exactly this input.
        initCompleteFlowRepeater(completeData)
        return TokenFlowUtils.withTokenFeatureFlow(
            loadToken = { tokenFlowDelegate.getSavedOrLoadAccessToken() },
            action = { completeByCode(completeData) },
            onError = { emailCodeAuthResultErrorBuilder.buildCompleteFlowAuthError(it) }
        )
    }

    /**
     * Only the interactor differs between Login and Registration. Both results go through the same
     * handler, so login and registration share error recovery.
     */
    private suspend fun startByCode(data: EmailCodeData.Start): EmailCodeAuthStartResult {
        return when (data) {
            is EmailCodeData.Start.Login ->
                emailCodeLoginFlowInteractor.startFlow(data.email, data.localeTag)

            is EmailCodeData.Start.Registration ->
                emailCodeRegistrationFlowInteractor.startFlow(data.email, data.localeTag)
        }.let { handleStartResult(it) }
    }

    private suspend fun handleStartResult(
        result: Either<StartFlowSuccess, EmailCodeStartFlowError>
    ): EmailCodeAuthStartResult = when (result) {
        is Either.Left -> {
            currentEmail = result.value.email
            EmailCodeAuthStartResult.Success(
                email = result.value.email,
                timeToReRequestCode = result.value.timeToReRequestCode
            )
        }

        is Either.Right -> handleStartFlowError(result.value)
    }

    private suspend fun completeByCode(data: EmailCodeData.Complete): EmailCodeAuthCompletionResult {
        return when (data) {
            is EmailCodeData.Complete.Login ->
                emailCodeLoginFlowInteractor.completeFlow(data.code)

            is EmailCodeData.Complete.Registration ->
                emailCodeRegistrationFlowInteractor.completeFlow(data.code, data.localeTag)
        }.let { handleCompleteResult(it) }
    }

    private suspend fun handleCompleteResult(
        result: Either<EmailCodeCompleteFlowSuccess, EmailCodeCompleteFlowError>
    ): EmailCodeAuthCompletionResult = when (result) {
        is Either.Right -> handleCompleteFlowError(result.value)
        is Either.Left -> {
            // The credential is saved before the account is updated. Only then is the success
            // result built from the interactor's values.
            saveCompleteFlowData()
            tutuIdAccountManager.updateAccount()
            EmailCodeAuthCompletionResult.Success(
                accessToken = result.value.accessToken,
                accountId = result.value.accountId,
                email = result.value.email,
                firstName = result.value.firstName,
                lastName = result.value.lastName
            )
        }
    }

    /**
     * UNAUTHENTICATED and ACCOUNT_DEACTIVATED both lead to a token refresh and a replay of start.
     * Every other error, including non-Common ones, is mapped straight to an error result.
     */
    private suspend fun handleStartFlowError(
        error: EmailCodeStartFlowError
    ): EmailCodeAuthStartResult = when {
        (error is EmailCodeStartFlowError.Common) &&
                (error.errorType == EmailCodeStartFlowErrorType.UNAUTHENTICATED) ->
            refreshWithRepeatStartFlow(error)

        (error is EmailCodeStartFlowError.Common) &&
                (error.errorType == EmailCodeStartFlowErrorType.ACCOUNT_DEACTIVATED) -> {
            // For a deactivated account, the identity id is also blanked before the refresh. Token
            // data is cleared inside refreshWithRepeatStartFlow.
            currentAccountCredentialRepo.identityId = ""
            refreshWithRepeatStartFlow(error)
        }
        else -> emailCodeAuthResultErrorBuilder.buildStartFlowAuthError(error)
    }

    private suspend fun handleCompleteFlowError(
        error: EmailCodeCompleteFlowError
    ): EmailCodeAuthCompletionResult = when {
        (error is EmailCodeCompleteFlowError.Common) &&
                (error.errorType == EmailCodeCompleteFlowErrorType.CLIENT_NOT_FOUND) -> {
            // For CLIENT_NOT_FOUND, token data and the client id are both cleared before a fresh
            // token is requested and completion is replayed. Any failure while loading the token
            // or repeating maps to a completion error.
            currentAccountCredentialRepo.cleanTokenData()
            currentAccountCredentialRepo.clientId = ""
            TokenFlowUtils.withTokenFeatureFlow(
                loadToken = { tokenFlowDelegate.refreshToken() },
                action = { repeatCompleteFlow(error) },
                onError = {
                    emailCodeAuthResultErrorBuilder.buildCompleteFlowAuthError(it)
                }
            )
        }

        else -> emailCodeAuthResultErrorBuilder.buildCompleteFlowAuthError(error)
    }

    /**
     * Storing lastStartData must happen on every call. Creating the repeater happens only once,
     * and its lambda re-enters the public method, so a replay goes through token loading and error
     * handling again.
     */
    private fun initStartFlowRepeater(startData: EmailCodeData.Start) {
        lastStartData = startData
        if (startFlowRepeater == null) {
            startFlowRepeater = SuspendFlowRepeater(
                getResultFlow = {
                    startFlowByCode(lastStartData)
                }
            )
        }
    }

    private fun initCompleteFlowRepeater(completeData: EmailCodeData.Complete) {
        lastCompleteData = completeData
        if (completeFlowRepeater == null) {
            completeFlowRepeater = SuspendFlowRepeater(
                getResultFlow = {
                    completeFlowByCode(lastCompleteData)
                }
            )
        }
    }

    // Falls back to the plain error result when there is no repeater or the repeat yields nothing.
    private suspend fun repeatStartFlow(
        error: EmailCodeStartFlowError
    ): EmailCodeAuthStartResult = startFlowRepeater?.repeat {
        // This builds the same error as the elvis fallback, so both paths return a result made
        // from the original error.
        emailCodeAuthResultErrorBuilder.buildStartFlowAuthError(error)
    } ?: emailCodeAuthResultErrorBuilder.buildStartFlowAuthError(error)

    /**
     * This mirrors repeatStartFlow for completion. It falls back to the plain completion error
     * while completeFlowRepeater is null or repeat returns null.
     */
    private suspend fun repeatCompleteFlow(
        error: EmailCodeCompleteFlowError
    ): EmailCodeAuthCompletionResult = completeFlowRepeater?.repeat {
        emailCodeAuthResultErrorBuilder.buildCompleteFlowAuthError(error)
    } ?: emailCodeAuthResultErrorBuilder.buildCompleteFlowAuthError(error)

    /**
     * This saves whatever email the last successful start stored.
     */
    private fun saveCompleteFlowData() {
        currentAccountCredentialRepo.saveCredentialData(
            CredentialData.Email(currentEmail)
        )
    }

    private suspend fun refreshWithRepeatStartFlow(
        error: EmailCodeStartFlowError
    ): EmailCodeAuthStartResult {
        // Stored token data is cleared first, then tokenFlowDelegate.refreshToken supplies the
        // token for the replay. Failures from either step become start errors through the builder.
        currentAccountCredentialRepo.cleanTokenData()
        return TokenFlowUtils.withTokenFeatureFlow(
            loadToken = { tokenFlowDelegate.refreshToken() },
            action = { repeatStartFlow(error) },
            onError = { emailCodeAuthResultErrorBuilder.buildStartFlowAuthError(it) }
        )
    }
}
