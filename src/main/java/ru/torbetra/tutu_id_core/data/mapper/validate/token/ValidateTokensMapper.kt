/*
 * Converts between account-and-token pairs and the batch token validation request, and turns the
 * response into one validation state per returned token.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.request.validate.ValidateBatchOfTokensRequest
import ru.torbetra.tutu_id_core.data.api.request.validate.ValidateTokenRequestParam
import ru.torbetra.tutu_id_core.data.api.response.validate.ValidateBatchOfTokensResponse
import ru.torbetra.tutu_id_core.domain.model.AccountIdWithAccessTokenData
import ru.torbetra.tutu_id_core.domain.model.TokenValidationState
import ru.torbetra.tutu_id_core.domain.model.TokensValidationStates

@Singleton
internal class ValidateTokensMapper @Inject constructor() {

    fun map(response: ValidateBatchOfTokensResponse): TokensValidationStates {
        // One state per response token, in response order. For example, tokens [a1 valid, a2
        // invalid] give [Valid(a1 with its token), NotValid].
        return TokensValidationStates(response.tokens.map {
            if (it.isValid) {
                TokenValidationState.Valid(
                    AccountIdWithAccessTokenData(
                        it.accountId,
                        it.accessToken
                    )
                )
            } else {
                // An invalid token yields NotValid, which carries no account id or token, so
                // callers can match it to its input only by position.
                TokenValidationState.NotValid
            }
        })
    }

    fun mapToRequest(accountIdsWithAccessTokens: List<AccountIdWithAccessTokenData>): ValidateBatchOfTokensRequest {
        return ValidateBatchOfTokensRequest(accountIdsWithAccessTokens.map {
            // The request parameter takes the access token first and the account id second, the
            // reverse of the AccountIdWithAccessTokenData argument order.
            ValidateTokenRequestParam(it.accessToken, it.accountId)
        })
    }
}
