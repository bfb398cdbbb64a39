/*
 * Runs a two-step email-code sign-in. startFlow opens or reuses a server session and requests a
 * code, and completeFlow exchanges the code for tokens and then loads and saves the user profile.
 * The email and session id live in the shared EmailCodeFlowRepo between the two calls.
 * completeFlow needs the session id that startFlow stores, and without it reports
 * SESSION_NOT_FOUND. Session-type errors clear that id so the next startFlow begins again, and a
 * repeater built on first use retries the code request when the session is rejected.
 */
package ru.torbetra.tutu_id_core.domain.email.code

import io.reactivex.Single

import ru.torbetra.tutu_id_core.data.model.ApiErrorData
import ru.torbetra.tutu_id_core.domain.AbsLoginInteractor
import ru.torbetra.tutu_id_core.domain.model.CommonFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.EmailCodeDataFlowResult
import ru.torbetra.tutu_id_core.domain.model.EmailCodeFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.EmailCodeFlowResult
import ru.torbetra.tutu_id_core.domain.model.EmailCodeFlowResult.CompleteFlow
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.EmailCodeFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo
import ru.torbetra.tutu_id_core.helpers.FlowRepeater
import ru.torbetra.tutu_id_core.helpers.FlowRepeaterImpl

abstract class AbsEmailCodeFlowInteractor(
    private val emailCodeFlowRepo: EmailCodeFlowRepo,
    private val userInfoRepo: UserInfoRepo,
    private val tutuIdCredentialRepo: TutuIdCredentialRepo
) : AbsLoginInteractor(tutuIdCredentialRepo), EmailCodeFlowInteractor {

    /**
     * The first step either reuses the stored session or starts a new one, and the second maps the
     * repo result to a StartFlow outcome.
     */
    override fun startFlow(email: String, localeTag: String?): Single<EmailCodeFlowResult> {
        return handleUserData(email, localeTag)
            .flatMap { handleEmailFlowRepoResult(it, localeTag) }
    }

    override fun completeFlow(code: String, localeTag: String?): Single<EmailCodeFlowResult> {
        // The agreement alias and the client id from the credential repo are sent with the code.
        // With no stored session id, no request is made and an error is returned at once.
        return with(emailCodeFlowRepo) {
            sessionId
                ?.let { completeFlow(code, AGREEMENT_ALIAS, tutuIdCredentialRepo.getClientId(), localeTag) }
                ?.flatMap { handleFlowCompletionResult(it) }
                ?: Single.just(
                    CompleteFlow.Error(
                        ApiErrorData.DEFAULT_SESSION_NOT_FOUND,
                        CommonFlowErrorType.SESSION_NOT_FOUND
                    )
                )
        }
    }

    /**
     * A stored session is reused only when the stored email matches. For example, a session opened
     * for a@x followed by a call for b@x starts over with a new session.
     */
    private fun handleUserData(email: String, localeTag: String?): Single<EmailCodeDataFlowResult> {
        return with(emailCodeFlowRepo) {
            sessionId
                ?.let {
                    when {
                        this.email == email -> {
                            // The repeater must exist before getCode, because a session error from
                            // that call reaches handleCodeGettingError, which reads
                            // getCodeRepeater.
                            initGetCodeRepeater(email, it, localeTag)
                            getCode(email, it, localeTag)
                        }
                        else -> startFromBeginning(email)
                    }
                }
                ?: startFromBeginning(email)
        }
    }

    private fun startFromBeginning(email: String): Single<EmailCodeDataFlowResult> {
        // The email is stored before the request so that handleFlowStartingResult and
        // handleCodeGettingResult can read it back from the repo.
        emailCodeFlowRepo.email = email
        return emailCodeFlowRepo.startFlow(email)
    }

    private fun getUserInfo(): Single<CompleteFlow> {
        return userInfoRepo.getUserInfo()
            .map { handleUserInfoResult(it) }
    }

    private fun handleEmailFlowRepoResult(
        result: EmailCodeDataFlowResult,
        localeTag: String?
    ): Single<EmailCodeFlowResult> {
        return when (result) {
            is EmailCodeDataFlowResult.Start -> handleFlowStartingResult(result, localeTag)
            is EmailCodeDataFlowResult.GetCode -> handleCodeGettingResult(result)
        }
    }

    private fun handleFlowStartingResult(
        result: EmailCodeDataFlowResult.Start,
        localeTag: String?
    ): Single<EmailCodeFlowResult> {
        return when (result) {
            is EmailCodeDataFlowResult.Start.Success -> {
                // Storing the new session id lets completeFlow, and a later startFlow with the
                // same email, reuse it.
                emailCodeFlowRepo.sessionId = result.sessionId
                with(emailCodeFlowRepo) {
                    // The repo email was set in startFromBeginning, and the empty string covers
                    // only a null stored value.
                    initGetCodeRepeater(email ?: "", result.sessionId, localeTag)
                    getCode(email ?: "", result.sessionId, localeTag)
                        .cast(EmailCodeDataFlowResult.GetCode::class.java)
                        .flatMap { handleCodeGettingResult(it) }
                }
            }
            is EmailCodeDataFlowResult.Start.Error -> {
                Single.just(
                    EmailCodeFlowResult.StartFlow.Error(
                        result.apiErrorData,
                        result.errorType
                    )
                )
            }
        }
    }

    private fun handleCodeGettingResult(result: EmailCodeDataFlowResult.GetCode): Single<EmailCodeFlowResult> {
        return when (result) {
            is EmailCodeDataFlowResult.GetCode.Success -> {
                // The reported email is read from the repo rather than passed in.
                Single.just(
                    EmailCodeFlowResult.StartFlow.Success(
                        result.timeToReRequestCode,
                        emailCodeFlowRepo.email ?: ""
                    )
                )
            }
            is EmailCodeDataFlowResult.GetCode.Error -> handleCodeGettingError(result)
        }
    }

    private fun handleCodeGettingError(
        error: EmailCodeDataFlowResult.GetCode.Error
    ): Single<EmailCodeFlowResult> {
        return when (error.errorType) {
            EmailCodeFlowErrorType.SESSION_NOT_VALID,
            EmailCodeFlowErrorType.SESSION_EXPIRED,
            EmailCodeFlowErrorType.SESSION_NOT_FOUND -> {
                // Session problems: retry the code request; once retries run out, drop the session and report the error
                getCodeRepeater.repeat {
                    // Clearing the session id makes the next startFlow call repo.startFlow instead
                    // of reusing the rejected session.
                    emailCodeFlowRepo.sessionId = null
                    Single.just(
                        EmailCodeFlowResult.StartFlow.Error(
                            error.apiErrorData,
                            error.errorType
                        )
                    )
                }
            }
            else -> {
                Single.just(
                    EmailCodeFlowResult.StartFlow.Error(
                        error.apiErrorData,
                        error.errorType
                    )
                )
            }
        }
    }

    private fun handleFlowCompletionResult(result: Login): Single<CompleteFlow> {
        return when (result) {
            is Login.Success -> {
                // saveTokenData comes from AbsLoginInteractor. handleUserInfoResult later reads
                // the access token back from tutuIdCredentialRepo, so saving must come first.
                saveTokenData(result)
                getUserInfo()
            }
            is Login.Error -> handleFlowCompletionError(result)
                .let { Single.just(it) }
        }
    }

    private fun handleUserInfoResult(result: UserInfoResult): CompleteFlow {
        return when (result) {
            is UserInfoResult.Success -> {
                saveUserInfo(result)
                CompleteFlow.Success(
                    tutuIdCredentialRepo.getTokenData().accessToken,
                    result.accountId,
                    result.email,
                    result.firstName,
                    result.lastName
                )
            }
            is UserInfoResult.Error -> {
                // The user-info error is translated by mapUserInfoError from the parent class,
                // while the server error data is passed through unchanged.
                CompleteFlow.Error(result.apiErrorData, mapUserInfoError(result))
            }
        }
    }

    private fun handleFlowCompletionError(error: Login.Error): CompleteFlow {
        return when (error.commonFlowErrorType) {
            CommonFlowErrorType.SESSION_NOT_VALID,
            CommonFlowErrorType.SESSION_EXPIRED,
            CommonFlowErrorType.SESSION_NOT_FOUND -> {
                // As in the code-request path, a rejected session is forgotten so the next
                // startFlow opens a new one. Otherwise the error is reported exactly as in the
                // other branch.
                emailCodeFlowRepo.sessionId = null
                CompleteFlow.Error(
                    error.apiErrorData,
                    error.commonFlowErrorType
                )
            }
            else -> {
                CompleteFlow.Error(
                    error.apiErrorData,
                    error.commonFlowErrorType
                )
            }
        }
    }

    private fun initGetCodeRepeater(email: String, sessionId: String, localeTag: String?) {
        // The repeater is built only once per instance, and later calls leave it unchanged. Its
        // lambda therefore keeps the email, session id and locale from the first call.
        if (this::getCodeRepeater.isInitialized.not()) {
            getCodeRepeater = FlowRepeaterImpl(
                {
                    // Each retry goes through handleEmailFlowRepoResult, so a repeated session
                    // error returns to handleCodeGettingError and the repeater.
                    emailCodeFlowRepo.getCode(email, sessionId, localeTag)
                        .flatMap { handleEmailFlowRepoResult(it, localeTag) }
                },
                REPEAT_NUMBER
            )
        }
    }

    private companion object {
        /**
         * AGREEMENT_ALIAS is sent with every completeFlow request, and REPEAT_NUMBER is the count
         * handed to FlowRepeaterImpl.
         */
        @Deprecated("This constant is temporary, and will be taken out of here")
        private const val AGREEMENT_ALIAS = "lc_registration"
        @Deprecated("This constant is temporary, and will be taken out of here")
        private const val REPEAT_NUMBER = 1
    }

    /**
     * Assigned by initGetCodeRepeater before each getCode call in this class. Reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var getCodeRepeater: FlowRepeater<EmailCodeFlowResult>
}
