/*
 * Turns a Gson JSON array of banner objects into domain Banner models. deserialize hands each
 * array element to deserializeBanner, which splits it into metadata, optional data and style
 * sections, each built by its own helper. Those helpers in turn build the repeat, geo target,
 * color and image parts, and small when-based parsers map string codes to enum values. Keys read
 * through takeUnlessNull are optional and become null when missing or JSON null. Keys read
 * directly are required and throw when missing or of the wrong type. The class keeps no state, so
 * one instance can serve any number of calls.
 */
package ru.torbetra.etrains.custom_banner.data.mapper

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import javax.inject.Inject
import ru.torbetra.etrain_foundation.ext.asLocalDateTime
import ru.torbetra.etrain_foundation.provider.AppFlavor
import ru.torbetra.etrains.custom_banner.domain.model.Banner
import ru.torbetra.etrains.custom_banner.domain.model.Banner.CloseButtonConfig
import ru.torbetra.etrains.custom_banner.domain.model.Banner.ColorData
import ru.torbetra.etrains.custom_banner.domain.model.Banner.ContentMode
import ru.torbetra.etrains.custom_banner.domain.model.Banner.Data
import ru.torbetra.etrains.custom_banner.domain.model.Banner.GeoTarget
import ru.torbetra.etrains.custom_banner.domain.model.Banner.ImageData
import ru.torbetra.etrains.custom_banner.domain.model.Banner.MetaData
import ru.torbetra.etrains.custom_banner.domain.model.Banner.PlaceholderStyle
import ru.torbetra.etrains.custom_banner.domain.model.Banner.RepeatingConfig
import ru.torbetra.etrains.custom_banner.domain.model.Banner.Style
import ru.torbetra.etrains.custom_banner.domain.model.Banner.TextAlignment

// A missing key and an explicit JSON null are both treated as absent
internal inline fun JsonElement?.takeUnlessNull(): JsonElement? =
    if (this == null || this is JsonNull) null else this

class BannerListDeserializer @Inject constructor() {

    /**
     * Expects a JSON array whose elements are all objects, and keeps their order; an empty array
     * yields an empty list. A non-object element or any banner that fails to parse throws, so one
     * malformed banner drops the whole list.
     */
    fun deserialize(bannerListJsonElement: JsonElement): List<Banner> {
        return bannerListJsonElement.asJsonArray
            .map { bannerElement -> bannerElement.asJsonObject }
            .map { bannerObject -> deserializeBanner(bannerObject) }
    }

    private fun deserializeBanner(json: JsonObject): Banner {
        // metadata and style are required: json[...] returns null for a missing key, and
        // asJsonObject on that throws. Only data may be missing or null.
        val metadata = deserializeMetaData(json["metadata"].asJsonObject)
        val data = json["data"].takeUnlessNull()?.asJsonObject?.let(::deserializeData)
        val style = deserializeStyle(json["style"].asJsonObject)
        return Banner(
            metaData = metadata,
            data = data,
            style = style
        )
    }

    private fun deserializeMetaData(json: JsonObject): MetaData {
        // id, priority and enabled are required; asInt and asBoolean throw on a missing or
        // unconvertible value, such as a priority given as "high".
        val id = json["id"].asString
        val priority = json["priority"].asInt
        val enabled = json["enabled"].asBoolean
        // Both dates are optional; the JSON key expireDate fills MetaData.expireDate, and turning
        // the string into a date is left to asLocalDateTime.
        val startDate = json["startDate"].takeUnlessNull()?.asString?.asLocalDateTime()
        val endDate = json["expireDate"].takeUnlessNull()?.asString?.asLocalDateTime()
        val fromVersionAndroid = json["fromVersionAndroid"].takeUnlessNull()?.asString
        val tillVersionAndroid = json["tillVersionAndroid"].takeUnlessNull()?.asString
        // parseVersionFlavor turns an unrecognised flavor string into null, so it reads the same
        // as an absent key.
        val flavor = json["androidVersionFlavor"].takeUnlessNull()?.asString?.let { parseVersionFlavor(it) }
        val repeatingConfig = json["repeating"].takeUnlessNull()?.asJsonObject?.let(::deserializeRepeatingConfig)
        val geoTarget = json["target"].takeUnlessNull()?.asJsonObject?.let(::deserializeGeoTarget)
        return MetaData(
            id = id,
            priority = priority,
            enabled = enabled,
            startDate = startDate,
            expireDate = endDate,
            fromVersionAndroid = fromVersionAndroid,
            tillVersionAndroid = tillVersionAndroid,
            androidVersionFlavor = flavor,
            repeating = repeatingConfig,
            target = geoTarget
        )
    }

