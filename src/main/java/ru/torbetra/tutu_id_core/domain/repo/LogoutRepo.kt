/*
 * Declares a parameterless suspending logout returning a Logout or a LogoutError.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.Logout
import ru.torbetra.tutu_id_core.domain.model.LogoutError

interface LogoutRepo {
    suspend fun logout(): ru.torbetra.foundation.utils.Either<Logout, LogoutError>
}
