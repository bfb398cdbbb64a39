/*
 * Declares how user info is fetched for a logged-in or a native account, each returning a
 * UserInfoResult.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

interface UserInfoForAccountTypeInteractor {
    suspend fun getUserInfoAsLoggedIn(): UserInfoResult

    suspend fun getUserInfoAsNative(
        isTemporaryNative: Boolean = false
    ): UserInfoResult
}
