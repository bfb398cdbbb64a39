/*
 * Holds the storage and error-mapping steps that login interactors share, to be called after a
 * login or user-info request has resolved. Each method works synchronously and writes straight to
 * the credential repo it was built with.
 */
package ru.torbetra.tutu_id_core.domain

import ru.torbetra.tutu_id_core.domain.model.CommonFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo

abstract class AbsLoginInteractor constructor(
    private val tutuIdCredentialRepo: TutuIdCredentialRepo
) {
    fun saveTokenData(login: Login.Success) {
        with(login.accessToken) {
            // The repo gets only the token, its domain, and expiresIn, which is stored under the
            // name expiredInDate.
            val tokenData = TokenData(
                token = this.token,
                domain = this.domain,
                expiredInDate = this.expiresIn
            )
            tutuIdCredentialRepo.saveTokenData(tokenData)
        }
    }

    fun saveUserInfo(userInfo: UserInfoResult.Success) {
        tutuIdCredentialRepo.saveUserInfo(userInfo)
    }

    /**
     * The when has no else branch, so adding a new UserInfoResult.Error subtype stops this from
     * compiling until it is mapped here.
     */
    fun mapUserInfoError(error: UserInfoResult.Error): CommonFlowErrorType =
        when(error) {
            is UserInfoResult.Error.UnauthenticatedError -> CommonFlowErrorType.UNAUTHENTICATED
            is UserInfoResult.Error.ApiError -> CommonFlowErrorType.API_ERROR
        }
}
