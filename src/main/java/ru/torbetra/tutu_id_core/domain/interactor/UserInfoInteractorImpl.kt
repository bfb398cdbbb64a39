/*
 * Returns the current user's info from the stored credentials or from the network, and keeps
 * successful network results.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo

internal class UserInfoInteractorImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val userInfoRepo: UserInfoRepo
) : UserInfoInteractor {
    override suspend fun getCurrentUserInfo(updateFromNetwork: Boolean): UserInfoResult {
        // With updateFromNetwork false, no request is made and the stored userInfo is returned as
        // is.
        if (!updateFromNetwork) return currentAccountCredentialRepo.userInfo
        return userInfoRepo.getUserInfo().also {
            // Only a success is saved; an error is returned without touching the stored data,
            // Unauthenticated included.
            if (it is UserInfoResult.Success) {
                currentAccountCredentialRepo.saveUserInfo(it)
            }
        }
    }
}
