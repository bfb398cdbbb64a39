/*
 * Contract for an email code flow that is started with an email and completed with a received
 * code, with getCode requesting a code. Each call suspends and returns an Either holding the
 * success model or a typed error.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.GetCode
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.Start

interface EmailCodeFlowRepo {
    /**
     * Mutable email and session id that callers can read or set between the flow's steps.
     */
    var email: String
    var sessionId: String

    suspend fun startFlow(email: String): Either<Start, EmailCodeStartFlowError>
    suspend fun completeFlow(code: String, agreementAlias: String, clientId: String, localeTag: String? = null): Either<Login, EmailCodeCompleteFlowError>
    /**
     * Takes the email and session id explicitly, and reports failures with the start flow's error
     * type.
     */
    suspend fun getCode(email: String, sessionId: String, localeTag: String? = null): Either<GetCode, EmailCodeStartFlowError>
}
