/*
 * Declares two suspending ways to obtain a Token. One exchanges an authorization code with its
 * redirect URI, client id and code verifier. The other exchanges another app's token for a client
 * id.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.Token
import ru.torbetra.tutu_id_core.domain.model.TokenError

internal interface TokenRepo {
    suspend fun getTokenByCode(
        code: String,
        redirectUri: String,
        clientId: String,
        codeVerifier: String,
    ): ru.torbetra.foundation.utils.Either<Token, TokenError>

    suspend fun getTokenByAnotherAppToken(
        clientId: String,
        anotherAppToken: String,
    ): ru.torbetra.foundation.utils.Either<Token, TokenError>
}
