/*
 * Logs in with email and password, then loads the user's info so the caller gets a token and
 * account id together. login sends the credentials with the stored clientId. On success it saves
 * the token data through AbsLoginInteractor, then fetches user info as a logged-in account, which
 * also updates the stored credentials. Every outcome is an Either with Left as success, and both
 * login and user-info failures come back as Right.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.password

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.interactor.AbsLoginInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordSuccess
import ru.torbetra.tutu_id_core.domain.model.LoginAddPhoneFlow
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.EmailPasswordFlowRepo

internal class EmailPasswordFlowInteractorImpl @Inject constructor(
    private val emailPasswordFlowRepo: EmailPasswordFlowRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo
) : AbsLoginInteractor(currentAccountCredentialRepo), EmailPasswordFlowInteractor {
    private suspend fun getUserInfo(addPhoneFlow: LoginAddPhoneFlow?): Either<EmailPasswordSuccess, EmailPasswordFlowError> {
        val userInfoEither = userInfoInteractor.getUserInfoAsLoggedIn()
        return handleUserInfoResult(userInfoEither, addPhoneFlow)
    }

    private fun handleUserInfoResult(
        result: UserInfoResult,
        addPhoneFlow: LoginAddPhoneFlow?
    ): Either<EmailPasswordSuccess, EmailPasswordFlowError> {
        return when (result) {
            is UserInfoResult.Success -> {
                // The access token is read from the repo's stored tokenData, while the account id
                // comes from the user-info result.
                Either.Left(
                    EmailPasswordSuccess(
                        accessToken = currentAccountCredentialRepo.tokenData.accessToken,
                        accountId = result.accountId,
                        addPhoneFlow = addPhoneFlow
                    )
                )
            }

            is UserInfoError -> {
                mapUserInfoError(result)
            }
        }
    }

    private fun mapUserInfoError(error: UserInfoError): Either<EmailPasswordSuccess, EmailPasswordFlowError> {
        // Each UserInfoError variant maps onto the EmailPasswordFlowError of the same name,
        // carrying over its errorData or throwable.
        return Either.Right(
            when (error) {
                is UserInfoError.Unauthenticated ->
                    EmailPasswordFlowError.Unauthenticated(error.errorData)

                is UserInfoError.Common -> EmailPasswordFlowError.Common(error.errorData)
                is UserInfoError.Unknown -> EmailPasswordFlowError.Unknown(error.throwable)
                // NoInternet is matched by equality rather than by a type check.
                UserInfoError.NoInternet -> EmailPasswordFlowError.NoInternet
            }
        )
    }

    override suspend fun login(
        email: String,
        password: String
    ): Either<EmailPasswordSuccess, EmailPasswordFlowError> {
        // A login failure is rewrapped in a new Either.Right so that its success type fits the
        // return type, and no user-info request is made.
        return when (val result = emailPasswordFlowRepo.login(
            email,
            password,
            currentAccountCredentialRepo.clientId,
        )) {
            is Either.Left -> {
                // Token data is saved before the user-info request, and the addPhoneFlow from the
                // login response is passed through into the success result.
                saveTokenData(result.value)
                getUserInfo(result.value.addPhoneFlow)
            }

            is Either.Right -> Either.Right(result.value)
        }
    }
}
