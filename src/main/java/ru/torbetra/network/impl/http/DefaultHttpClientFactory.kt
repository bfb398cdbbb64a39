/*
 * Builds the app's default OkHttp client by giving the supplied factory a configuration block. The
 * block installs the internet check, the authenticator and a fixed chain of header interceptors.
 * The factory supplies the base client and the scope whose with* extensions are called here.
 */
package ru.torbetra.network.impl.http

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.AdditionalDataForHeadersProvider

@Singleton
public class DefaultHttpClientFactory @Inject constructor(
    private val additionalDataForHeadersProvider: AdditionalDataForHeadersProvider,
) {
    public fun create(
        factory: OkHttpClientFactory,
    ): OkHttpClient {
        return factory.create { with(it) {
            withInternetCheckInterceptor()
            withAuthHeaderAuthenticator()
            withUserUuidHeaderInterceptor()
            withSearchFeaturesHeaderInterceptor()
            // Additional data is read once, when the client is built, not per request.
            withLegacyHeadersInterceptor(
                additionalData = additionalDataForHeadersProvider.provide(),
                withAuthHeader = true,
            )
            withAuthHeaderInterceptor()
            withCurrencyHeaderInterceptor()
            withLocalizationHeaderInterceptor()
            withUserAgentHeaderInterceptor()
        } }
    }
}
