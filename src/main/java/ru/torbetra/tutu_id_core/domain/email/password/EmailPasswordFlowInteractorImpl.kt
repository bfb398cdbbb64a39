/*
 * Logs a user in with email and password and then fetches their profile, chaining both steps into
 * one Rx Single. The login repo gets the stored client id; on success the token data is saved
 * through the base class, and only then is user info requested. On user-info success the profile
 * is saved and the result pairs the stored access token with the account id. Error variants from
 * either step become an EmailPasswordFlowResult.Error.
 */
package ru.torbetra.tutu_id_core.domain.email.password

import io.reactivex.Single
import ru.torbetra.tutu_id_core.domain.AbsLoginInteractor
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowResult
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.EmailPasswordFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo

internal class EmailPasswordFlowInteractorImpl(
    private val emailPasswordFlowRepo: EmailPasswordFlowRepo,
    private val userInfoRepo: UserInfoRepo,
    private val tutuIdCredentialRepo: TutuIdCredentialRepo,
) : EmailPasswordFlowInteractor,
    AbsLoginInteractor(tutuIdCredentialRepo)
{
    override fun login(
        email: String,
        password: String
    ): Single<EmailPasswordFlowResult> =
        emailPasswordFlowRepo.login(
            email = email,
            password = password,
            oldClientId = tutuIdCredentialRepo.getClientId()
        ).flatMap(::handleLoginResult)

    private fun getUserInfo(): Single<EmailPasswordFlowResult> =
        userInfoRepo.getUserInfo().map(::handleUserInfoResult)

    private fun handleLoginResult(result: Login): Single<EmailPasswordFlowResult> = when (result) {
        is Login.Success -> {
            // The token data must be saved first, because the success result later reads the
            // access token back from the credential repo.
            saveTokenData(result)
            getUserInfo()
        }
        is Login.Error -> Single.just(EmailPasswordFlowResult.Error(result.apiErrorData, result.commonFlowErrorType))
    }

    private fun handleUserInfoResult(
        result: UserInfoResult
    ): EmailPasswordFlowResult = when (result) {
        is UserInfoResult.Success -> {
            saveUserInfo(result)
            EmailPasswordFlowResult.Success(
                accessToken = tutuIdCredentialRepo.getTokenData().accessToken,
                accountId = result.accountId
            )
        }
        is UserInfoResult.Error -> EmailPasswordFlowResult.Error(
            apiErrorData = result.apiErrorData,
            commonFlowErrorType = result.mapUserInfoError()
        )
    }
}
