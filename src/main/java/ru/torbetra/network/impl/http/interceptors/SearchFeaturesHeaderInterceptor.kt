/*
 * Singleton interceptor that makes the features header advertise hotel support, plus juicy offers
 * when its injected flag is true. A missing or empty header is replaced with a fresh list; an
 * existing one is parsed into a set, merged with these entries and rewritten, so repeated values
 * collapse.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class SearchFeaturesHeaderInterceptor @Inject constructor(
    private val shouldAddJuicyOffersHeader: Boolean,
) : Interceptor {

    private companion object {

        const val FEATURES = "features"
        const val FEATURE_HOTELS_SUPPORTED = "\"useHotels\""
        const val JUICY_OFFERS_SUPPORTED = "\"juicyOffers\""
    }

    private fun Request.Builder.onEmptyHeader() =
        header(
            FEATURES,
            buildSet {
                add(FEATURE_HOTELS_SUPPORTED)
                if (shouldAddJuicyOffersHeader) add(JUICY_OFFERS_SUPPORTED)
            }.toString()
        )

    private fun Request.Builder.onNonEmptyHeader(header: String) =
        header(
            FEATURES,
            buildSet {
                // Example: ["a", "b"] loses its spaces, splits on brackets and commas into "a" and
                // "b" with quotes kept, and ends as ["a", "b", "useHotels"].
                addAll(
                    header
                        .replace(" ", "")
                        .split("[", "]", ",", ignoreCase = true)
                        .filterNot(String::isBlank)
                )
                add(FEATURE_HOTELS_SUPPORTED)
                if (shouldAddJuicyOffersHeader) add(JUICY_OFFERS_SUPPORTED)
            }.toString()
        )

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        when (val header = chain.request().header(FEATURES)) {
            null, "" -> builder.onEmptyHeader()
            else -> if (header.isNotEmpty()) builder.onNonEmptyHeader(header)
        }

        return chain.proceed(builder.build())
    }
}
