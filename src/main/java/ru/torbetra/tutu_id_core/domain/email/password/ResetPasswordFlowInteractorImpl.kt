/*
 * Runs a three-step password reset over RxJava Singles. startFlow gets a session, either new or
 * reused, and requests a code; confirmFlow sends the code back; completeFlow sets the new
 * password, saves tokens and user info, and returns the access token. resetPasswordFlowRepo holds
 * the session id and email between calls, and without a session id confirmFlow and completeFlow
 * answer SESSION_NOT_FOUND locally. handleResetPasswordFlowRepoResult maps each Start, GetCode or
 * SendCode result to a ResetPasswordFlowResult, and session errors clear the stored id so the next
 * startFlow starts over.
 */
package ru.torbetra.tutu_id_core.domain.email.password

import io.reactivex.Single

import ru.torbetra.tutu_id_core.data.model.ApiErrorData
import ru.torbetra.tutu_id_core.domain.AbsLoginInteractor
import ru.torbetra.tutu_id_core.domain.model.CommonFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowDataResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowDataResult.GetCode
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowDataResult.SendCode
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowDataResult.Start
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowResult.CompleteFlow
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowResult.ConfirmFlow
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowResult.StartFlow
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.ResetPasswordFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo
import ru.torbetra.tutu_id_core.helpers.FlowRepeater
import ru.torbetra.tutu_id_core.helpers.FlowRepeaterImpl

