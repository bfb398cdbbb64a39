/*
 * Copies the three fields of a TokenResponse into a domain Token one-to-one, with no validation or
 * conversion of their values.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse
import ru.torbetra.tutu_id_core.domain.model.Token

class TokenMapperImpl @Inject constructor(): TokenMapper {

    override fun map(response: TokenResponse): Token {
        return Token(
            accessToken = response.accessToken,
            tokenType = response.tokenType,
            expiresIn = response.expiresIn,
        )
    }
}
