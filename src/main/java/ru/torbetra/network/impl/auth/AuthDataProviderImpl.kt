/*
 * Adapts AuthService to the AuthDataProvider contract by plain delegation. Every member is a
 * getter or function that calls the service on each access, so nothing is cached here.
 */
package ru.torbetra.network.impl.auth

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.network.api.auth.AuthService

/**
* Имплементация AuthDataProvider
*/
internal class AuthDataProviderImpl @Inject constructor(
    private val authService: AuthService
) : AuthDataProvider {

    /**
     * Because this is a custom getter, each read returns whatever the service gives at that
     * moment, not a value captured at construction.
     */
    override val email: String
        get() = authService.getUserEmailTutuIdOrEmptySync()

    override val installationId: String
        get() = authService.installationToken

    override val legacyReferenceToken: String
        get() = authService.getLegacyAuthToken()

    override fun getTutuIdAccessToken(): String =
        authService.getTutuIdAccessTokenSync()

    override val isLogined: Boolean
        get() = authService.isLoginedTutuId()

    override val isLoginedFlow: Flow<Boolean>
        get() = authService.isLoginedFlowTutuId()
}
