/*
 * Bundles an API error's category, raw numeric code, string code, message and an optional retry
 * delay in minutes.
 */
package ru.torbetra.tutu_id_core.data.model

data class ApiErrorData(
        val errorCode: ApiErrorCode,
        val code: Int,
        val stringCode: String,
        val message: String,
        val retryInMinutes: Int? = null
) {
    companion object {
        /**
         * Fallback values whose errorCode matches their numeric code (401 and 400); retryInMinutes
         * stays null.
         */
        val DEFAULT_NOT_AUTHORIZED =
                ApiErrorData(ApiErrorCode.NOT_AUTHORIZED, 401, "internal", "Unknown error")
        val DEFAULT_SESSION_NOT_FOUND =
                ApiErrorData(ApiErrorCode.BAD_REQUEST, 400, "session_not_found", "Unknown error")
    }
}
