/*
 * Contract for reading the current user's info, optionally refreshed from the network.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

interface UserInfoInteractor {
    suspend fun getCurrentUserInfo(updateFromNetwork: Boolean): UserInfoResult
}
