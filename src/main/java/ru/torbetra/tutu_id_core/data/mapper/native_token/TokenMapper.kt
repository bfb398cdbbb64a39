/*
 * Contract for turning a parsed TokenResponse body into the domain Token.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token

import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse
import ru.torbetra.tutu_id_core.domain.model.Token

interface TokenMapper {
    fun map(response: TokenResponse): Token
}
