/*
 * Exposes authentication-related headers as ready NetworkHeader values, read as properties without
 * any input.
 */
package ru.torbetra.network.api.provider

import ru.torbetra.network.api.header.NetworkHeader

interface AuthHeadersProvider {

    val accountId: NetworkHeader

    val installationId: NetworkHeader

    val tutuIdAccessToken: NetworkHeader

    val tutuIdAccessTokenCookie: NetworkHeader
}
