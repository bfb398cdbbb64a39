/*
 * Declares a three-step password reset: start with an email and optional locale, confirm a code,
 * then set the new password.
 */
package ru.torbetra.tutu_id_core.domain.email.password

import io.reactivex.Single
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowResult

interface ResetPasswordFlowInteractor {
    fun startFlow(email: String, localeTag: String? = null): Single<ResetPasswordFlowResult>
    fun confirmFlow(code: String): Single<ResetPasswordFlowResult>
    fun completeFlow(newPassword: String): Single<ResetPasswordFlowResult>
}
