/*
 * Resolves a chain of ad redirects by parsing a stream, stacking the parsed ads and fetching the
 * tag URI of the next data ad until an inline ad with linear creatives appears. When a stream was
 * fetched for a data ad, that ad's error URLs, impression URLs, first-creative tracking events and
 * click tracking are appended to each ad parsed from it. Failures send tracking URLs with codes
 * 303, 100, 400 or 300 through the event sender. fetchResponse starts from a URL, and
 * processStream starts from an already open stream.
 */
package ru.elsator

import android.util.Log
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdRedirectResolver(internal val creativeId: Int, internal val impressionId: String) {
    private val trackingSender = AdsSdkInitializer.getSdk().getProperty(
        ViewFactory::class
    ) as EventSender
    private val responseParser = AdXmlParser

    // Follows wrapper responses depth-first until an inline ad with creatives is found
    internal suspend fun processStream(stream: InputStream): InlineAd? {
        // Holds the stream to parse next and is replaced by each successfully fetched redirect.
        var ads: InputStream = stream
        // New ads go to the front, so children of the latest redirect are tried before ads left
        // from earlier levels, which makes the search depth-first.
        val wrapperStack: ArrayDeque<VastAd?> = ArrayDeque<VastAd?>()
        var wrapper: VastAd? = null
        var response: VastResponse?
        var shouldParse = true

        // The loop only ends by returning, either with an inline ad or with null once the stack is
        // empty.
        while (true) {
            // This is false after a failed fetch, so the loop skips parsing and takes the next
            // stacked ad instead of reparsing the old stream.
            if (shouldParse) {
                try {
                    response = this.responseParser.parseAds(ads)
                } catch (e: Exception) {
                    AdLogger.log(
                        Log.DEBUG, null, e
                    )
                    // A parse exception counts as no response, which reports code 100 below if
                    // there is a current wrapper.
                    response = null
                }
                if (response is AdCollection) {
                    if (wrapper != null) {
                        for (ad in response.ads) {
                            ad.errorUrls = ad.errorUrls + wrapper.errorUrls
                            ad.impressionUrls = ad.impressionUrls + wrapper.impressionUrls
                            // Only the wrapper's first linear creative contributes tracking.
                            val wrapperVastAd = wrapper.linearCreatives.firstOrNull()
                            if (wrapperVastAd != null) {
                                for (vastAd in ad.linearCreatives) {
                                    val vastTracking = vastAd.trackingEvents
                                    val wrapperTracking = wrapperVastAd.trackingEvents

                                    // Child URLs come first per key, so child {start:[a]} with
                                    // wrapper {start:[b], complete:[c]} gives {start:[a,b],
                                    // complete:[c]}.
                                    vastAd.trackingEvents = (vastTracking.keys + wrapperTracking.keys).associateWith { key ->
                                        (vastTracking[key] ?: emptyList<String>()) + (wrapperTracking[key] ?: emptyList<String>())
                                    }
                                    vastAd.clickTracking = vastAd.clickTracking + wrapperVastAd.clickTracking

                                }
                            }

                        }
                    }
                    // Inserting at index 0 keeps the parsed order while putting these ads ahead of
                    // older entries.
                    wrapperStack.addAll(0, response.ads)
                } else if (response is VastError) {
                    // The error's value and the wrapper's error URLs, with nulls dropped, are
                    // reported with code 303.
                    val urls = listOf<String?>(response.value) + wrapper?.errorUrls.orEmpty()
                    TrackingUrlSender(urls.filterNotNull(), 303, trackingSender).send()
                } else if (response == null && wrapper != null) {
                    TrackingUrlSender(wrapper.errorUrls, 100, trackingSender).send()
                }
            }

            var vastAd: VastAdData? = null
            // Inline ads without linear creatives are reported with 400 and skipped; other ad
            // types are dropped silently.
            while (vastAd == null) {
                val next: VastAd = wrapperStack.removeFirstOrNull()
                    ?: return null

                if (next is VastAdData) {
                    vastAd = next
                } else if (next is InlineAd) {
                    if (!next.linearCreatives.isEmpty()) {
                        return next
                    }
                    TrackingUrlSender(next.errorUrls, 400, trackingSender).send()
                }
            }

            shouldParse = true
            // Becoming the wrapper lets this ad's tracking be merged into whatever its redirect
            // returns.
            wrapper = vastAd
            val url = vastAd.adTagUri
            val fetched: InputStream? = if (url != null) {
                withContext(Dispatchers.IO) {
                    fetchStream(url, this@AdRedirectResolver)
                }
            } else {
                null
            }

            // A missing URI or failed fetch reports 300, and the loop moves on to the next stacked
            // ad.
            if (fetched == null) {
                TrackingUrlSender(vastAd.errorUrls, 300, trackingSender).send()
                shouldParse = false
            } else {
                ads = fetched
            }
        }
    }

    /**
     * Returns null without sending any tracking when the URL is null or the fetch yields no
     * stream.
     */
    public suspend fun fetchResponse(url: String?): InlineAd? {
        val stream = if (url != null) {
            withContext(Dispatchers.IO) {
                fetchStream(url, this@AdRedirectResolver)
            }
        } else {
            null
        }

        if (stream == null) {
            return null
        }

        return this.processStream(stream)
    }
}
