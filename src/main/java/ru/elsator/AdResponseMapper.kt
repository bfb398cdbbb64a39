/*
 * Turns the creatives of an ad response into SDK ad objects. mapAdBreak picks a builder by the
 * response's ad type and keeps each creative that maps, while failures are logged and reported
 * without stopping the loop. Each builder reads creative_settings (creative_id, adomain,
 * juristic_info) from the creative's JSON content and throws when a required field, usable media
 * or a click link is missing. The video and native builders resolve VAST through
 * AdRedirectResolver and use only its first linear creative, while companion helpers read optional
 * JSON values and merge event_urls tracking with VAST tracking.
 */
package ru.elsator

import android.util.Log
import java.util.concurrent.CancellationException
import org.json.JSONException
import org.json.JSONObject

/**
 * Maps the creatives of an ad server response into banner, native and video ad objects.
 */
internal class AdResponseMapper : DispatcherProvider {

    /**
     * Builds a video ad from the VAST XML in `markup`. The first media file of the first
     * creative is used for playback.
     */
    suspend fun parseVastAd(
        impression: AdCreative,
        placementId: Int,
        publisherId: Int,
        adType: String
    ): AdSdkModule {
        val content = impression.content
        // A missing key makes get throw JSONException, and a non-object value fails the cast;
        // either one propagates to mapAdBreak, which then skips this creative.
        val creative = content.get("creative_settings") as JSONObject
        // creative_id must arrive as an Int, so a string value, or a number that org.json parses
        // as Long, fails the cast.
        val creativeId = creative.get("creative_id") as Int

        val vastXml = content.get("markup") as String
        // The inline markup is handed to the resolver as a byte stream, and a null result is
        // turned into an exception.
        val vastResponse = vastXml.toByteArray().inputStream().let {
            AdRedirectResolver(creativeId, impression.impressionId).processStream(it)
        } ?: throw Exception("Can't handle vast")

        // Only the first VAST creative is used, and any later ones are ignored.
        val linearData = vastResponse.creatives.firstOrNull()
            ?: throw Exception("Can't handle media. No Video files")


        val mediaFile = linearData.mediaFiles?.firstOrNull()
            ?: throw Exception("Can't handle media. No Video files")

        // On this path tracking events come only from VAST; the native path also merges the
        // creative's event_urls.
        val media = VideoAdMedia(mediaFile, linearData.trackingEvents)

        // The VAST click-through takes priority over the creative's own link.
        val link = linearData.clickThrough ?: creative.getOptionalValue("link") as String?
        if (link.isNullOrBlank()) throw Exception("No link")

        // A missing adomain still builds the name, because the template renders null as the text
        // "null"; adomain "x" with title "Sale" gives "x_Sale", and without adomain it gives
        // "null_Sale".
        val adomain = creative.getOptionalValue("adomain") as String?
        val adData = ElsatorAdData(
            adType,
            placementId,
            "${adomain}_${vastResponse.adTitle}",
            impression.price.toString(),
            creativeId,
            publisherId,
            impression.impressionId,
            content.getOptionalValue("ad_format") as String?
        )

        // An empty VAST error list becomes null in errorTracking rather than an empty list.
        return NativeAdData(
            adData,
            vastResponse.adTitle,
            vastResponse.description,
            adomain,
            linearData.skipOffset,
            creative.get("juristic_info") as String,
            link,
            media,
            AdEvents(impressions = vastResponse.impressions, clicks = linearData.clickTracking)
                .apply { errorTracking = vastResponse.errors.ifEmpty { null } }
        )
    }

    // ─── Native ───────────────────────────────────────────────────────────────

