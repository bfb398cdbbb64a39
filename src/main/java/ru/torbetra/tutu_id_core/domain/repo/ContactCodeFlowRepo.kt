/*
 * Describes a contact-code login as three suspending steps. startFlow takes a contact and flow
 * type, getCode takes that contact and a session id, and completeFlow takes the received code and
 * a client id. Each step returns Either, so callers branch on the success model or that step's
 * error type.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithFlowType
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

internal interface ContactCodeFlowRepo {
    /**
     * The contact and session id are mutable, nullable and kept on the repo itself, so readers
     * must handle a missing value.
     */
    var contact: Contact?
    var sessionId: String?

    suspend fun startFlow(
        contact: String,
        tutuIdFlowType: TutuIdFlowType,
    ): Either<ContactCodeStartSuccess, ContactCodeStartFlowError>

    /**
     * localeTag defaults to null, so callers may omit it.
     */
    suspend fun getCode(
        contact: String,
        sessionId: String,
        localeTag: String? = null
    ): Either<GetCodeWithFlowType, ContactCodeStartFlowError>

    /**
     * agreements and localeTag default to null, and completeFlow takes no contact or session id as
     * parameters.
     */
    suspend fun completeFlow(
        code: String,
        clientId: String,
        agreements: List<String>? = null,
        localeTag: String? = null,
    ): Either<Login, ContactCodeCompleteFlowError>
}
