/*
 * Runs a token step first and continues with successFlow only on TokenAuthResult.Success. On a
 * TokenAuthResultError, the error handler receives the error as its receiver, and its value is
 * returned.
 */
package ru.torbetra.tutu_id_core.helpers

import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError

internal object TokenFlowUtils {

    suspend inline fun <T> withTokenFeatureFlow(
        tokenFlow: suspend () -> TokenAuthResult,
        successFlow: suspend () -> T,
        tokenFlowErrorHandler: TokenAuthResultError.() -> T
    ): T {
        return when (val tokenResult = tokenFlow()) {
            is TokenAuthResult.Success -> {
                successFlow()
            }
            is TokenAuthResultError -> {
                tokenFlowErrorHandler(tokenResult)
            }
        }
    }
}
