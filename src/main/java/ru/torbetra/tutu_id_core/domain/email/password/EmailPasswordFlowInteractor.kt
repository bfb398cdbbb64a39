/*
 * Declares email-and-password login, which yields one asynchronous result to subscribe to.
 */
package ru.torbetra.tutu_id_core.domain.email.password

import io.reactivex.Single
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowResult

interface EmailPasswordFlowInteractor {
    fun login(email: String, password: String): Single<EmailPasswordFlowResult>
}
