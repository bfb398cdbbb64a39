/*
 * Contract for starting an email login-by-code flow as a reactive result.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import io.reactivex.Single
import ru.torbetra.tutu_id_ui.domain.model.LoginByCodeResult

interface StartLoginByCodeFlowDelegate {
    fun startLoginByCodeFlow(email: String): Single<LoginByCodeResult>
}
