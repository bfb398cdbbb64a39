/*
 * Turns a Retrofit Response for a batch token validation into an Either whose left side is
 * TokensValidationStates and whose right side is TokensValidationError. The body mapper, the error
 * mapper and Gson are passed to one ResponseMapperDelegate, and map forwards every response to it,
 * so the choice between success and error is made there.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.validate.ValidateBatchOfTokensResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.TokensValidationError
import ru.torbetra.tutu_id_core.domain.model.TokensValidationStates

@Singleton
internal class ValidateBatchOfTokensResponseMapper @Inject constructor(
    private val validateTokensMapper: ValidateTokensMapper,
    private val validateTokensErrorMapper: ValidateTokensErrorMapper,
    gson: Gson
) : ResponseMapper<ValidateBatchOfTokensResponse, TokensValidationStates, TokensValidationError> {

    /**
     * Created once per instance; as a singleton, this one delegate is reused for every call.
     */
    private val delegate =
        ResponseMapperDelegate(
            validateTokensMapper::map,
            errorMapper = validateTokensErrorMapper::map,
            gson = gson
        )

    override fun map(response: Response<ValidateBatchOfTokensResponse>): Either<TokensValidationStates, TokensValidationError> {
        return delegate.map(response)
    }
}
