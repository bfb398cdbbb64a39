/*
 * Contract for the two-step email-code flow: startFlow requests a code for an email and
 * completeFlow submits it, with localeTag defaulting to null.
 */
package ru.torbetra.tutu_id_core.domain.email.code

import io.reactivex.Single

import ru.torbetra.tutu_id_core.domain.model.EmailCodeFlowResult

interface EmailCodeFlowInteractor {

    fun startFlow(email: String, localeTag: String? = null): Single<EmailCodeFlowResult>

    fun completeFlow(code: String, localeTag: String? = null): Single<EmailCodeFlowResult>
}
