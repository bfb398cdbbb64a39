package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.LegalPolicyAlias
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

/**
 * Contact-code sign-in: start sends the code, complete submits it.
 */
interface TutuIdCoreContactCodeFacade {
    /**
     * Complete authorization by phone or email.
     * Locale tag example: "ru-RU"
     */
    suspend fun completeByCode(
        code: String,
        localeTag: String? = null,
        agreements: Set<LegalPolicyAlias>?
    ): ContactCodeAuthCompleteResult

    /**
     * Start authorization by phone or email.
     * Locale tag example: "ru-RU"
     */
    suspend fun startByCode(
        contact: String,
        localeTag: String? = null,
        tutuIdFlowType: TutuIdFlowType
    ): ContactCodeAuthStartResult

}
