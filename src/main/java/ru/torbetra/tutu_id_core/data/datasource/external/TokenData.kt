package ru.torbetra.tutu_id_core.data.datasource.external

/**
 * Token model stored in [TutuIdCoreStorage]
 *
 * @param accessToken access token
 * @param tokenType token type
 * @param expireDate date of token expiration
 */
data class TokenData(
    val accessToken: String = "",
    val tokenType: String = "",
    val expireDate: String = ""
)
