/*
 * Declares the registration counterpart of the login flow: request a code for an email, then
 * complete registration with that code.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import io.reactivex.Single
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult

internal interface CompleteRegistrationByCodeFlowDelegate {

    fun getRegistrationCode(email: String): Single<CodeGettingResult>

    fun completeRegistrationFlow(code: String): Single<EnterCodeResult>
}
