/*
 * Runs the flow that adds an email or phone to the current account: startFlow reuses a known
 * session or opens a new one, then asks for a confirmation code; completeFlow sends the code,
 * saves the returned token data and loads user info to build the success result. The injected
 * EmailPhoneAddRepo holds the shared state. Its sessionId is set once a session is opened or a
 * code is sent, and cleared on session errors or final success. Its contact is set when a code is
 * sent and read at completion, so completeFlow can only succeed after startFlow. Every Either here
 * carries success on Left and errors on Right.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.foundation.models.NonEmptyString
import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.datasource.internal.emptyContactFail
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteErrorType
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddGetCodeSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.SessionSecurityLevel
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.EmailPhoneAddRepo

@Singleton
internal class EmailPhoneAddInteractorImpl @Inject constructor(
    private val emailPhoneAddRepo: EmailPhoneAddRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
) : AbsLoginInteractor(currentAccountCredentialRepo),
    EmailPhoneAddInteractor {

    /**
     * Fails fast with SESSION_NOT_FOUND when no session is stored, without calling the repo. On
     * success the token data is saved first and only then is user info requested as logged in.
     */
    override suspend fun completeFlow(
        code: NonEmptyString,
        localeTag: String?,
    ): Either<EmailPhoneAddCompleteSuccess, EmailPhoneAddCompleteError> {
        val sessionId = emailPhoneAddRepo.sessionId
        if (sessionId == null) {
            return Either.Right(
                EmailPhoneAddCompleteError.Common(
                    ErrorData.DEFAULT_SESSION_NOT_FOUND,
                    EmailPhoneAddCompleteErrorType.SESSION_NOT_FOUND
                )
            )
        }
        val clientId = currentAccountCredentialRepo.clientId

        return when (val result = emailPhoneAddRepo.completeFlow(code.value, clientId, localeTag)) {
            is Either.Left -> {
                saveTokenData(result.value)
                getUserInfo()
            }

            is Either.Right -> {
                val value = result.value
                // Only session-type errors drop the stored id, so the next startFlow opens a new
                // session; other errors such as a wrong code keep it for a retry.
                if (value is EmailPhoneAddCompleteError.Common && value.errorType.isSessionError()) {
                    emailPhoneAddRepo.sessionId = null
                }
                Either.Right(value)
            }
        }
    }

    override suspend fun startFlow(
        contact: NonEmptyString,
        sessionId: String?,
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType,
    ): Either<EmailPhoneAddGetCodeSuccess, EmailPhoneAddStartError> {
        // An explicit sessionId wins over the stored one, and a new session is started only when
        // both are null. Example: passed null, stored "abc", so a code is requested in session
        // "abc".
        val actualSessionId = sessionId ?: emailPhoneAddRepo.sessionId

        return if (actualSessionId != null) {
            proceedGetCode(contact, actualSessionId, localeTag)
        } else {
            proceedStart(contact, localeTag, tutuIdFlowType)
        }
    }

    private suspend fun proceedStart(
        contact: NonEmptyString,
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType,
    ): Either<EmailPhoneAddGetCodeSuccess, EmailPhoneAddStartError> {
        return when (val result = emailPhoneAddRepo.startFlow(contact.value, tutuIdFlowType)) {
            is Either.Left -> {
                val sessionId = result.value.sessionId.value
                // Stored before the code request, so the new id survives if getCode then fails
                // with a non-session error.
                emailPhoneAddRepo.sessionId = sessionId
                proceedGetCode(contact, sessionId, localeTag)
            }

            is Either.Right -> Either.Right(result.value)
        }
    }

    private suspend fun proceedGetCode(
        contact: NonEmptyString,
        sessionId: String,
        localeTag: String?,
    ): Either<EmailPhoneAddGetCodeSuccess, EmailPhoneAddStartError> {
        return when (val result = emailPhoneAddRepo.getCode(contact.value, sessionId, localeTag)) {
            is Either.Left -> {
                // Needed when the id came from the caller rather than from the repo, so
                // completeFlow can find it later.
                emailPhoneAddRepo.sessionId = sessionId
                mapCodeGettingSuccess(contact, result.value)
            }

            is Either.Right -> {
                val value = result.value
                // Same rule as in completeFlow: only session errors clear the stored id, so the
                // next start opens a fresh session.
                if (value is EmailPhoneAddStartError.Common && value.errorType.isSessionError()) {
                    emailPhoneAddRepo.sessionId = null
                }
                Either.Right(value)
            }
        }
    }

    private fun mapCodeGettingSuccess(
        contact: NonEmptyString,
        result: GetCodeWithContactType,
    ): Either<EmailPhoneAddGetCodeSuccess, EmailPhoneAddStartError> {
        // The contact kind comes from the server's answer, not from parsing the input; the same
        // string is wrapped. Example: a GetCodeWithContactType.Email answer gives
        // Contact.Email(contact).
        val contactModel = when (result) {
            is GetCodeWithContactType.Phone.Russian -> Contact.Phone.Russian(contact)
            is GetCodeWithContactType.Phone.Foreign -> Contact.Phone.Foreign(contact)
            is GetCodeWithContactType.Email -> Contact.Email(contact)
        }
        // Read back in handleUserInfoResult to fill the success result.
        emailPhoneAddRepo.contact = contactModel

        return Either.Left(
            EmailPhoneAddGetCodeSuccess(
                contactModel,
                result.timeToReRequestCode
            )
        )
    }

    private suspend fun getUserInfo(): Either<EmailPhoneAddCompleteSuccess, EmailPhoneAddCompleteError> {
        val result = userInfoInteractor.getUserInfoAsLoggedIn()
        return handleUserInfoResult(result)
    }

    private fun handleUserInfoResult(
        result: UserInfoResult,
    ): Either<EmailPhoneAddCompleteSuccess, EmailPhoneAddCompleteError> = when (result) {
        is UserInfoResult.Success -> {
            // Clears the session on success so a later startFlow opens a new one instead of
            // reusing the finished session.
            emailPhoneAddRepo.sessionId = null
            Either.Left(
                EmailPhoneAddCompleteSuccess(
                    accessToken = currentAccountCredentialRepo.tokenData.accessToken,
                    accountId = result.accountId,
                    contact = emailPhoneAddRepo.contact ?: emptyContactFail(),
                    firstName = result.firstName,
                    lastName = result.lastName,
                    needUpgradeSecurityLevel = result.sessionSecurityLevel != SessionSecurityLevel.STRONG,
                )
            )
        }

        is UserInfoError -> mapUserInfoError(result)
    }

    /**
     * Unauthenticated and Common keep their errorData but get distinct error types; NoInternet and
     * Unknown map to their own variants, with Unknown keeping the throwable.
     */
    private fun mapUserInfoError(
        error: UserInfoError,
    ): Either<EmailPhoneAddCompleteSuccess, EmailPhoneAddCompleteError> {
        return when (error) {
            is UserInfoError.Unauthenticated -> Either.Right(
                EmailPhoneAddCompleteError.Common(
                    error.errorData,
                    EmailPhoneAddCompleteErrorType.UNAUTHENTICATED
                )
            )

            is UserInfoError.Common -> Either.Right(
                EmailPhoneAddCompleteError.Common(
                    error.errorData,
                    EmailPhoneAddCompleteErrorType.COMMON_ERROR
                )
            )

            is UserInfoError.NoInternet -> Either.Right(
                EmailPhoneAddCompleteError.NoInternet
            )

            is UserInfoError.Unknown -> Either.Right(
                EmailPhoneAddCompleteError.Unknown(
                    error.throwable
                )
            )
        }
    }
}
