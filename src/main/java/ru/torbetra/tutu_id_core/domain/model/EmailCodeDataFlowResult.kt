/*
 * Sealed results for two steps: Start holds either a session id or an error, and GetCode holds
 * either a time until the code can be re-requested or an error.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.tutu_id_core.data.model.ApiErrorData

sealed class EmailCodeDataFlowResult {

    sealed class Start : EmailCodeDataFlowResult() {

        data class Success(
            val sessionId: String
        ) : Start()

        /**
         * Each Error variant pairs the raw ApiErrorData with an EmailCodeFlowErrorType category.
         */
        data class Error(
            val apiErrorData: ApiErrorData,
            val errorType: EmailCodeFlowErrorType
        ) : Start()
    }

    sealed class GetCode : EmailCodeDataFlowResult() {
        data class Success(
            val timeToReRequestCode: Long
        ) : GetCode()

        data class Error(
            val apiErrorData: ApiErrorData,
            val errorType: EmailCodeFlowErrorType
        ) : GetCode()
    }

}
