/*
 * Declares a suspending user info fetch returning UserInfoResult directly, not Either.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

interface UserInfoRepo {

    suspend fun getUserInfo(): UserInfoResult
}