    private fun deserializeData(json: JsonObject): Data {
        // Every Data field is optional, so an empty data object gives a Data with all fields null.
        val title = json["title"].takeUnlessNull()?.asString
        val subtitle = json["subtitle"].takeUnlessNull()?.asString
        val link = json["link"].takeUnlessNull()?.asString
        val openLinkInsideApp = json["openLinkInsideApp"].takeUnlessNull()?.asBoolean
        val webViewTitle = json["webViewTitle"].takeUnlessNull()?.asString
        return Data(
            title = title,
            subTitle = subtitle,
            link = link,
            openLinkInsideApp = openLinkInsideApp,
            webViewTitle = webViewTitle
        )
    }

    private fun deserializeStyle(json: JsonObject): Style {
        // Both close button flags are required booleans, unlike every other style key.
        val closeButtonConfig = CloseButtonConfig(
            closeButtonEnable = json["isCloseButtonEnabled"].asBoolean,
            closeButtonIndentEnable = json["isCloseButtonIndentEnabled"].asBoolean
        )
        // JSON key casing differs between fields (subTitleColor but subtitleAlignment) and must
        // match exactly; an unknown alignment string becomes null.
        val backgroundColor = json["backgroundColor"].takeUnlessNull()?.asJsonObject?.let(::deserializeColorData)
        val titleColor = json["titleColor"].takeUnlessNull()?.asJsonObject?.let(::deserializeColorData)
        val titleAlignment = json["titleAlignment"].takeUnlessNull()?.asString?.let { parseTextAlignment(it) }
        val subTitleColor = json["subTitleColor"].takeUnlessNull()?.asJsonObject?.let(::deserializeColorData)
        val subTitleAlignment = json["subtitleAlignment"].takeUnlessNull()?.asString?.let { parseTextAlignment(it) }
        // Ten image slots share one parser, and each absent slot stays null.
        val backgroundImage = json["backgroundImage"].takeUnlessNull()?.asJsonObject?.let(::deserializeImageData)
        val backgroundFilledImage = json["backgroundFilledImage"].takeUnlessNull()?.asJsonObject?.let(::deserializeImageData)
        val leftFilledImage = json["leftFilledImage"].takeUnlessNull()?.asJsonObject?.let(::deserializeImageData)
        val leftImage = json["leftImage"].takeUnlessNull()?.asJsonObject?.let(::deserializeImageData)
        val rightFilledImage = json["rightFilledImage"].takeUnlessNull()?.asJsonObject?.let(::deserializeImageData)
        val rightImage = json["rightImage"].takeUnlessNull()?.asJsonObject?.let(::deserializeImageData)
        val topFilledImage = json["topFilledImage"].takeUnlessNull()?.asJsonObject?.let(::deserializeImageData)
        val topImage = json["topImage"].takeUnlessNull()?.asJsonObject?.let(::deserializeImageData)
        val bottomFilledImage = json["bottomFilledImage"].takeUnlessNull()?.asJsonObject?.let(::deserializeImageData)
        val bottomImage = json["bottomImage"].takeUnlessNull()?.asJsonObject?.let(::deserializeImageData)
        return Style(
            closeButtonConfig = closeButtonConfig,
            backgroundColor = backgroundColor,
            titleColor = titleColor,
            titleAlignment = titleAlignment,
            subTitleColor = subTitleColor,
            subtitleAlignment = subTitleAlignment,
            backgroundImage = backgroundImage,
            backgroundFilledImage = backgroundFilledImage,
            leftFilledImage = leftFilledImage,
            leftImage = leftImage,
            rightFilledImage = rightFilledImage,
            rightImage = rightImage,
            topFilledImage = topFilledImage,
            topImage = topImage,
            bottomFilledImage = bottomFilledImage,
            bottomImage = bottomImage
        )
    }

    /**
     * Once a repeating object is present, both counts are required, so a partial object throws.
     */
    private fun deserializeRepeatingConfig(json: JsonObject): RepeatingConfig {
        return RepeatingConfig(
            repeatingCount = json["repeatingCount"].asInt,
            daysBetweenRepeating = json["daysBetweenRepeating"].asInt
        )
    }

    private fun deserializeColorData(json: JsonObject): ColorData {
        // Every color object must have light; dark is optional and stays null when not given.
        val light = json["light"].asJsonObject.let(::parseColor)
        val dark = json["dark"].takeUnlessNull()?.asJsonObject?.let(::parseColor)
        return ColorData(
            light = light,
            dark = dark
        )
    }

