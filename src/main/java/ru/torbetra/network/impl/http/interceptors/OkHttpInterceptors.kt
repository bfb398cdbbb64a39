/*
 * Singleton bundle that Dagger fills with the app's shared OkHttp interceptors, the authenticator
 * and the factories for interceptors needing per-client arguments, so client-building code takes
 * one dependency and chooses which to attach. It holds no logic of its own; the order in which
 * interceptors run is set by whoever adds them to a client.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderAuthenticator
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor

@Singleton
class OkHttpInterceptors @Inject constructor(
    val authHeaderInterceptor: AuthHeaderInterceptor,
    val authHeaderAuthenticator: AuthHeaderAuthenticator,
    val installationIdHeaderInterceptor: InstallationIdHeaderInterceptor,
    val cachingAuthHeaderInterceptorFactory: CachingAuthHeaderInterceptorFactory,
    val legacyHeadersInterceptorFactory: LegacyHeadersInterceptorFactory,
    val currencyHeaderInterceptor: CurrencyHeaderInterceptor,
    val internetCheckInterceptorFactory: InternetCheckInterceptorFactory,
    val localizationHeaderInterceptor: LocalizationHeaderInterceptor,
    val permissionsHeaderInterceptor: PermissionsHeaderInterceptor,
    val userAgentInterceptor: UserAgentInterceptor,
    val accountIdHeaderInterceptor: AccountIdHeaderInterceptor,
    val userUuidHeaderInterceptor: UserUuidHeaderInterceptor,
)