    /**
     * Parses a native ad object.
     *
     * Reads the assets array for the fields (title, description, logo, CTA button,
     * age rating). If a `video_vast_url` asset is present, the VAST response supplies the
     * media and fills a missing title or description. Throws if there is no media or no
     * non-blank click link.
     */
    suspend fun parseNativeAd(impression: AdCreative, placementId: Int, publisherId: Int, adType: String): AdUnit {
        val content = impression.content
        val creative = content.get("creative_settings") as JSONObject

        val assetsArray = content.getJSONArray("assets")
        // A duplicate asset type keeps its last value, and a non-string value fails the cast and
        // rejects the whole creative.
        val assets = buildMap {
            (0 until assetsArray.length()).forEach { i ->
                val assetObject = assetsArray[i] as JSONObject
                this.put(
                    assetObject.getString("type"),
                    assetObject.get("value") as String
                )
            }
        }

        val eventsBlock = content.get("event_urls") as JSONObject

        val creativeId = creative.get("creative_id") as Int

        // Without this asset no VAST is fetched, a blank one is rejected, and a present URL that
        // resolves to null throws.
        val rawVast = assets["video_vast_url"]
        if (rawVast?.isBlank() == true) throw Exception("Vast URL is blank")
        val response = rawVast?.let { AdRedirectResolver(creativeId, impression.impressionId).fetchResponse(it) ?: throw Exception("Can't handle vast") }

        val linearData = response?.creatives?.firstOrNull()

        // An absent URL only removes this media fallback, but a blank one rejects the creative.
        val rawUrl = assets["video_file_url"]
        if (rawUrl?.isBlank() == true) throw Exception("Video file URL is blank")

        val rawImage = assets["image"]
        if (rawImage?.isBlank() == true) throw Exception("Image URL is blank")

        // Media is chosen in this order: the first VAST media file, then video_file_url, then the
        // image asset. For example, assets holding only an image yield a CachedBitmap.
        fun getMedia(): AdMedia {
            return if (linearData != null && linearData.mediaFiles?.isNotEmpty() == true)
                (linearData.mediaFiles?.firstOrNull() ?: throw Exception("Can't handle media. No Video files")).let {
                    VideoAdMedia(it, parseTrackingEvents(linearData, eventsBlock))
                }
            else if (rawUrl != null) {
                // A VAST creative with no media files still reaches this branch, and
                // parseTrackingEvents then merges its tracking with event_urls.
                val media = MediaFile(rawUrl, null, null, 0, 0)
                VideoAdMedia(media, parseTrackingEvents(linearData, eventsBlock))
            } else if (rawImage != null) {
                CachedBitmap(rawImage, null)
            } else
                throw Exception("Can't handle media")
        }

        val media: AdMedia = getMedia()

        // The VAST click-through comes first, then the creative's link; if both are missing the
        // code throws, and a blank result is rejected on the next check.
        val clickUrl: String = linearData?.clickThrough ?: creative.getOptionalValue("link") as String? ?: throw Exception("No link")

        if (clickUrl.isBlank()) throw Exception("Link is blank")

        val adomain = creative.getOptionalValue("adomain") as String?

        val adData = ElsatorAdData(
            adType,
            placementId,
            "${adomain}_${assets["title"] ?: response?.adTitle}",
            impression.price.toString(),
            creativeId,
            publisherId,
            impression.impressionId,
            null
        )

        // Optional, so null when the key is absent or JSON null.
        val adSystemLink = creative.getOptionalValue("ad_system_link") as String?

        return AdUnit(
            adData,
            adomain,
            clickUrl,
            assets["logo"]?.takeIf { it.isNotEmpty() }?.run { CachedBitmap(this, null) },
            media,
            assets["title"] ?: response?.adTitle,
            assets["description"] ?: response?.description,
            assets["age"],
            assets["button"],
            content.get("ad_format") as String,
            creative.get("juristic_info") as String,
            AdEvents(
                load = eventsBlock.getStrings( "load"),
                impressions = eventsBlock.getStrings( "impression") + (response?.impressions ?: emptyList()),
                clicks = eventsBlock.getStrings("click") + (linearData?.clickTracking ?: emptyList())
            ),
            (try { content.getJSONArray("publisher_assets") } catch (_: Exception) { null })
                ?.let { arr -> (0 until arr.length()).associate { i -> val item = arr[i] as JSONObject; val value = JsonConverter.toNative(item.opt("value")); item.getString("type") to value } },
            (creative.getOptionalValue("publisher_meta") as JSONObject?)?.let { with(JsonConverter) { it.toMap() } }
        )
    }

