/*
 * Describes a password reset in four suspending steps. startFlow begins it by email, getCode takes
 * that email and a session id, sendCode confirms the received code, and completeFlow takes a
 * client id and a new password. Each step has its own error type, and only completeFlow yields a
 * Login.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.GetCode
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.SendCode
import ru.torbetra.tutu_id_core.domain.model.Start

internal interface ResetPasswordFlowRepo {
    /**
     * Both are nullable: null until the flow stores them, so readers must handle them missing.
     */
    var email: String?
    var sessionId: String?

    suspend fun startFlow(email: String): Either<Start, ResetPasswordStartFlowError>

    suspend fun getCode(
        email: String,
        sessionId: String,
        localeTag: String? = null
    ): Either<GetCode, ResetPasswordStartFlowError>

    /**
     * sendCode takes only the code, with no email or session parameter.
     */
    suspend fun sendCode(code: String): Either<SendCode, ResetPasswordConfirmFlowError>

    /**
     * newPassword is nullable, so completion may be requested without one.
     */
    suspend fun completeFlow(clientId: String, newPassword: String?): Either<Login, ResetPasswordCompleteFlowError>
}
