/*
 * Turns a thrown exception into a user info result. A missing-internet exception becomes
 * NoInternet, and any other throwable is wrapped in Unknown so the cause is kept.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

@Singleton
internal class UserInfoExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): UserInfoResult = when (throwable) {
        is NoInternetException -> UserInfoError.NoInternet
        else -> UserInfoError.Unknown(throwable)
    }
}
