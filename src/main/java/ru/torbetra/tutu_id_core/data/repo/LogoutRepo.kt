/*
 * Contract for a logout call that yields a Logout model as a Single.
 */
package ru.torbetra.tutu_id_core.data.repo

import io.reactivex.Single

import ru.torbetra.tutu_id_core.data.model.Logout

internal interface LogoutRepo {

    fun logout(): Single<Logout>

}