class ResetPasswordFlowInteractorImpl(
    private val resetPasswordFlowRepo: ResetPasswordFlowRepo,
    private val userInfoRepo: UserInfoRepo,
    private val tutuIdCredentialRepo: TutuIdCredentialRepo
) : ResetPasswordFlowInteractor, AbsLoginInteractor(tutuIdCredentialRepo) {

    private companion object {
        /**
         * Passed to FlowRepeaterImpl as its repeat count for code re-requests.
         */
        const val REPEAT_NUMBER = 1
    }

    /**
     * Both startFlow paths call initGetCodeRepeater before requesting a code, ahead of
     * handleCodeGettingError reading this lateinit field.
     */
    private lateinit var getCodeRepeater: FlowRepeater<ResetPasswordFlowResult>

    override fun startFlow(email: String, localeTag: String?): Single<ResetPasswordFlowResult> {
        // localeTag is passed on because a Start result leads to a getCode request that needs it.
        return handleUserData(email, localeTag)
            .flatMap { handleResetPasswordFlowRepoResult(it, localeTag) }
    }

    override fun confirmFlow(code: String): Single<ResetPasswordFlowResult> =
        if (resetPasswordFlowRepo.sessionId == null) {
            // With no stored session no request is made and the error is returned at once.
            Single.just(
                ConfirmFlow.Error(
                    ApiErrorData.DEFAULT_SESSION_NOT_FOUND,
                    ResetPasswordFlowErrorType.SESSION_NOT_FOUND
                )
            )
        } else {
            resetPasswordFlowRepo.sendCode(code)
                .flatMap { handleResetPasswordFlowRepoResult(it) }
        }

    override fun completeFlow(newPassword: String): Single<ResetPasswordFlowResult> =
        if (resetPasswordFlowRepo.sessionId == null) {
            Single.just(
                CompleteFlow.Error(
                    ApiErrorData.DEFAULT_SESSION_NOT_FOUND,
                    CommonFlowErrorType.SESSION_NOT_FOUND
                )
            )
        } else {
            resetPasswordFlowRepo.completeFlow(tutuIdCredentialRepo.clientId, newPassword)
                .flatMap { handleFlowCompletionResult(it) }
        }

    private fun getUserInfo(): Single<CompleteFlow> =
        userInfoRepo.getUserInfo()
            .map { handleUserInfoResult(it) }

    private fun handleUserData(email: String, localeTag: String?): Single<ResetPasswordFlowDataResult> =
        with(resetPasswordFlowRepo) {
            sessionId?.let {
                // Inside with, this.email is the repo's stored email and email is the argument.
                // Example: stored session s1 for a@x; startFlow(a@x) reuses s1 and only requests a
                // code, while startFlow(b@x) or a null session id starts a new flow.
                when (this.email) {
                    email -> {
                        initGetCodeRepeater(email, it, localeTag)
                        getCode(email, it, localeTag)
                    }
                    else -> startFromBeginning(email)
                }
            } ?: startFromBeginning(email)
        }

    private fun startFromBeginning(username: String): Single<ResetPasswordFlowDataResult> {
        // Stored before the request so getCode and StartFlow.Success can read the email back from
        // the repo.
        resetPasswordFlowRepo.email = username
        return resetPasswordFlowRepo.startFlow(username)
    }

    private fun handleResetPasswordFlowRepoResult(
        resetPasswordFlowResult: ResetPasswordFlowDataResult,
        localeTag: String? = null
    ): Single<ResetPasswordFlowResult> =
        when (resetPasswordFlowResult) {
            is Start -> handleFlowStartingResult(resetPasswordFlowResult, localeTag)
            is GetCode -> handleCodeGettingResult(resetPasswordFlowResult)
            is SendCode -> handleFlowConfirmingResult(resetPasswordFlowResult)
        }

    private fun handleFlowStartingResult(
        startResult: Start,
        localeTag: String?
    ): Single<ResetPasswordFlowResult> =
        when (startResult) {
            is Start.Success -> {
                // Saving the id lets confirmFlow and completeFlow pass their null-session check.
                resetPasswordFlowRepo.sessionId = startResult.sessionId
                initGetCodeRepeater(resetPasswordFlowRepo.email.orEmpty(), startResult.sessionId, localeTag)

                // cast makes the Single fail with ClassCastException if getCode yields anything
                // other than a GetCode result.
                resetPasswordFlowRepo
                    .getCode(resetPasswordFlowRepo.email.orEmpty(), startResult.sessionId, localeTag)
                    .cast(GetCode::class.java)
                    .flatMap { handleCodeGettingResult(it) }
            }

            is Start.Error -> {
                Single.just(StartFlow.Error(startResult.apiErrorData, startResult.errorType))
            }
        }

    private fun handleCodeGettingResult(getCodeResult: GetCode): Single<ResetPasswordFlowResult> =
        when (getCodeResult) {
            is GetCode.Success ->
                Single.just(
                    StartFlow.Success(
                        getCodeResult.timeToReRequestCode,
                        resetPasswordFlowRepo.email.orEmpty()
                    )
                )

            is GetCode.Error -> handleCodeGettingError(getCodeResult)
        }

    private fun handleFlowConfirmingResult(sendCodeResult: SendCode): Single<ResetPasswordFlowResult> =
        when (sendCodeResult) {
            // Success is matched by equality rather than by type.
            SendCode.Success -> Single.just(ConfirmFlow.Success)
            is SendCode.Error -> handleFlowConfirmingError(sendCodeResult)
        }

    private fun handleCodeGettingError(error: GetCode.Error): Single<ResetPasswordFlowResult> =
        when (error.errorType) {
            // For session errors the block given to repeat clears the stored session id and yields
            // StartFlow.Error, so a later startFlow begins a new session. Other errors map
            // straight to StartFlow.Error.
            ResetPasswordFlowErrorType.SESSION_NOT_VALID,
            ResetPasswordFlowErrorType.SESSION_EXPIRED,
            ResetPasswordFlowErrorType.SESSION_NOT_FOUND ->
                getCodeRepeater.repeat {
                    resetPasswordFlowRepo.sessionId = null
                    Single.just(StartFlow.Error(error.apiErrorData, error.errorType))
                }

            else ->
                Single.just(StartFlow.Error(error.apiErrorData, error.errorType))
        }

    private fun handleFlowConfirmingError(error: SendCode.Error): Single<ResetPasswordFlowResult> =
        Single.just(
            ConfirmFlow.Error(error.apiErrorData, error.errorType)
                .also {
                    // The error is returned either way. For the three session errors the session
                    // id is also cleared, so the next confirmFlow or completeFlow fails locally
                    // with SESSION_NOT_FOUND.
                    if (listOf(
                            ResetPasswordFlowErrorType.SESSION_NOT_VALID,
                            ResetPasswordFlowErrorType.SESSION_EXPIRED,
                            ResetPasswordFlowErrorType.SESSION_NOT_FOUND
                        ).contains(error.errorType)
                    ) {
                        resetPasswordFlowRepo.sessionId = null
                    }
                }
        )

    private fun handleFlowCompletionResult(result: Login): Single<CompleteFlow> =
        when (result) {
            is Login.Success -> {
                // Tokens are saved first, and the access token in CompleteFlow.Success is read
                // back from the credential repo after that save.
                saveTokenData(result)
                getUserInfo()
            }

            is Login.Error -> Single.just(handleFlowCompletionError(result))
        }

    private fun handleUserInfoResult(userInfo: UserInfoResult): CompleteFlow =
        when (userInfo) {
            is UserInfoResult.Success -> {
                saveUserInfo(userInfo)
                CompleteFlow.Success(tutuIdCredentialRepo.getTokenData().accessToken, userInfo.accountId)
            }

            is UserInfoResult.Error -> CompleteFlow.Error(userInfo.apiErrorData, mapUserInfoError(userInfo))
        }

    private fun handleFlowCompletionError(result: Login.Error): CompleteFlow =
        when (result.commonFlowErrorType) {
            // Follows the confirm step's session rule using CommonFlowErrorType: the returned
            // error is unchanged, and only the session id is cleared.
            CommonFlowErrorType.SESSION_NOT_VALID,
            CommonFlowErrorType.SESSION_EXPIRED,
            CommonFlowErrorType.SESSION_NOT_FOUND ->
                CompleteFlow.Error(result.apiErrorData, result.commonFlowErrorType)
                    .also { resetPasswordFlowRepo.sessionId = null }

            else -> CompleteFlow.Error(result.apiErrorData, result.commonFlowErrorType)
        }

    private fun initGetCodeRepeater(email: String, sessionId: String, localeTag: String?) {
        // Only the first call builds the repeater, so its factory keeps that call's email, session
        // id and locale; later calls leave it as it is.
        if (!::getCodeRepeater.isInitialized) {
            getCodeRepeater = FlowRepeaterImpl(
                {
                    // The re-requested result is handled with localeTag at its null default, which
                    // only Start results use.
                    resetPasswordFlowRepo.getCode(email, sessionId, localeTag)
                        .flatMap { handleResetPasswordFlowRepoResult(it) }
                },
                REPEAT_NUMBER
            )
        }
    }
}
