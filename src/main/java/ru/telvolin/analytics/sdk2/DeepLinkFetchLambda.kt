/*
 * Fetches deep link data for one URI. It checks that the URI is a web URL, rewrites it to https
 * with maAppInstalled and maOsName query parameters, and asks the link manager's network
 * repository for data, using the URL held in its cache. The outcome is returned as a success or
 * error DeepLinkResult. Any failure thrown inside the try, including the URL check, is logged and
 * turned into an error result.
 */
package ru.telvolin.analytics.sdk2

import android.net.Uri
import ru.telvolin.analytics.sdk2.logger.Logger
import ru.telvolin.analytics.sdk2.publicapi.api.apicontract.DeepLinkResult

internal class DeepLinkFetchLambda(
    private val uri: Uri,
    private val linkManager: DeepLinkResolverImpl
) {
    suspend fun invoke(): DeepLinkResult {
        return try {
            check(UriUtils.isWebUrl(uri.toString())) { "Url is not valid" }
            Logger.v("MA_LINK_MANAGER", "Get deeplink data url:$uri")

            val uri2 = uri.buildUpon()
                .scheme("https")
                .appendQueryParameter("maAppInstalled", "true")
                .appendQueryParameter("maOsName", "android")
                .build()

            val networkRepository =
                linkManager.networkRepository
            val autoDataRepositoryCache =
                linkManager.autoDataRepositoryCache

            val url = autoDataRepositoryCache.getUrl() as String
            val linkResp = networkRepository.getLinkData(url, uri2) as Holder<*>
            // A failed holder or a null value gives null here, which becomes the error result
            // below.
            val maData = linkResp.takeIf { it.isSuccess }?.getValue() as DeepLinkData?

            if (maData != null) maData.toSuccess()
            else DeepLinkResult.Error(IllegalStateException("Error getting deeplink data"))
        } catch (e: Throwable) {
            Logger.e("MA_LINK_MANAGER", "Get deeplink data error:${e.message}")
            DeepLinkResult.Error(e)
            DeepLinkResult.Error(IllegalStateException("Error getting deeplink data"))
        }
    }
}
