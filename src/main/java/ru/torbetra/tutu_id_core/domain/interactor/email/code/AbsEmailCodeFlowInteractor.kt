/*
 * Drives a two-step e-mail login. startFlow opens or reuses a server session and asks for a code.
 * completeFlow then submits that code, stores the returned tokens and loads user info.
 * EmailCodeFlowRepo holds the shared state, the current sessionId and email, which both steps read
 * and update. Either.Left carries success and Either.Right carries errors throughout. If a code
 * request fails with a session error, the session is cleared and startFlow is rerun through a
 * SuspendFlowRepeater, capped by tutuIdCoreConfig.requestRepeatQuantity.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.code

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.interactor.AbsLoginInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.StartFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.EmailCodeFlowRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater

internal abstract class AbsEmailCodeFlowInteractor internal constructor(
    private val emailCodeFlowRepo: EmailCodeFlowRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val tutuIdCoreConfig: TutuIdCoreConfig
) : AbsLoginInteractor(currentAccountCredentialRepo), EmailCodeFlowInteractor {

    /**
     * Retry state for the current e-mail. It is null until startFlow builds one, and it is reset
     * to null once a code is issued, so the next code request starts with a fresh retry budget.
     */
    private var startFlowRepeater: SuspendFlowRepeater<Either<StartFlowSuccess, EmailCodeStartFlowError>>? =
        null

    override suspend fun completeFlow(
        code: String,
        localeTag: String?
    ): Either<EmailCodeCompleteFlowSuccess, EmailCodeCompleteFlowError> {
        // Without a session opened by startFlow there is nothing to complete, so no request is
        // sent.
        if (emailCodeFlowRepo.sessionId == null) {
            return Either.Right(
                EmailCodeCompleteFlowError.Common(
                    ErrorData.DEFAULT_SESSION_NOT_FOUND,
                    EmailCodeCompleteFlowErrorType.SESSION_NOT_FOUND
                )
            )
        }
        return when (val result = emailCodeFlowRepo.completeFlow(
            code = code,
            agreementAlias = AGREEMENT_ALIAS,
            clientId = currentAccountCredentialRepo.clientId,
            localeTag = localeTag
        )) {
            is Either.Left -> {
                // Tokens are saved first, and the success result later reads accessToken back from
                // currentAccountCredentialRepo.
                saveTokenData(result.value)
                getUserInfo()
            }

            is Either.Right -> {
                val error = result.value
                // A session-type error clears sessionId, so the next startFlow opens a new session
                // instead of reusing the dead one. Other errors keep the session, so the same
                // session can take another code attempt.
                if (error is EmailCodeCompleteFlowError.Common && error.errorType.isSessionError()) {
                    emailCodeFlowRepo.sessionId = null
                }
                Either.Right(error)
            }
        }
    }

    override suspend fun startFlow(
        email: String,
        localeTag: String?
    ): Either<StartFlowSuccess, EmailCodeStartFlowError> {
        val sessionId = emailCodeFlowRepo.sessionId
        // This runs before sessionId or email change, so initStartFlowRepeater compares against
        // the e-mail of the previous call.
        initStartFlowRepeater(email, localeTag)
        // Reusing a session needs both a stored sessionId and the same e-mail. For example, with a
        // session stored for a@x, a call with b@x starts over.
        return if (sessionId == null || emailCodeFlowRepo.email != email) {
            startFromBeginning(email, localeTag)
        } else {
            getCode(email, sessionId, localeTag)
        }
    }

    private suspend fun startFromBeginning(
        email: String,
        localeTag: String?
    ): Either<StartFlowSuccess, EmailCodeStartFlowError> {
        // The e-mail is stored before the network call, so it stays recorded even if starting the
        // session fails.
        emailCodeFlowRepo.email = email
        return when (val result = emailCodeFlowRepo.startFlow(email)) {
            is Either.Left -> {
                val startFlowResponse = result.value

                // The session is kept in the repo so a later startFlow or completeFlow can reuse
                // it.
                emailCodeFlowRepo.sessionId = startFlowResponse.sessionId
                getCode(email, startFlowResponse.sessionId, localeTag)
            }

            is Either.Right -> Either.Right(result.value)
        }
    }

    private suspend fun getCode(
        email: String,
        sessionId: String,
        localeTag: String? = null
    ): Either<StartFlowSuccess, EmailCodeStartFlowError> {
        return when (val codeResult = emailCodeFlowRepo.getCode(email, sessionId, localeTag)) {
            is Either.Left -> {
                val codeRequestResponse = codeResult.value
                // The code was issued, so the retry budget is dropped and the next startFlow
                // builds a new repeater.
                startFlowRepeater = null
                Either.Left(StartFlowSuccess(codeRequestResponse.timeToReRequestCode, email))
            }

            is Either.Right -> handleCodeGettingError(codeResult.value)
        }
    }

    private suspend fun getUserInfo(): Either<EmailCodeCompleteFlowSuccess, EmailCodeCompleteFlowError> =
        handleUserInfoResult(userInfoInteractor.getUserInfoAsLoggedIn())

    private suspend fun handleCodeGettingError(
        error: EmailCodeStartFlowError
    ): Either<StartFlowSuccess, EmailCodeStartFlowError> {
        // Only Common errors whose type isSessionError are retried. Network and unknown errors are
        // returned unchanged.
        return if (error is EmailCodeStartFlowError.Common && error.errorType.isSessionError()) {
            repeatGetCodeFlow(error)
        } else {
            Either.Right(error)
        }
    }

    // Drops the stale session and retries the whole flow; falls back to the original error.
    private suspend fun repeatGetCodeFlow(
        error: EmailCodeStartFlowError.Common
    ): Either<StartFlowSuccess, EmailCodeStartFlowError> {
        // With sessionId cleared, the repeated startFlow takes startFromBeginning. That call
        // re-enters initStartFlowRepeater, which keeps the existing repeater because the stored
        // e-mail still matches. All retries therefore share one budget.
        emailCodeFlowRepo.sessionId = null
        return startFlowRepeater?.repeat {
            Either.Right(
                EmailCodeStartFlowError.Common(
                    errorData = error.errorData,
                    errorType = error.errorType
                )
            )
        } ?: Either.Right(
            EmailCodeStartFlowError.Common(
                errorData = error.errorData,
                errorType = error.errorType
            )
        )
    }

    private fun handleUserInfoResult(
        result: UserInfoResult
    ): Either<EmailCodeCompleteFlowSuccess, EmailCodeCompleteFlowError> {
        return when (result) {
            is UserInfoResult.Success -> {
                // The session is finished once user info loads, so clearing it makes the next
                // startFlow begin a new session.
                emailCodeFlowRepo.sessionId = null
                Either.Left(
                    EmailCodeCompleteFlowSuccess(
                        token = currentAccountCredentialRepo.tokenData.accessToken,
                        accountId = result.accountId,
                        email = result.email,
                        firstName = result.firstName,
                        lastName = result.lastName
                    )
                )
            }

            is UserInfoError -> mapUserInfoError(result)
        }
    }

    /**
     * Translates each user-info failure into a complete-flow error, carrying over errorData or the
     * throwable.
     */
    private fun mapUserInfoError(
        error: UserInfoError
    ): Either<EmailCodeCompleteFlowSuccess, EmailCodeCompleteFlowError> {
        return when (error) {
            is UserInfoError.Unauthenticated -> {
                Either.Right(
                    EmailCodeCompleteFlowError.Common(
                        errorData = error.errorData,
                        errorType = EmailCodeCompleteFlowErrorType.UNAUTHENTICATED
                    )
                )
            }

            is UserInfoError.Common -> {
                Either.Right(
                    EmailCodeCompleteFlowError.Common(
                        errorData = error.errorData,
                        errorType = EmailCodeCompleteFlowErrorType.COMMON_ERROR
                    )
                )
            }

            is UserInfoError.Unknown -> Either.Right(
                EmailCodeCompleteFlowError.Unknown(
                    throwable = error.throwable
                )
            )

            // NoInternet is matched as a single object rather than by type check.
            UserInfoError.NoInternet -> Either.Right(
                EmailCodeCompleteFlowError.NoInternet
            )
        }
    }

    // A new repeater is created for the first attempt or when the e-mail changes.
    private fun initStartFlowRepeater(
        email: String,
        localeTag: String?
    ) {
        // At this point emailCodeFlowRepo.email still holds the previous call's e-mail, because
        // startFromBeginning updates it only afterwards.
        if (startFlowRepeater == null || emailCodeFlowRepo.email != email) {
            startFlowRepeater = SuspendFlowRepeater(
                flowProvider = { startFlow(email, localeTag) },
                maxRepeats = tutuIdCoreConfig.requestRepeatQuantity
            )
        }
    }

    private companion object {
        /**
         * Sent as agreementAlias with every completeFlow request.
         */
        const val AGREEMENT_ALIAS = "lc_registration"
    }
}
