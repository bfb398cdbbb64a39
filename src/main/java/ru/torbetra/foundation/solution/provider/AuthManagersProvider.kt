/*
 * Groups the header authenticator, the header interceptor and the tokens refresher behind one
 * provider, so all three can be obtained from a single object.
 */
package ru.torbetra.foundation.solution.provider

import ru.torbetra.foundation.solution.network.AuthTokensRefresher
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderAuthenticator
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor

public interface AuthManagersProvider {

    val authHeaderAuthenticator: AuthHeaderAuthenticator

    val authHeaderInterceptor: AuthHeaderInterceptor

    val authTokensRefresher: AuthTokensRefresher

}
