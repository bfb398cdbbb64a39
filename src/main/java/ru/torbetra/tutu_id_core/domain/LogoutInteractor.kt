/*
 * Contract that ends the current session, reporting either success or an API error.
 */
package ru.torbetra.tutu_id_core.domain

import io.reactivex.Single
import ru.torbetra.tutu_id_core.domain.model.LogoutResult

interface LogoutInteractor {
    fun logout(): Single<LogoutResult>
}
