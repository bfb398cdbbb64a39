/*
 * Drives a two-step security level upgrade: start asks the interactor to begin the flow and
 * returns the wait before a code may be requested again, and complete submits the received code
 * and, on success, has the account manager update the account. Each call runs its request inside
 * TokenFlowUtils.withTokenFeatureFlow, given a token source from the token delegate and a mapper
 * from the error builder. When start fails as unauthenticated, the stored token data is cleaned,
 * refreshToken is used as the token source and start is rerun through a repeater kept in this
 * singleton's state. That repeater is set up at the top of start, before any failure can reach the
 * refresh path.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.delegate.builder.UpgradeSecurityLevelAuthResultErrorBuilder
import ru.torbetra.tutu_id_core.domain.interactor.UpgradeSecurityLevelInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelGetCodeSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartErrorType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartingResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater
import ru.torbetra.tutu_id_core.helpers.repeatOrError
import ru.torbetra.tutu_id_core.helpers.TokenFlowUtils

@Singleton
internal class UpgradeSecurityLevelFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val upgradeSecurityLevelInteractor: UpgradeSecurityLevelInteractor,
    private val tokenFlowDelegate: TokenFlowDelegate,
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val errorBuilder: UpgradeSecurityLevelAuthResultErrorBuilder
) : UpgradeSecurityLevelFlowDelegate {

    /**
     * Built on the first start call and rebuilt when a later call passes other arguments; it reruns
     * start with the arguments of the call that built it.
     */
    private var startRepeater: SuspendFlowRepeater<UpgradeSecurityLevelStartingResult>? = null
    /**
     * Together with startRepeaterFlowType, records the arguments the current repeater captured, so
     * initStartRepeater can tell when it must be rebuilt.
     */
    private var startRepeaterLocaleTag: String? = null
    private var startRepeaterFlowType: TutuIdFlowType? = null

    override suspend fun start(
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ): UpgradeSecurityLevelStartingResult {
        // Runs before the request so that refreshWithRepeatStart finds a repeater bound to these
        // same arguments; when the repeater itself reruns start, the arguments match and the
        // repeater is kept rather than rebuilt.
        initStartRepeater(localeTag, tutuIdFlowType)
        // The saved access token, or one loaded when none is saved, is the token source here; the
        // refresh path uses refreshToken instead.
        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlowDelegate::getSavedOrLoadAccessToken,
            { proceedStart(localeTag, tutuIdFlowType) },
            errorBuilder::buildStartingAuthError
        )
    }

    override suspend fun complete(
        code: NonEmptyString,
        localeTag: String?
    ): UpgradeSecurityLevelAuthCompletionResult {
        // Errors from completeFlow go straight to the completion error builder, with no token
        // cleaning or rerun as in start.
        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlowDelegate::getSavedOrLoadAccessToken,
            { proceedComplete(code, localeTag) },
            errorBuilder::buildCompletionAuthError
        )
    }

    private fun initStartRepeater(
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ) {
        // The repeater is created on the first call and recreated when the locale or flow type
        // differs from the ones it was built with.
        if (startRepeater == null || startRepeaterLocaleTag != localeTag || startRepeaterFlowType != tutuIdFlowType) {
            startRepeaterLocaleTag = localeTag
            startRepeaterFlowType = tutuIdFlowType
            // The lambda calls the public start, so a rerun passes again through initStartRepeater
            // and the whole token wrapper, not only proceedStart.
            startRepeater = SuspendFlowRepeater({
                start(
                    localeTag = localeTag,
                    tutuIdFlowType = tutuIdFlowType
                )
            })
        }
    }

    private suspend fun proceedStart(
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ): UpgradeSecurityLevelStartingResult {
        // Here Left carries the success and Right the error.
        return when (val either = upgradeSecurityLevelInteractor.startFlow(localeTag, tutuIdFlowType)) {
            is Either.Left -> mapCodeGettingSuccess(either.value)
            is Either.Right -> handleCodeGettingError(either.value)
        }
    }

    private suspend fun proceedComplete(
        code: NonEmptyString,
        localeTag: String?
    ): UpgradeSecurityLevelAuthCompletionResult {
        return when (val either = upgradeSecurityLevelInteractor.completeFlow(code, localeTag)) {
            is Either.Left -> handleCompletionSuccess(either.value)
            is Either.Right -> errorBuilder.buildCompletionAuthError(either.value)
        }
    }

    /**
     * Only timeToReRequestCode is carried over from the interactor's success into the result.
     */
    private fun mapCodeGettingSuccess(
        result: UpgradeSecurityLevelGetCodeSuccess
    ) = UpgradeSecurityLevelStartingResult.Success(
        result.timeToReRequestCode
    )

    /**
     * Only a Common error whose type is UNAUTHENTICATED leads to a refresh; every other error,
     * including other Common types, is mapped to a starting error result as is.
     */
    private suspend fun handleCodeGettingError(
        error: UpgradeSecurityLevelStartError
    ): UpgradeSecurityLevelStartingResult = if (error is UpgradeSecurityLevelStartError.Common
        && error.errorType == UpgradeSecurityLevelStartErrorType.UNAUTHENTICATED) {
        refreshWithRepeatStart(error)
    } else {
        errorBuilder.buildStartingAuthError(error)
    }

    // Drops the stored token, refreshes it and repeats the start request once more.
    private suspend fun refreshWithRepeatStart(
        error: UpgradeSecurityLevelStartError
    ): UpgradeSecurityLevelStartingResult {
        // Token data is cleaned before refreshToken is called, so the stored token that produced
        // UNAUTHENTICATED is dropped first.
        currentAccountCredentialRepo.cleanTokenData()
        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlowDelegate::refreshToken,
            {
                // When repeatOrError falls back to its lambda, the result is built from the
                // original UNAUTHENTICATED error rather than from any later one.
                startRepeater.repeatOrError {
                    errorBuilder.buildStartingAuthError(error)
                }
            },
            errorBuilder::buildStartingAuthError
        )
    }

    private fun handleCompletionSuccess(
        @Suppress("UNUSED_PARAMETER") result: UpgradeSecurityLevelCompleteFlowSuccess
    ): UpgradeSecurityLevelAuthCompletionResult {
        // The account manager's update runs before Success is returned; the success payload itself
        // is not read.
        tutuIdAccountManager.updateAccount()
        return UpgradeSecurityLevelAuthCompletionResult.Success
    }
}
