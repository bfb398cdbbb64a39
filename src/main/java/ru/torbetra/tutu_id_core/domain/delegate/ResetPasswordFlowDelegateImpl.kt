/*
 * Drives the three-step password reset (start, confirm, complete) by wrapping each interactor call
 * in TokenFlowUtils.withTokenFeatureFlow, which first gets an access token and sends token
 * failures to ResetPasswordAuthResultErrorBuilder. Interactor results arrive as Either, with Left
 * as success and Right as error. Successes become result models; some errors trigger a token
 * refresh and then a repeat of the step through a SuspendFlowRepeater created on the step's first
 * call. The instance keeps mutable state across calls: the repeaters, the latest arguments they
 * replay, and the email returned by a successful start, which completion later saves as credential
 * data. For that email to be present, startFlow has to succeed before completeFlow runs.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.delegate.builder.ResetPasswordAuthResultErrorBuilder
import ru.torbetra.tutu_id_core.domain.interactor.email.password.ResetPasswordFlowInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowErrorType
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater
import ru.torbetra.tutu_id_core.helpers.TokenFlowUtils

internal class ResetPasswordFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val resetPasswordFlowInteractor: ResetPasswordFlowInteractor,
    private val tokenFlowDelegate: TokenFlowDelegate,
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val resetPasswordAuthResultErrorBuilder: ResetPasswordAuthResultErrorBuilder
) : ResetPasswordFlowDelegate {
    /**
     * Created lazily on the first completeFlow call and kept for the instance's lifetime; only the
     * CLIENT_NOT_FOUND branch of handleCompleteFlowError uses it to rerun the step.
     */
    private var completeFlowRepeater: SuspendFlowRepeater<ResetPasswordAuthCompletionResult>? =
        null
    private var confirmFlowRepeater: SuspendFlowRepeater<ResetPasswordAuthConfirmationResult>? =
        null
    /**
     * Used by repeatStartFlow, which both the UNAUTHENTICATED and the ACCOUNT_DEACTIVATED start
     * errors reach after a token refresh.
     */
    private var startFlowRepeater: SuspendFlowRepeater<ResetPasswordAuthStartResult>? = null
    /**
     * These hold the arguments of the most recent call; the repeater lambdas read these fields
     * instead of capturing their own parameters, so a repeat always sees the newest values.
     */
    private var lastNewPassword: String? = null
    private var lastEmail = ""
    private var lastLocaleTag: String? = null
    /**
     * Holds the email from the last successful start response rather than lastEmail, and is what
     * saveCompleteFlowData stores after completion.
     */
    private var currentEmail = ""

    /**
     * The repeater is set up before the token wrapper runs because the CLIENT_NOT_FOUND path
     * inside successFlow needs completeFlowRepeater to be non-null to rerun the step instead of
     * falling back to the plain error result.
     */
    override suspend fun completeFlow(newPassword: String?): ResetPasswordAuthCompletionResult {
        initCompleteFlowRepeater(newPassword)
        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlow = tokenFlowDelegate::getSavedOrLoadAccessToken,
            successFlow = { proceedCompleteFlow(newPassword) },
            tokenFlowErrorHandler = resetPasswordAuthResultErrorBuilder::buildCompleteFlowAuthError
        )
    }

    /**
     * Token errors and interactor errors both end in buildConfirmFlowAuthError, because the
     * confirm step has no refresh-and-repeat branch.
     */
    override suspend fun confirmFlow(code: String): ResetPasswordAuthConfirmationResult {
        initConfirmFlowRepeater(code)
        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlow = tokenFlowDelegate::getSavedOrLoadAccessToken,
            successFlow = { proceedConfirmFlow(code) },
            tokenFlowErrorHandler = resetPasswordAuthResultErrorBuilder::buildConfirmFlowAuthError
        )
    }


    override suspend fun startFlow(
        email: String,
        localeTag: String?
    ): ResetPasswordAuthStartResult {
        // Email and localeTag are stored before the token call, so a repeat triggered later by an
        // auth error replays these values.
        initStartFlowRepeater(email, localeTag)
        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlow = tokenFlowDelegate::getSavedOrLoadAccessToken,
            successFlow = { proceedStartFlow(email, localeTag) },
            tokenFlowErrorHandler = resetPasswordAuthResultErrorBuilder::buildStartFlowAuthError
        )
    }

    /**
     * The factory reads the newPassword of the latest call, which each call stores. A repeat
     * therefore reruns completeFlow with that latest value, through the token wrapper again.
     */
    private fun initCompleteFlowRepeater(newPassword: String?) {
        lastNewPassword = newPassword
        if (completeFlowRepeater == null) {
            completeFlowRepeater = SuspendFlowRepeater(
                repeatFunction = {
                    completeFlow(lastNewPassword)
                })
        }
    }

    /**
     * The first code is captured and kept.
     */
    private suspend fun initConfirmFlowRepeater(code: String) {
        if (confirmFlowRepeater == null) {
            confirmFlowRepeater = SuspendFlowRepeater(
                {
                    confirmFlow(code)
                }
            )
        }
    }

    /**
     * Same rule as initCompleteFlowRepeater: the latest email and localeTag are stored and used.
     */
    private suspend fun initStartFlowRepeater(
        email: String,
        localeTag: String?
    ) {
        lastEmail = email
        lastLocaleTag = localeTag
        if (startFlowRepeater == null) {
            startFlowRepeater = SuspendFlowRepeater(
                {
                    startFlow(lastEmail, lastLocaleTag)
                }
            )
        }
    }

    private suspend fun proceedCompleteFlow(newPassword: String?): ResetPasswordAuthCompletionResult {
        return when (val result = resetPasswordFlowInteractor.completeFlow(newPassword)) {
            is Either.Left -> {
                val success = result.value
                // The email credential is stored first, then the account manager is asked to
                // update; only after both does the success result with token and account id
                // return.
                saveCompleteFlowData()
                tutuIdAccountManager.updateAccount()
                ResetPasswordAuthCompletionResult.Success(
                    accessToken = success.accessToken,
                    accountId = success.accountId
                )
            }

            is Either.Right -> handleCompleteFlowError(result.value)
        }
    }

    private suspend fun proceedConfirmFlow(code: String): ResetPasswordAuthConfirmationResult {
        return when (val result = resetPasswordFlowInteractor.confirmFlow(code)) {
            is Either.Left -> {
                val success = result.value
                // Confirmation success carries no data, so nothing from the interactor's Left
                // value is passed on.
                ResetPasswordAuthConfirmationResult.Success
            }

            is Either.Right -> resetPasswordAuthResultErrorBuilder.buildConfirmFlowAuthError(result.value)
        }
    }

    private suspend fun proceedStartFlow(
        email: String,
        localeTag: String?
    ): ResetPasswordAuthStartResult {
        return when (val result = resetPasswordFlowInteractor.startFlow(email, localeTag)) {
            is Either.Left -> {
                val success = result.value
                // Keeps the email from the response, not the argument, for saveCompleteFlowData to
                // store after completion.
                currentEmail = success.email
                ResetPasswordAuthStartResult.Success(
                    success.email,
                    success.timeToReRequestCode
                )
            }

            is Either.Right -> handleStartFlowError(result.value)
        }
    }

    private suspend fun repeatStartFlow(
        error: ResetPasswordStartFlowError
    ): ResetPasswordAuthStartResult {
        // The lambda given to repeat builds this step's error result; if the repeater was never
        // created, the same error result is built and returned directly.
        return (startFlowRepeater)?.repeat {
            resetPasswordAuthResultErrorBuilder.buildStartFlowAuthError(error)
        } ?: resetPasswordAuthResultErrorBuilder.buildStartFlowAuthError(error)
    }

    /**
     * Mirrors repeatStartFlow for the completion step, with buildCompleteFlowAuthError as both the
     * repeat lambda and the fallback when completeFlowRepeater is null.
     */
    private suspend fun repeatCompleteFlow(error: ResetPasswordCompleteFlowError): ResetPasswordAuthCompletionResult {
        return (completeFlowRepeater)?.repeat {
            resetPasswordAuthResultErrorBuilder.buildCompleteFlowAuthError(error)
        } ?: resetPasswordAuthResultErrorBuilder.buildCompleteFlowAuthError(error)
    }

    /**
     * Stored token data is cleared before refreshToken runs. The start step is then repeated with
     * the latest call's email and localeTag.
     */
    private suspend fun refreshWithRepeatStartFlow(error: ResetPasswordStartFlowError): ResetPasswordAuthStartResult {
        currentAccountCredentialRepo.cleanTokenData()
        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlow = tokenFlowDelegate::refreshToken,
            successFlow = {
                repeatStartFlow(error)
            },
            tokenFlowErrorHandler = resetPasswordAuthResultErrorBuilder::buildStartFlowAuthError
        )
    }

    /**
     * Called only from the completion success branch and wraps currentEmail in
     * CredentialData.Email.
     */
    private fun saveCompleteFlowData() {
        currentAccountCredentialRepo.saveCredentialData(CredentialData.Email(currentEmail))
    }

    private suspend fun handleStartFlowError(
        error: ResetPasswordStartFlowError
    ): ResetPasswordAuthStartResult {
        // Only Common errors with these two types are refreshed and retried; a Common error of any
        // other type, or any other error subtype, goes straight to buildStartFlowAuthError.
        return when {
            error is ResetPasswordStartFlowError.Common &&
                    error.errorType == ResetPasswordStartFlowErrorType.UNAUTHENTICATED
            -> {
                refreshWithRepeatStartFlow(error)
            }

            error is ResetPasswordStartFlowError.Common &&
                    error.errorType == ResetPasswordStartFlowErrorType.ACCOUNT_DEACTIVATED
            -> {
                // The identity id is reset before taking the same refresh-and-repeat path used for
                // UNAUTHENTICATED.
                currentAccountCredentialRepo.identityId = ""
                refreshWithRepeatStartFlow(error)
            }

            else -> resetPasswordAuthResultErrorBuilder.buildStartFlowAuthError(error)
        }
    }

    private suspend fun handleCompleteFlowError(
        error: ResetPasswordCompleteFlowError
    ): ResetPasswordAuthCompletionResult {
        return when {
            error is ResetPasswordCompleteFlowError.Common &&
                    error.errorType == ResetPasswordCompleteFlowErrorType.CLIENT_NOT_FOUND
            -> {
                // Token data and clientId are both cleared before refreshToken is called; on
                // refresh success the complete step is rerun through completeFlowRepeater, and on
                // refresh failure buildCompleteFlowAuthError handles the token error.
                currentAccountCredentialRepo.cleanTokenData()
                currentAccountCredentialRepo.clientId = ""
                TokenFlowUtils.withTokenFeatureFlow(
                    tokenFlow = tokenFlowDelegate::refreshToken,
                    successFlow = {
                        repeatCompleteFlow(error)
                    },
                    tokenFlowErrorHandler = resetPasswordAuthResultErrorBuilder::buildCompleteFlowAuthError
                )
            }

            else -> resetPasswordAuthResultErrorBuilder.buildCompleteFlowAuthError(error)
        }
    }
}
