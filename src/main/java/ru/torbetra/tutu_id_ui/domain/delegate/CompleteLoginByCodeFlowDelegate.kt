/*
 * Two-step login by one-time code: first request a code for a contact, then submit the received
 * code. Both results arrive as RxJava Singles.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import io.reactivex.Single
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult

internal interface CompleteLoginByCodeFlowDelegate {

    fun getLoginCode(contact: String): Single<CodeGettingResult>

    fun completeLoginCodeFlow(code: String): Single<EnterCodeResult>
}
