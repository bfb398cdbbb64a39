/*
 * Declares one call that yields the user's AuthResult, either refreshed or stored.
 */
package ru.torbetra.tutu_id_core.domain

import io.reactivex.Single

import ru.torbetra.tutu_id_core.domain.model.AuthResult

interface UserInfoInteractor {
    fun getUserInfo(updateFromNetwork: Boolean): Single<AuthResult>
}
