/*
 * Logs in by exchanging a reference token and client id for token data, then confirms the account
 * by requesting user info as logged in. loginByReferenceToken calls the repo and, on success,
 * passes the token data to the inherited saveTokenData before getUserInfo runs. A user info
 * success saves the contact email and returns the access token. User info errors are mapped to
 * LoginByReferenceTokenError. Either.Left carries success and Either.Right carries errors.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceToken
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.LoginByReferenceTokenRepo

class LoginByReferenceTokenInteractorImpl @Inject constructor(
    private val loginByReferenceTokenRepo: LoginByReferenceTokenRepo,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
) : AbsLoginInteractor(
    currentAccountCredentialRepo = currentAccountCredentialRepo,
), LoginByReferenceTokenInteractor {

    /**
     * This is called only after saveTokenData. It converts the logged-in user info result through
     * handleUserInfoResult.
     */
    private suspend fun getUserInfo(): Either<LoginByReferenceToken, LoginByReferenceTokenError> {
        return userInfoInteractor.getUserInfoAsLoggedIn()
            .handleUserInfoResult()
    }

    /**
     * On success the email is saved first. The access token is then read from
     * currentAccountCredentialRepo.tokenData rather than taken from the user info response.
     */
    private fun UserInfoResult.handleUserInfoResult(): Either<LoginByReferenceToken, LoginByReferenceTokenError> {
        return when (this) {
            is UserInfoResult.Success -> {
                saveCredentialDataAsEmail()
                Either.Left(
                    LoginByReferenceToken(
                        accessToken = currentAccountCredentialRepo.tokenData
                            .accessToken
                    )
                )
            }

            is UserInfoError -> handleUserInfoError()
        }
    }

    /**
     * Each UserInfoError variant becomes the LoginByReferenceTokenError of the same name, keeping
     * its errorData or throwable. Because the when is used as a value, any new variant needs a
     * branch here.
     */
    private fun UserInfoError.handleUserInfoError(): Either<LoginByReferenceToken, LoginByReferenceTokenError> {
        val errorAsLoginByReferenceTokenError = when (this) {
            is UserInfoError.Unauthenticated -> LoginByReferenceTokenError.Unauthenticated(
                errorData = errorData,
            )

            is UserInfoError.Common -> LoginByReferenceTokenError.Common(errorData = errorData)
            is UserInfoError.Unknown -> LoginByReferenceTokenError.Unknown(throwable = throwable)
            // NoInternet is matched by value, not with is, so it carries no data.
            UserInfoError.NoInternet -> LoginByReferenceTokenError.NoInternet
        }
        return Either.Right(errorAsLoginByReferenceTokenError)
    }

    /**
     * The credential data is stored as an email entry built from contactEmail.
     */
    private fun UserInfoResult.Success.saveCredentialDataAsEmail() {
        currentAccountCredentialRepo.saveCredentialData(CredentialData.Email(email = contactEmail))
    }

    override suspend fun loginByReferenceToken(
        clientId: String,
        referenceToken: String
    ): Either<LoginByReferenceToken, LoginByReferenceTokenError> {
        // No redirect uri is sent. On a repo error nothing is saved and that error is returned
        // unchanged.
        return loginByReferenceTokenRepo.getTokenByReference(
            referenceToken = referenceToken,
            clientId = clientId,
            redirectUri = null,
        ).let { loginEither ->
            when (loginEither) {
                is Either.Left -> {
                    // Saving comes before getUserInfo, which asks for user info as an already
                    // logged-in account.
                    saveTokenData(loginEither.value)
                    getUserInfo()
                }

                is Either.Right -> Either.Right(loginEither.value)
            }
        }
    }
}
