/*
 * Outcome of obtaining an OAuth code: Success holds the code, while Error pairs API error data
 * with a native-flow error type.
 */
package ru.torbetra.tutu_id_core.data.model

/**
 * Sealed, so a when expression over a result handles both Success and Error without an else
 * branch.
 */
sealed class OauthCodeResult {
    data class Success(val oauthCode: OauthCode) : OauthCodeResult()

    data class Error(
        val apiErrorData: ApiErrorData,
        val nativeFlowErrorType: NativeFlowErrorType,
    ) : OauthCodeResult()
}
