/*
 * Models the outcome of each step of a password reset: starting a session, requesting a code, and
 * sending the code back. Each step is its own sealed branch with a Success and an Error, so a
 * `when` over one step's result must cover both cases. Every Error pairs the raw ApiErrorData with
 * a ResetPasswordFlowErrorType category.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.tutu_id_core.data.model.ApiErrorData

sealed class ResetPasswordFlowDataResult {

    sealed class Start : ResetPasswordFlowDataResult() {

        data class Success(
            val sessionId: String,
        ) : Start()

        data class Error(
            val apiErrorData: ApiErrorData,
            val errorType: ResetPasswordFlowErrorType
        ) : Start()
    }

    sealed class GetCode : ResetPasswordFlowDataResult() {

        data class Success(
            val timeToReRequestCode: Long,
        ) : GetCode()

        data class Error(
            val apiErrorData: ApiErrorData,
            val errorType: ResetPasswordFlowErrorType
        ) : GetCode()
    }

    sealed class SendCode : ResetPasswordFlowDataResult() {

        /**
         * An object, not a data class, because a successful code submission carries no payload, so
         * every caller shares one instance.
         */
        object Success : SendCode()

        data class Error(
            val apiErrorData: ApiErrorData,
            val errorType: ResetPasswordFlowErrorType
        ) : SendCode()
    }
}
