/*
 * Declares a suspending email and password login for a client id, returning a Login or an
 * EmailPasswordFlowError.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.tutu_id_core.domain.model.Login

interface EmailPasswordFlowRepo {
    suspend fun login(
        email: String,
        password: String,
        clientId: String,
    ): Either<Login, EmailPasswordFlowError>
}
