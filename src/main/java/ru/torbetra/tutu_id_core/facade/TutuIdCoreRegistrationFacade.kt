/*
 * Declares two-step email-code registration: start with an email, then complete with a code, each
 * taking an optional locale tag.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthResult

interface TutuIdCoreRegistrationFacade {
    suspend fun startRegistrationByCode(email: String?, localeTag: String? = null): EmailCodeAuthResult

    suspend fun completeRegistrationByCode(code: String?, localeTag: String? = null): EmailCodeAuthResult
}
