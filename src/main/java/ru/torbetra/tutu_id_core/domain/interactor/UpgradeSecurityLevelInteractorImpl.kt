/*
 * Drives a two-step security-level upgrade: startFlow obtains a session and requests a code, then
 * completeFlow submits the code and confirms the result by fetching user info as logged in.
 * Results use Either, with success on Left and error on Right. The session id stored in the repo
 * is the state shared by both steps. It is set once a session exists and reused by later startFlow
 * calls. It is cleared when the flow succeeds or when an error marks the session as broken.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.foundation.models.NonEmptyString
import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteErrorType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelGetCodeSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.UpgradeSecurityLevelRepo

@Singleton
internal class UpgradeSecurityLevelInteractorImpl @Inject constructor(
    private val upgradeSecurityLevelRepo: UpgradeSecurityLevelRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor
) : UpgradeSecurityLevelInteractor {

    override suspend fun startFlow(
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ): Either<UpgradeSecurityLevelGetCodeSuccess, UpgradeSecurityLevelStartError> {
        // A stored id means a session already exists, so only a new code is requested; with none,
        // a session is created first.
        val sessionId = upgradeSecurityLevelRepo.sessionId
        return if (sessionId != null) {
            proceedGetCode(sessionId, localeTag)
        } else {
            proceedStart(localeTag, tutuIdFlowType)
        }
    }

    override suspend fun completeFlow(
        code: NonEmptyString,
        localeTag: String?
    ): Either<UpgradeSecurityLevelCompleteFlowSuccess, UpgradeSecurityLevelCompleteError> {
        val sessionId = upgradeSecurityLevelRepo.sessionId
        // Without a session there is nothing to complete, so the repo is not called and
        // SESSION_NOT_FOUND is returned.
        if (sessionId == null) {
            return Either.Right(
                UpgradeSecurityLevelCompleteError.Common(
                    ErrorData.DEFAULT_SESSION_NOT_FOUND,
                    UpgradeSecurityLevelCompleteErrorType.SESSION_NOT_FOUND
                )
            )
        }
        return when (val completeCodeResult = upgradeSecurityLevelRepo.completeFlow(code.value, localeTag)) {
            is Either.Left -> {
                // An accepted code alone is not success: the flow succeeds only if user info can
                // then be fetched as logged in.
                getUserInfo()
            }

            is Either.Right -> {
                val error = completeCodeResult.value
                // Only session errors drop the stored id, which forces the next startFlow to
                // create a new session; other errors keep it so the code can be retried.
                if (error is UpgradeSecurityLevelCompleteError.Common &&
                    error.errorType.isSessionError()
                ) {
                    upgradeSecurityLevelRepo.sessionId = null
                }
                Either.Right(error)
            }
        }
    }

    private suspend fun getUserInfo(): Either<UpgradeSecurityLevelCompleteFlowSuccess, UpgradeSecurityLevelCompleteError> {
        return handleUserInfoResult(userInfoInteractor.getUserInfoAsLoggedIn())
    }

    private fun mapUserInfoError(error: UserInfoError): Either<UpgradeSecurityLevelCompleteFlowSuccess, UpgradeSecurityLevelCompleteError> {
        val upgradeSecurityLevelError = when (error) {
            is UserInfoError.Unauthenticated -> {
                // An unauthenticated user means the session no longer works, so the id is cleared
                // and the error is reported as SESSION_NOT_VALID.
                upgradeSecurityLevelRepo.sessionId = null
                UpgradeSecurityLevelCompleteError.Common(
                    error.errorData,
                    UpgradeSecurityLevelCompleteErrorType.SESSION_NOT_VALID
                )
            }

            is UserInfoError.Common -> {
                UpgradeSecurityLevelCompleteError.Common(
                    error.errorData,
                    UpgradeSecurityLevelCompleteErrorType.COMMON_ERROR
                )
            }

            is UserInfoError.Unknown -> {
                UpgradeSecurityLevelCompleteError.Unknown(error.throwable)
            }

            UserInfoError.NoInternet -> {
                UpgradeSecurityLevelCompleteError.NoInternet
            }
        }
        return Either.Right(upgradeSecurityLevelError)
    }

    private fun handleUserInfoResult(result: UserInfoResult): Either<UpgradeSecurityLevelCompleteFlowSuccess, UpgradeSecurityLevelCompleteError> {
        return when (result) {
            is UserInfoResult.Success -> {
                // Success ends the flow; clearing the id makes the next startFlow open a fresh
                // session.
                upgradeSecurityLevelRepo.sessionId = null
                Either.Left(UpgradeSecurityLevelCompleteFlowSuccess)
            }

            is UserInfoError -> {
                mapUserInfoError(result)
            }
        }
    }

    private suspend fun proceedStart(
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ): Either<UpgradeSecurityLevelGetCodeSuccess, UpgradeSecurityLevelStartError> {
        return when (val startFlowResult = upgradeSecurityLevelRepo.startFlow(tutuIdFlowType)) {
            is Either.Left -> {
                val sessionId = startFlowResult.value.sessionId.value
                // The new id is stored before the code request, so if that request fails with a
                // non-session error, a later startFlow reuses this session.
                upgradeSecurityLevelRepo.sessionId = sessionId
                proceedGetCode(sessionId, localeTag)
            }

            is Either.Right -> {
                val failure = startFlowResult.value
                Either.Right(failure)
            }
        }
    }

    private suspend fun proceedGetCode(
        sessionId: String,
        localeTag: String?
    ): Either<UpgradeSecurityLevelGetCodeSuccess, UpgradeSecurityLevelStartError> {
        return when (val getCodeResult = upgradeSecurityLevelRepo.getCode(sessionId, localeTag)) {
            is Either.Left -> {
                val value = getCodeResult.value
                // On the reuse path this writes back the id already stored; on the new-session
                // path it was already set by proceedStart.
                upgradeSecurityLevelRepo.sessionId = sessionId
                Either.Left(
                    UpgradeSecurityLevelGetCodeSuccess(
                        timeToReRequestCode = value.timeToReRequestCode
                    )
                )
            }

            is Either.Right -> {
                val error = getCodeResult.value
                // Same rule as in completeFlow: session errors clear the id, and other errors
                // leave it for a retry.
                if (error is UpgradeSecurityLevelStartError.Common &&
                    error.errorType.isSessionError()
                ) {
                    upgradeSecurityLevelRepo.sessionId = null
                }
                Either.Right(error)
            }
        }
    }
}
