/*
 * Supplies OkHttp builder helpers that attach interceptors, an authenticator and per-request data
 * to a client. They are member extensions, so they can only be called where a scope is the
 * receiver, as in the lambdas passed to OkHttpClientFactory. Each helper returns a builder, so
 * calls chain in a single expression.
 */
package ru.torbetra.network.api.http

import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor
import ru.torbetra.network.api.legacy.model.AdditionalData

interface OkHttpClientFactoryScope {

    fun OkHttpClient.Builder.withAuthHeaderInterceptor(): OkHttpClient.Builder

    fun OkHttpClient.Builder.withAuthHeaderAuthenticator(): OkHttpClient.Builder

    fun OkHttpClient.Builder.withUserAgentHeaderInterceptor(): OkHttpClient.Builder

    fun OkHttpClient.Builder.withAccountIdHeaderInterceptor(): OkHttpClient.Builder

    fun OkHttpClient.Builder.withPermissionsHeaderInterceptor(): OkHttpClient.Builder

    fun OkHttpClient.Builder.withLocalizationHeaderInterceptor(): OkHttpClient.Builder

    fun OkHttpClient.Builder.withCachingAuthHeaderInterceptor(): OkHttpClient.Builder

    fun OkHttpClient.Builder.withCurrencyHeaderInterceptor(): OkHttpClient.Builder

    /**
     * The retry count is passed per client, so two clients from one factory can use different
     * counts.
     */
    fun OkHttpClient.Builder.withRetryInterceptor(retryCount: Int): OkHttpClient.Builder

    /**
     * Calls that omit the flag behave the same as calls that pass false.
     */
    fun OkHttpClient.Builder.withSearchFeaturesHeaderInterceptor(isJuicyOffersAvailable: Boolean = false): OkHttpClient.Builder

    fun OkHttpClient.Builder.withInstallIdHeaderInterceptor(): OkHttpClient.Builder

    fun OkHttpClient.Builder.withHttpMetricsTelemetryInterceptor(): OkHttpClient.Builder

    fun OkHttpClient.Builder.withInternetCheckInterceptor(): OkHttpClient.Builder

    /**
     * Takes application and device details through AdditionalData, plus a withAuthHeader flag.
     */
    fun OkHttpClient.Builder.withLegacyHeadersInterceptor(
        additionalData: AdditionalData,
        withAuthHeader: Boolean
    ): OkHttpClient.Builder

    fun OkHttpClient.Builder.withBduiOrderHeaderInterceptor(orderHash: String, product: String): OkHttpClient.Builder

    /**
     * The caller supplies the interceptor instance here instead of the scope providing one.
     */
    fun OkHttpClient.Builder.withCustomAuthHeaderInterceptor(interceptor: AuthHeaderInterceptor): OkHttpClient.Builder

    fun OkHttpClient.Builder.withUserUuidHeaderInterceptor(): OkHttpClient.Builder
}
