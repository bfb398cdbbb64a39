/*
 * Drives an email password reset in three steps: start (open a session and request a code),
 * confirm (send the code) and complete (set the new password, then sign in). In every result Left
 * carries success and Right carries the error. The session id and email live in
 * ResetPasswordFlowRepo and are shared by all steps. confirmFlow and completeFlow work only after
 * startFlow has stored a session id, and any step may clear it to force a fresh start. When
 * requesting the code fails with a session error, a SuspendFlowRepeater reruns startFlow from
 * scratch.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.password

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.Either.Left
import ru.torbetra.foundation.utils.Either.Right
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.interactor.AbsLoginInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor
import ru.torbetra.tutu_id_core.domain.model.CompleteResetPasswordFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.ConfirmFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError.Common
import ru.torbetra.tutu_id_core.domain.model.StartFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult.Success
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.ResetPasswordFlowRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater

/**
 * The same CurrentAccountCredentialRepo instance is handed to AbsLoginInteractor and kept here,
 * where it supplies clientId and tokenData.
 */
internal class ResetPasswordFlowInteractorImpl @Inject constructor(
    private val resetPasswordFlowRepo: ResetPasswordFlowRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val tutuIdCoreConfig: TutuIdCoreConfig
) : AbsLoginInteractor(
    currentAccountCredentialRepo = currentAccountCredentialRepo
), ResetPasswordFlowInteractor {

    /**
     * Set once per instance and never reset here, so its block keeps the localeTag of the first
     * getCode call and restarts the flow for the stored email.
     */
    private var getCodeRepeater: SuspendFlowRepeater<Either<StartFlowSuccess, ResetPasswordStartFlowError>>? =
        null

    override suspend fun startFlow(
        email: String,
        localeTag: String?
    ): Either<StartFlowSuccess, ResetPasswordStartFlowError> {
        val sessionId = resetPasswordFlowRepo.sessionId
        // The stored session is reused only when one exists and the email matches. For example,
        // calling again with the same email just asks for a new code, while a different email
        // opens a new session.
        return if (sessionId != null && resetPasswordFlowRepo.email == email) {
            getCode(email, sessionId, localeTag)
        } else {
            // The email is stored before the repo's startFlow runs, so the repeater's block can
            // read it from the repo even if that start fails.
            resetPasswordFlowRepo.email = email
            when (val result = resetPasswordFlowRepo.startFlow(email)) {
                is Left -> {
                    // The new session id must be saved before getCode, because confirmFlow and
                    // completeFlow read it back from the repo.
                    resetPasswordFlowRepo.sessionId = result.value.sessionId
                    getCode(email, result.value.sessionId, localeTag)
                }

                is Right -> Right(result.value)
            }
        }
    }

    override suspend fun confirmFlow(
        code: String
    ): Either<ConfirmFlowSuccess, ResetPasswordConfirmFlowError> {
        val sessionId = resetPasswordFlowRepo.sessionId
        // Without a session from startFlow there is nothing to confirm, so SESSION_NOT_FOUND is
        // returned without calling the repo.
        if (sessionId == null) {
            return Right(
                ResetPasswordConfirmFlowError.Common(
                    errorData = ErrorData.DEFAULT_SESSION_NOT_FOUND,
                    errorType = ResetPasswordConfirmFlowErrorType.SESSION_NOT_FOUND
                )
            )
        }
        // The session id read above is not passed on; only the code goes to sendCode.
        return when (val result = resetPasswordFlowRepo.sendCode(code)) {
            is Left -> Left(ConfirmFlowSuccess)

            is Right -> {
                val error = result.value
                // при ошибке сессии сбрасываем sessionId, чтобы флоу начался заново
                val needClearSession = (error is ResetPasswordConfirmFlowError.Common &&
                        error.errorType.isSessionError())
                if (needClearSession) {
                    resetPasswordFlowRepo.sessionId = null
                }
                Right(error)
            }
        }
    }

    override suspend fun completeFlow(
        newPassword: String?
    ): Either<CompleteResetPasswordFlowSuccess, ResetPasswordCompleteFlowError> {
        val sessionId = resetPasswordFlowRepo.sessionId
        // Same guard as confirmFlow: with no stored session, SESSION_NOT_FOUND is returned without
        // calling the repo.
        if (sessionId == null) {
            return Right(
                ResetPasswordCompleteFlowError.Common(
                    errorData = ErrorData.DEFAULT_SESSION_NOT_FOUND,
                    errorType = ResetPasswordCompleteFlowErrorType.SESSION_NOT_FOUND
                )
            )
        }
        // clientId comes from the credential repo and is sent along with the new password, which
        // may be null and is passed through as is.
        val clientId = currentAccountCredentialRepo.clientId
        return when (val completeFlowResult = resetPasswordFlowRepo.completeFlow(
            clientId, newPassword
        )) {
            is Left -> {
                // Tokens are saved before the user info is fetched as logged in, and the access
                // token returned on success is read back from tokenData.
                saveTokenData(completeFlowResult.value)
                getUserInfo()
            }

            is Right -> {
                val error = completeFlowResult.value
                // при ошибке сессии или недоступности сбрасываем sessionId, чтобы флоу начался заново
                val needClearSession = (error is ResetPasswordCompleteFlowError.Common &&
                        error.errorType.isSessionError()) ||
                        error is ResetPasswordCompleteFlowError.Unavailable
                if (needClearSession) {
                    resetPasswordFlowRepo.sessionId = null
                }
                Right(error)
            }
        }
    }

    /**
     * localeTag defaults to null, but both calls in startFlow pass it explicitly.
     */
    private suspend fun getCode(
        email: String,
        sessionId: String,
        localeTag: String? = null
    ): Either<StartFlowSuccess, ResetPasswordStartFlowError> {
        // Runs before the request so the repeater already exists when handleCodeGettingError may
        // need it.
        initGetCodeRepeater(email, sessionId, localeTag)
        // On success, the response's re-request delay is paired with the email for the caller.
        return when (val result = resetPasswordFlowRepo.getCode(email, sessionId, localeTag)) {
            is Left -> Left(
                StartFlowSuccess(
                    timeToReRequestCode = result.value.timeToReRequestCode,
                    email = email
                )
            )

            is Right -> handleCodeGettingError(result.value)
        }
    }

    /**
     * Reached only from completeFlow after its tokens have been saved.
     */
    private suspend fun getUserInfo(): Either<CompleteResetPasswordFlowSuccess, ResetPasswordCompleteFlowError> {
        return handleUserInfoResult(userInfoInteractor.getUserInfoAsLoggedIn())
    }

    /**
     * Only a Common error whose type is a session error is retried; any other error goes straight
     * back to the caller.
     */
    private suspend fun handleCodeGettingError(
        error: ResetPasswordStartFlowError
    ): Either<StartFlowSuccess, ResetPasswordStartFlowError> {
        return when {
            error is Common && error.errorType.isSessionError() -> {
                // ошибка сессии обрабатывается через репитер
                repeatGetCodeFlow(error)
            }

            else -> Right(error)
        }
    }

    private fun handleUserInfoResult(
        result: UserInfoResult
    ): Either<CompleteResetPasswordFlowSuccess, ResetPasswordCompleteFlowError> {
        return if (result is Success) {
            // Clearing the session on success means the next startFlow opens a new session, even
            // for the same email.
            resetPasswordFlowRepo.sessionId = null
            Left(
                CompleteResetPasswordFlowSuccess(
                    accessToken = currentAccountCredentialRepo.tokenData.accessToken,
                    accountId = result.accountId
                )
            )
        } else {
            // Every non-Success result is handled as a UserInfoError here; the when in
            // mapUserInfoError covers its four kinds without an else.
            result as UserInfoError
            mapUserInfoError(result)
        }
    }

    private fun initGetCodeRepeater(email: String, sessionId: String, localeTag: String?) {
        if (getCodeRepeater == null) {
            // The block calls startFlow again, which opens a new session because repeatGetCodeFlow
            // has cleared sessionId. The email is taken from the repo first and falls back to the
            // email captured when the repeater was created.
            getCodeRepeater = SuspendFlowRepeater(
                repeatFunction = { startFlow(resetPasswordFlowRepo.email ?: email, localeTag) },
                maxErrorCount = tutuIdCoreConfig.requestRepeatQuantity
            )
        }
    }

    /**
     * Unauthenticated and Common keep their errorData, typed as UNAUTHENTICATED and COMMON_ERROR.
     * NoInternet maps to NoInternet, and Unknown carries its throwable over.
     */
    private fun mapUserInfoError(
        error: UserInfoError
    ): Either<CompleteResetPasswordFlowSuccess, ResetPasswordCompleteFlowError> {
        val result = when (error) {
            is UserInfoError.Unauthenticated -> {
                ResetPasswordCompleteFlowError.Common(
                    errorData = error.errorData,
                    errorType = ResetPasswordCompleteFlowErrorType.UNAUTHENTICATED
                )
            }

            is UserInfoError.Common -> {
                ResetPasswordCompleteFlowError.Common(
                    errorData = error.errorData,
                    errorType = ResetPasswordCompleteFlowErrorType.COMMON_ERROR
                )
            }

            is UserInfoError.NoInternet -> ResetPasswordCompleteFlowError.NoInternet
            is UserInfoError.Unknown -> ResetPasswordCompleteFlowError.Unknown(error.throwable)
        }

        // Always Right, since this mapping is reached only on failure.
        return Right(result)
    }

    /**
     * Clearing the session makes the repeated startFlow take its new-session branch. startFlow →
     * getCode → repeatGetCodeFlow → startFlow thus forms a cycle run through the repeater, whose
     * maxErrorCount is requestRepeatQuantity.
     */
    private suspend fun repeatGetCodeFlow(
        error: Common
    ): Either<StartFlowSuccess, ResetPasswordStartFlowError> {
        // обнуляем sessionId, так как он уже сгорел
        resetPasswordFlowRepo.sessionId = null
        // The block given to repeat rebuilds the original error. If the repeater is null or repeat
        // yields null, the same rebuilt error is returned.
        return getCodeRepeater?.repeat {
            Right(
                Common(
                    errorData = error.errorData,
                    errorType = error.errorType
                )
            )
        } ?: Right(
            Common(
                errorData = error.errorData,
                errorType = error.errorType
            )
        )
    }
}
