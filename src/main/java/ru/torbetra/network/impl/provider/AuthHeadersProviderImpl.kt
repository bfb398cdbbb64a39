/*
 * Exposes auth-related request headers, each paired with its fixed header name. Every getter asks
 * AuthService again on each access, so nothing is cached here and the next header always uses
 * AuthService's current value.
 */
package ru.torbetra.network.impl.provider

import javax.inject.Inject
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.header.NetworkHeader
import ru.torbetra.network.api.provider.AuthHeadersProvider

class AuthHeadersProviderImpl @Inject constructor(
    private val authService: AuthService
) : AuthHeadersProvider {

    override val accountId: NetworkHeader get() =
        NetworkHeader(HEADER_ACCOUNT_ID, authService.getAccountIdOrEmptySync())

    override val installationId: NetworkHeader get() =
        NetworkHeader(HEADER_X_INSTALLATION_ID, authService.installationToken)

    /**
     * The same token is also sent under tutuid_access_token by tutuIdAccessTokenCookie. Both
     * headers always carry an identical value.
     */
    override val tutuIdAccessToken: NetworkHeader get() =
        NetworkHeader(HEADER_TUTU_ID_ACCESS_TOKEN, authService.getTutuIdAccessTokenSync())

    /**
     * Uses the same synchronous token lookup as tutuIdAccessToken, but under the name spelled with
     * underscores.
     */
    override val tutuIdAccessTokenCookie: NetworkHeader get() =
        NetworkHeader(HEADER_TUTU_ID_ACCESS_TOKEN_COOKIE, authService.getTutuIdAccessTokenSync())

    /**
     * Header names must match exactly: tutuid-access-token and tutuid_access_token are two
     * distinct headers.
     */
    private companion object {
        const val HEADER_X_INSTALLATION_ID = "X-Installation-Id"
        const val HEADER_ACCOUNT_ID = "Account-id"
        const val HEADER_TUTU_ID_ACCESS_TOKEN = "tutuid-access-token"
        const val HEADER_TUTU_ID_ACCESS_TOKEN_COOKIE = "tutuid_access_token"
    }
}
