/*
 * Implements the builder extensions that callers use inside a factory block to add interceptors,
 * an authenticator or metrics to an OkHttp client under construction. Each extension changes the
 * receiver builder and returns it for chaining, and application interceptors run in the order they
 * are added. Some extensions reuse instances held by the injected OkHttpInterceptors, while others
 * build a new interceptor on every call. The auth and legacy replacements first remove any
 * interceptor of that type.
 */
package ru.torbetra.network.impl.http

import javax.inject.Inject

import okhttp3.OkHttpClient

import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor
import ru.torbetra.foundation.solution.network.interceptor.addFirstInterceptor
import ru.torbetra.network.api.http.OkHttpClientFactoryScope
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.impl.http.interceptors.BduiOrderHeaderInterceptor
import ru.torbetra.network.impl.http.interceptors.LegacyHeadersInterceptor
import ru.torbetra.network.impl.http.interceptors.OkHttpInterceptors
import ru.torbetra.network.impl.http.interceptors.RetryInterceptor
import ru.torbetra.network.impl.http.interceptors.SearchFeaturesHeaderInterceptor
import ru.torbetra.network.impl.http.metrics.HttpMetricsCollector
import ru.torbetra.network.impl.http.metrics.HttpMetricsInterceptor
import ru.torbetra.network.impl.http.metrics.listener.HttpMetricsCollectionListenerImpl

public class OkHttpClientFactoryScopeImpl @Inject constructor(
    private val interceptors: OkHttpInterceptors,
) : OkHttpClientFactoryScope {

    override fun OkHttpClient.Builder.withInternetCheckInterceptor(): OkHttpClient.Builder {
        // The factory supplies a new interceptor on each call.
        return addFirstInterceptor(interceptors.internetCheckInterceptorFactory.create())
    }

    override fun OkHttpClient.Builder.withSearchFeaturesHeaderInterceptor(
        isJuicyOffersAvailable: Boolean,
    ): OkHttpClient.Builder {
        // A new interceptor is created per call, so calling this twice adds two of the same class,
        // which the factory's debug check reports.
        return addInterceptor(SearchFeaturesHeaderInterceptor(isJuicyOffersAvailable))
    }

    override fun OkHttpClient.Builder.withAuthHeaderAuthenticator(): OkHttpClient.Builder {
        // This replaces any authenticator already set; OkHttp consults it when a response comes
        // back with 401.
        return authenticator(interceptors.authHeaderAuthenticator)
    }

    override fun OkHttpClient.Builder.withUserUuidHeaderInterceptor(): OkHttpClient.Builder {
        return addInterceptor(interceptors.userUuidHeaderInterceptor)
    }

    override fun OkHttpClient.Builder.withAuthHeaderInterceptor(): OkHttpClient.Builder {
        return addInterceptor(interceptors.authHeaderInterceptor)
    }

    override fun OkHttpClient.Builder.withCurrencyHeaderInterceptor(): OkHttpClient.Builder {
        return addInterceptor(interceptors.currencyHeaderInterceptor)
    }

    override fun OkHttpClient.Builder.withLocalizationHeaderInterceptor(): OkHttpClient.Builder {
        return addInterceptor(interceptors.localizationHeaderInterceptor)
    }

    override fun OkHttpClient.Builder.withInstallIdHeaderInterceptor(): OkHttpClient.Builder {
        return addInterceptor(interceptors.installationIdHeaderInterceptor)
    }

    override fun OkHttpClient.Builder.withUserAgentHeaderInterceptor(): OkHttpClient.Builder {
        return addInterceptor(interceptors.userAgentInterceptor)
    }

    override fun OkHttpClient.Builder.withPermissionsHeaderInterceptor(): OkHttpClient.Builder {
        return addInterceptor(interceptors.permissionsHeaderInterceptor)
    }

    override fun OkHttpClient.Builder.withCustomAuthHeaderInterceptor(interceptor: AuthHeaderInterceptor): OkHttpClient.Builder {
        // The is check also removes subclasses, and the new interceptor goes to the end of the
        // list, after those that followed the removed one.
        interceptors().removeIf { it is AuthHeaderInterceptor }
        return addInterceptor(interceptor)
    }

    override fun OkHttpClient.Builder.withCachingAuthHeaderInterceptor(): OkHttpClient.Builder {
        interceptors().removeIf { it is AuthHeaderInterceptor }
        // The qualified this selects the injected OkHttpInterceptors field, not the builder's own
        // interceptors list.
        return addInterceptor(this@OkHttpClientFactoryScopeImpl.interceptors.cachingAuthHeaderInterceptorFactory.create())
    }

    override fun OkHttpClient.Builder.withAccountIdHeaderInterceptor(): OkHttpClient.Builder {
        return addInterceptor(interceptors.accountIdHeaderInterceptor)
    }

    override fun OkHttpClient.Builder.withLegacyHeadersInterceptor(
        additionalData: AdditionalData,
        withAuthHeader: Boolean,
    ): OkHttpClient.Builder {
        // Removing first lets a block run on the default client replace the legacy interceptor it
        // already holds instead of adding a second one.
        interceptors().removeIf { it is LegacyHeadersInterceptor }
        return addInterceptor(interceptors.legacyHeadersInterceptorFactory.create(additionalData, withAuthHeader))
    }

    override fun OkHttpClient.Builder.withBduiOrderHeaderInterceptor(orderHash: String, product: String): OkHttpClient.Builder {
        return addInterceptor(BduiOrderHeaderInterceptor(orderHash = orderHash, product = product))
    }

    override fun OkHttpClient.Builder.withHttpMetricsTelemetryInterceptor(): OkHttpClient.Builder {
        val collector = HttpMetricsCollector()
        // The same collector serves as the client's event listener and is read by the interceptor;
        // setting it replaces any event listener set earlier.
        eventListener(collector)
        addInterceptor(interceptor = HttpMetricsInterceptor(httpMetricsCollector = collector, listener = HttpMetricsCollectionListenerImpl))
        return this
    }

    override fun OkHttpClient.Builder.withRetryInterceptor(retryCount: Int): OkHttpClient.Builder {
        // A new instance is made per call with the given retry count, so repeated calls stack
        // retries.
        return addInterceptor(RetryInterceptor(retriesCount = retryCount))
    }
}
