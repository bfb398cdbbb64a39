/*
 * Adapts a Retrofit Response of TokenResponse into an Either of Token or TokenError by handing the
 * work to a ResponseMapperDelegate built from the success mapper, the error mapper and Gson.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token

import com.google.gson.Gson

import javax.inject.Inject

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.Token
import ru.torbetra.tutu_id_core.domain.model.TokenError

internal class TokenResponseMapper @Inject constructor(
    private val tokenMapper: TokenMapper,
    private val tokenErrorMapper: TokenErrorMapper,
    gson: Gson,
) : ResponseMapper<TokenResponse, Token, TokenError> {

    /**
     * The delegate is built once at construction from method references, so every map call reuses
     * the same delegate and the same injected mappers.
     */
    private val delegate: ResponseMapperDelegate<TokenResponse, Token, TokenError> =
        ResponseMapperDelegate(
            successMapper = tokenMapper::map,
            errorMapper = tokenErrorMapper::map,
            gson = gson,
        )

    override fun map(
        response: Response<TokenResponse>,
    ): Either<Token, TokenError> {
        return delegate.map(response)
    }
}
