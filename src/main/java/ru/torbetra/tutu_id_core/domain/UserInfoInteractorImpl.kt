/*
 * Returns the user's info either from the network or from what tutuIdCredentialRepo holds, chosen
 * by the flag. A network result is written into the credential repo as a side effect and is then
 * emitted even when it is an error.
 */
package ru.torbetra.tutu_id_core.domain

import io.reactivex.Single

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.model.AuthResult
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo

class UserInfoInteractorImpl @Inject constructor(
    private val tutuIdCredentialRepo: TutuIdCredentialRepo,
    private val userInfoRepo: UserInfoRepo
) : UserInfoInteractor {

    override fun getUserInfo(updateFromNetwork: Boolean): Single<AuthResult> =
        if (updateFromNetwork) {
            // doOnSuccess runs before downstream sees the value; cast fails the Single with
            // ClassCastException if the result is not an AuthResult.
            userInfoRepo.getUserInfo()
                .doOnSuccess(::handleUserInfoResult)
                .cast(AuthResult::class.java)
        } else {
            // fromCallable defers the repo read until subscription.
            Single.fromCallable {
                tutuIdCredentialRepo.getUserInfo()
            }
        }

    private fun handleUserInfoResult(result: UserInfoResult) {
        when (result) {
            is UserInfoResult.Success -> {
                tutuIdCredentialRepo.saveUserInfo(result)
            }
            is UserInfoResult.Error.UnauthenticatedError -> {
                // An unauthenticated response triggers the no-argument save overloads and the
                // identity-id update, whereas ApiError leaves the stored data as it is.
                tutuIdCredentialRepo.saveUserInfo()
                tutuIdCredentialRepo.saveCredentialData()
                tutuIdCredentialRepo.saveTokenData()
                tutuIdCredentialRepo.setIdentityId("")
            }
            is UserInfoResult.Error.ApiError -> {
                // ignore
            }
        }
    }
}
