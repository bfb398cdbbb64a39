/*
 * Describes adding an email or phone as three suspending steps: startFlow, getCode for a contact
 * and session id, and completeFlow with the received code and client id. Its shape matches
 * ContactCodeFlowRepo, but getCode yields GetCodeWithContactType and the errors are the
 * EmailPhoneAdd types.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

internal interface EmailPhoneAddRepo {
    /**
     * The contact and session id are nullable and kept on the repo between steps, so readers must
     * handle them missing.
     */
    var contact: Contact?
    var sessionId: String?

    suspend fun startFlow(
        contact: String,
        tutuIdFlowType: TutuIdFlowType,
    ): Either<ContactCodeStartSuccess, EmailPhoneAddStartError>

    suspend fun getCode(
        contact: String,
        sessionId: String,
        localeTag: String? = null,
    ): Either<GetCodeWithContactType, EmailPhoneAddStartError>

    /**
     * completeFlow takes neither contact nor session id, and its localeTag defaults to null.
     */
    suspend fun completeFlow(
        code: String,
        clientId: String,
        localeTag: String? = null,
    ): Either<Login, EmailPhoneAddCompleteError>
}
