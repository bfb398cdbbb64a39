/*
 * Contract for logging in with email and password, where Either.Left carries the success and
 * Either.Right carries the flow error.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.password

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordSuccess

interface EmailPasswordFlowInteractor {
    suspend fun login(
        email: String,
        password: String
    ): Either<EmailPasswordSuccess, EmailPasswordFlowError>
}