    /**
     * Maps each creative on its own, so one bad creative drops only itself; the result keeps
     * response order and is empty for an empty creative list. The type argument is passed to each
     * builder as adType.
     */
    suspend fun mapAdBreak(adResponse: AdResponseData, type: String): List<AdSdkModule> {
        val list = mutableListOf<AdSdkModule>()

        adResponse.creatives.forEach { creative ->
            try {
                    val ad  = when (adResponse.adType) {
                        "banner" -> buildBannerResult(creative, adResponse.placementId, adResponse.publisherId, type)
                        "native" -> parseNativeAd(creative, adResponse.placementId, adResponse.publisherId, type)
                        "video" -> parseVastAd(creative, adResponse.placementId, adResponse.publisherId, type)
                        else -> throw Exception("Unknown ad type: ${adResponse.adType}")
                    }
                list.add(ad)
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops instead of being reported as a
                // mapping error.
                if (e is CancellationException)  throw e else AdLogger.log(Log.ERROR, null, e)
                // Uses tolerant reads so that building the error report cannot itself throw on
                // malformed creative JSON.
                val settings = creative.content.getOptionalValue("creative_settings") as? JSONObject
                val creativeId = settings?.getOptionalValue("creative_id") ?: "unknown_id"
                Analytics.reportError(
                    e,
                    "mapResponse",
                        "To type: ${type}: ${adResponse.placementId}, ${creative.impressionId}, $creativeId")
                }
            }
        return list
    }

    // ─── Helpers ─────────────────────────────────────────────────────────────

    fun buildBannerResult(
        impression: AdCreative,
        placementId: Int,
        publisherId: Int,
        adType: String
    ): NativeAdMarkup {
        // Unlike the other builders this one does no VAST work. It requires non-blank markup and
        // Int width and height, and its name always ends in "_null".
        val content = impression.content
        val settings = content.get("creative_settings") as JSONObject
        val creativeId = settings.get("creative_id") as Int
        val adomain = settings.getOptionalValue("adomain") as String?
        return NativeAdMarkup(
            ElsatorAdData(
                adType,
                placementId,
                "${adomain}_null",
                impression.price.toString(),
                creativeId,
                publisherId,
                impression.impressionId,
                null
            ),

            content.get("markup") .let { (it as String).takeIf { v -> v.isNotBlank() } ?: throw Exception("Markup is blank") },
            content.get("width") as Int,
            content.get("height") as Int,
            settings.get("juristic_info") as String
        )
    }

    companion object {
        /**
         * Returns null both for a missing key and for an explicit JSON null, so callers can use
         * safe casts and the elvis operator.
         */
        fun JSONObject.getOptionalValue(key: String): Any? =
            try {
                val value = get(key)
                if (value == JSONObject.NULL) null else value
            } catch (_: JSONException) {
                null
            }

        private fun JSONObject.getStrings(key: String): List<String> {
            // A missing key or a non-array value yields an empty list, and a non-string element
            // fails the cast.
            val arr = try { getJSONArray(key) } catch (_: Exception) { return emptyList() }
            return (0 until arr.length()).map { arr.get(it) as String }
        }

        fun parseTrackingEvents(
            linearAd: LinearAd?,
            obj: JSONObject
        ): Map<String, List<String>> {
            // Maps the snake_case JSON keys to VAST camelCase event names, and drops events whose
            // lists are empty.
            val eventsBy = mapOf(
                "start"            to obj.getStrings( "start"),
                "firstQuartile"    to obj.getStrings( "first_quartile"),
                "midpoint"         to obj.getStrings( "midpoint"),
                "thirdQuartile"    to obj.getStrings( "third_quartile"),
                "complete"         to obj.getStrings( "complete")
            ).filterValues { it.isNotEmpty() }

            val vastEvents = linearAd?.trackingEvents?: emptyMap()

            // Merges per event name with the JSON URLs first: start ["a"] from JSON and ["b"] from
            // VAST gives ["a","b"]. Names that exist only in VAST are kept as they are.
            return (eventsBy.entries + vastEvents.entries)
                .groupBy({ it.key }, { it.value })
                .mapValues { (_, lists) -> lists.flatten() }

        }
    }
}
