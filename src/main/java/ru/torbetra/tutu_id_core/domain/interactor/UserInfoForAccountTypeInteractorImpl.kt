/*
 * Fetches user info from the network and updates the stored credentials depending on whether the
 * account is used as logged-in or as native. Each public method returns the repo's result
 * unchanged and only adds a side effect on currentAccountCredentialRepo. On success the info is
 * saved, an Unauthenticated error clears the credential data, and any other error leaves the
 * stored state as it was.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo

internal class UserInfoForAccountTypeInteractorImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val userInfoRepo: UserInfoRepo
) : UserInfoForAccountTypeInteractor {
    private fun handleLoggedInUserInfoResult(result: UserInfoResult) {
        when (result) {
            is UserInfoResult.Success -> {
                // The previously stored userInfo's accountId is recorded before saveUserInfo
                // overwrites it, so swapping these two lines would record the new account's id
                // instead.
                currentAccountCredentialRepo.accountIdCreatedFrom = currentAccountCredentialRepo.userInfo.accountId
                currentAccountCredentialRepo.saveUserInfo(result)
            }

            is UserInfoError -> {
                handleUserInfoError(result)
            }
        }
    }

    private fun handleNativeUserInfoResult(result: UserInfoResult, isTemporaryNative: Boolean) {
        when (result) {
            is UserInfoResult.Success -> {
                currentAccountCredentialRepo.saveUserInfo(result)
                // The temporary flag is only updated on success, after the info is saved; errors
                // leave it unchanged.
                currentAccountCredentialRepo.isTemporaryForSelectOtherAccount = isTemporaryNative
            }

            is UserInfoError -> {
                handleUserInfoError(result)
            }
        }
    }

    private fun handleUserInfoError(error: UserInfoError) {
        when (error) {
            is UserInfoError.Unauthenticated -> {
                // Only an Unauthenticated error wipes the stored credentials.
                currentAccountCredentialRepo.cleanCredentialData()
            }

            // Other errors leave the stored credentials untouched
            is UserInfoError.Common,
            is UserInfoError.Unknown,
            is UserInfoError.NoInternet -> {
            }
        }
    }

    override suspend fun getUserInfoAsLoggedIn(): UserInfoResult {
        return userInfoRepo.getUserInfo()
            .also { handleLoggedInUserInfoResult(result = it) }
    }

    override suspend fun getUserInfoAsNative(isTemporaryNative: Boolean): UserInfoResult {
        return userInfoRepo.getUserInfo()
            .also { handleNativeUserInfoResult(result = it, isTemporaryNative = isTemporaryNative) }
    }
}