    private fun deserializeImageData(json: JsonObject): ImageData {
        // The JSON key insets fills insetsAll.
        val cornersRadius = json["insets"].takeUnlessNull()?.asInt
        // adjustViewBounds receives the negation of clipsToBounds: true gives false, false gives
        // true, and a missing or null key gives false.
        val clipsToBounds = json["clipsToBounds"].takeUnlessNull()?.asBoolean?.not() ?: false
        val preferredHeight = json["height"].takeUnlessNull()?.asInt
        val preferredWidth = json["width"].takeUnlessNull()?.asInt
        val placeholderStyle = json["placeholderStyle"].takeUnlessNull()?.asString?.let { parsePlaceholderStyle(it) }
        val animationDuration = json["animationDuration"].takeUnlessNull()?.asFloat
        val animationRepeatCount = json["animationRepeatCount"].takeUnlessNull()?.asInt
        val contentMode = json["contentMode"].takeUnlessNull()?.asString?.let { parseContentMode(it) }
        // lightImages is required and every entry must be a string; darkImages may be absent,
        // which leaves it null rather than empty.
        val lightImages = json["lightImages"].asJsonArray.map { it.asString }
        val darkImages = json["darkImages"].takeUnlessNull()?.asJsonArray?.map { it.asString }
        return ImageData(
            insetsAll = cornersRadius,
            adjustViewBounds = clipsToBounds,
            height = preferredHeight,
            width = preferredWidth,
            placeholderStyle = placeholderStyle,
            animationDuration = animationDuration,
            animationRepeatCount = animationRepeatCount,
            contentMode = contentMode,
            lightImages = lightImages,
            darkImages = darkImages
        )
    }

    /**
     * All three values are required doubles, and no range check is made on them.
     */
    private fun deserializeGeoTarget(json: JsonObject): GeoTarget {
        return GeoTarget(
            latitude = json["latitude"].asDouble,
            longitude = json["longitude"].asDouble,
            radius = json["radius"].asDouble
        )
    }

    /**
     * Matches exact, case-sensitive codes, so for example "PlayMarket" returns null.
     */
    private fun parseVersionFlavor(flavor: String): AppFlavor? {
        return when (flavor) {
            PLAY_MARKET -> AppFlavor.PLAY_MARKET
            APP_GALLERY -> AppFlavor.APP_GALLERY
            else -> null
        }
    }

    /**
     * left and right map to START and END; null or unknown input gives null.
     */
    private fun parseTextAlignment(string: String?): TextAlignment? {
        return when (string) {
            ALIGNMENT_CENTER -> TextAlignment.CENTER
            ALIGNMENT_LEFT -> TextAlignment.START
            ALIGNMENT_RIGHT -> TextAlignment.END
            else -> null
        }
    }

    /**
     * alpha is read as a float fraction, while red, green and blue are integers; all four are
     * required.
     */
    private fun parseColor(json: JsonObject): Int {
        return getColorInt(
            alpha = json["alpha"].asFloat,
            red = json["red"].asInt,
            green = json["green"].asInt,
            blue = json["blue"].asInt
        )
    }

    private fun parsePlaceholderStyle(it: String): PlaceholderStyle? {
        return when (it) {
            SPINNER -> PlaceholderStyle.SPINNER
            PLACEHOLDER_ASSET -> PlaceholderStyle.PLACEHOLDER_ASSET
            else -> null
        }
    }

    /**
     * Null or unknown input gives null.
     */
    private fun parseContentMode(string: String?): ContentMode? {
        return when (string) {
            SCALE_CENTER -> ContentMode.CENTER
            SCALE_ASPECT_FILL -> ContentMode.SCALE_ASPECT_FILL
            SCALE_TO_FILL -> ContentMode.SCALE_TO_FILL
            SCALE_ASPECT_FIT -> ContentMode.SCALE_ASPECT_FIT
            else -> null
        }
    }

    /**
     * Packs an ARGB int. Alpha is scaled to 0..255 and rounded by adding 0.5 before truncation,
     * then each channel is shifted into its own byte. Example: alpha 0.5, red 255, green 128, blue
     * 0 gives 128 shl 24 or 0xFF0000 or 0x8000, which is 0x80FF8000. Inputs are not clamped, so a
     * channel above 255 overlaps the bits of the channel above it. In Kotlin, shl and or share one
     * precedence and group left to right.
     */
    private fun getColorInt(alpha: Float, red: Int, green: Int, blue: Int): Int {
        return (alpha * 255f + 0.5f).toInt() shl 24 or (red shl 16) or (green shl 8) or blue
    }

    /**
     * The alignment and scale codes both include "center"; each constant is compared only inside
     * its own when block, so the two sets don't clash.
     */
    private companion object {
        const val APP_GALLERY = "appGallery"
        const val PLAY_MARKET = "playMarket"

        const val ALIGNMENT_CENTER = "center"
        const val ALIGNMENT_LEFT = "left"
        const val ALIGNMENT_RIGHT = "right"

        const val SPINNER = "spinner"
        const val PLACEHOLDER_ASSET = "placeholderAsset"

        const val SCALE_CENTER = "center"
        const val SCALE_ASPECT_FILL = "scaleAspectFill"
        const val SCALE_TO_FILL = "scaleToFill"
        const val SCALE_ASPECT_FIT = "scaleAspectFit"
    }

}
