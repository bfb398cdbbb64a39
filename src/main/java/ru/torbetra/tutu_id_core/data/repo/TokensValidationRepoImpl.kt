/*
 * Validates a batch of account access tokens with the remote service and returns an Either, with
 * success states on the left and a validation error on the right. validate turns the list into a
 * request with ValidateTokensMapper and sends it to the validate_batch path under the current base
 * URL. The raw response then goes to ResponseMapper, and anything thrown along the way is
 * converted by ValidateTokensExceptionMapper instead of escaping.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.response.validate.ValidateBatchOfTokensResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensMapper
import ru.torbetra.tutu_id_core.domain.model.AccountIdWithAccessTokenData
import ru.torbetra.tutu_id_core.domain.model.TokensValidationError
import ru.torbetra.tutu_id_core.domain.model.TokensValidationStates
import ru.torbetra.tutu_id_core.domain.repo.TokensValidationRepo

internal class TokensValidationRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ResponseMapper<ValidateBatchOfTokensResponse, TokensValidationStates, TokensValidationError>,
    private val validateTokensMapper: ValidateTokensMapper,
    private val validateTokensExceptionMapper: ValidateTokensExceptionMapper,
) : TokensValidationRepo {

    override suspend fun validate(
        accountIdsWithAccessTokens: List<AccountIdWithAccessTokenData>
    ): Either<TokensValidationStates, TokensValidationError> {
        return try {
            val request = validateTokensMapper.mapToRequest(accountIdsWithAccessTokens)
            // The base URL is read again on every call, so a change in BaseUrlProvider applies to
            // the next request; no separator is added, so any slash before the path must come from
            // baseUrl.
            val url = baseUrlProvider.baseUrl + "token/validate_batch"
            val response = tutuIdApi.validateBatchOfTokens(request, url)
            responseMapper.map(response)
        } catch (e: Throwable) {
            // Any throwable from request mapping, the network call or response mapping ends here,
            // and the mapper's result is returned as is.
            validateTokensExceptionMapper.map(e)
        }
    }

}
