/*
 * Turns a Gson JSON array of banner objects into domain Banner values. deserialize walks the array
 * and hands each object to deserializeBanner. That function splits the object into metadata,
 * optional content data and style, and builds each part with its own helper; style in turn uses
 * the color, alignment and image helpers. Required fields are read directly, so a missing field or
 * one of the wrong type makes the whole call throw, while optional fields become null. String
 * codes map to enums through the companion constants, and an unknown code yields null instead of
 * an error.
 */
package ru.torbetra.custom_banner.data.mapper

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import javax.inject.Inject
import ru.torbetra.custom_banner.domain.model.Banner
import ru.torbetra.etrain_foundation.ext.asLocalDateTime
import ru.torbetra.etrain_foundation.provider.AppFlavor

class BannerListDeserializer @Inject constructor() {

    /**
     * An empty array gives an empty list. Input that is not an array, or any element that is not
     * an object, throws, so one malformed banner fails the whole list.
     */
    fun deserialize(bannerListJsonElement: JsonElement): List<Banner> =
        bannerListJsonElement.asJsonArray.map { it.asJsonObject }.map { deserializeBanner(it) }

    // Missing fields and explicit JSON nulls are both treated as absent values
    private fun deserializeBanner(json: JsonObject): Banner =
        Banner(
            metaData = deserializeMetaData(json["metadata"].asJsonObject),
            data = json["data"]?.takeUnless { it is JsonNull }?.asJsonObject?.let { deserializeData(it) },
            style = deserializeStyle(json["style"].asJsonObject)
        )

    /**
     * id, priority and enabled are required. The dates, version bounds, flavor, repeating config
     * and target may be absent or null. A flavor string that is present but not recognised also
     * becomes null.
     */
    private fun deserializeMetaData(json: JsonObject): Banner.MetaData =
        Banner.MetaData(
            id = json["id"].asString,
            priority = json["priority"].asInt,
            enabled = json["enabled"].asBoolean,
            startDate = json["startDate"]?.takeUnless { it is JsonNull }?.asString?.asLocalDateTime(),
            expireDate = json["expireDate"]?.takeUnless { it is JsonNull }?.asString?.asLocalDateTime(),
            minAppVersion = json["fromVersionAndroid"]?.takeUnless { it is JsonNull }?.asString,
            maxAppVersion = json["tillVersionAndroid"]?.takeUnless { it is JsonNull }?.asString,
            versionFlavor = json["androidVersionFlavor"]?.takeUnless { it is JsonNull }
                ?.let { parseVersionFlavor(it.asString) },
            repeatingConfig = json["repeating"]?.takeUnless { it is JsonNull }?.asJsonObject
                ?.let { deserializeRepeatingConfig(it) },
            geoTarget = json["target"]?.takeUnless { it is JsonNull }?.asJsonObject
                ?.let { deserializeGeoTarget(it) }
        )

    /**
     * Both counts are required once a repeating object is present. The JSON key is
     * daysBetweenRepeating and must match exactly.
     */
    private fun deserializeRepeatingConfig(json: JsonObject): Banner.RepeatingConfig =
        Banner.RepeatingConfig(
            repeatingCount = json["repeatingCount"].asInt,
            daysBetweenRepeatings = json["daysBetweenRepeating"].asInt
        )

    /**
     * Latitude, longitude and radius are all required and are read as doubles, with no unit
     * conversion here.
     */
    private fun deserializeGeoTarget(json: JsonObject): Banner.GeoTarget =
        Banner.GeoTarget(
            latitude = json["latitude"].asDouble,
            longitude = json["longitude"].asDouble,
            radius = json["radius"].asDouble
        )

    /**
     * Every content field is optional, so an empty object yields Data with all fields null.
     */
    private fun deserializeData(json: JsonObject): Banner.Data =
        Banner.Data(
            title = json["title"]?.takeUnless { it is JsonNull }?.asString,
            subtitle = json["subtitle"]?.takeUnless { it is JsonNull }?.asString,
            link = json["link"]?.takeUnless { it is JsonNull }?.asString,
            isOpenLinkInsideApp = json["openLinkInsideApp"]?.takeUnless { it is JsonNull }?.asBoolean,
            webViewTitle = json["webViewTitle"]?.takeUnless { it is JsonNull }?.asString
        )

    /**
     * Only the two close-button flags are required, and the key isCloseButtonIndentEnabled feeds
     * isCloseButtonOffsetEnabled. Every color, alignment and image entry is optional. Key casing
     * differs between subTitleColor and subtitleAlignment and must match the JSON exactly.
     */
    private fun deserializeStyle(json: JsonObject): Banner.Style =
        Banner.Style(
            closeButtonConfig = Banner.CloseButtonConfig(
                isCloseButtonEnabled = json["isCloseButtonEnabled"].asBoolean,
                isCloseButtonOffsetEnabled = json["isCloseButtonIndentEnabled"].asBoolean
            ),
            backgroundColorData = json["backgroundColor"]?.takeUnless { it is JsonNull }?.asJsonObject
                ?.let { deserializeColorData(it) },
            titleColorData = json["titleColor"]?.takeUnless { it is JsonNull }?.asJsonObject
                ?.let { deserializeColorData(it) },
            titleAlignment = json["titleAlignment"]?.takeUnless { it is JsonNull }
                ?.let { parseTextAlignment(it.asString) },
            subtitleColorData = json["subTitleColor"]?.takeUnless { it is JsonNull }?.asJsonObject
                ?.let { deserializeColorData(it) },
            subTitleAlignment = json["subtitleAlignment"]?.takeUnless { it is JsonNull }
                ?.let { parseTextAlignment(it.asString) },
            backgroundImageData = json["backgroundImage"]?.takeUnless { it is JsonNull }?.asJsonObject
                ?.let { deserializeImageData(it) },
            backgroundFilledImageData = json["backgroundFilledImage"]?.takeUnless { it is JsonNull }?.asJsonObject
                ?.let { deserializeImageData(it) },
            leftFilledImageData = json["leftFilledImage"]?.takeUnless { it is JsonNull }?.asJsonObject
                ?.let { deserializeImageData(it) },
            leftImageData = json["leftImage"]?.takeUnless { it is JsonNull }?.asJsonObject
                ?.let { deserializeImageData(it) },
            rightFilledImageData = json["rightFilledImage"]?.takeUnless { it is JsonNull }?.asJsonObject
                ?.let { deserializeImageData(it) },
            rightImageData = json["rightImage"]?.takeUnless { it is JsonNull }?.asJsonObject
                ?.let { deserializeImageData(it) },
            topFilledImageData = json["topFilledImage"]?.takeUnless { it is JsonNull }?.asJsonObject
                ?.let { deserializeImageData(it) },
            topImageData = json["topImage"]?.takeUnless { it is JsonNull }?.asJsonObject
                ?.let { deserializeImageData(it) },
            bottomFilledImageData = json["bottomFilledImage"]?.takeUnless { it is JsonNull }?.asJsonObject
                ?.let { deserializeImageData(it) },
            bottomImageData = json["bottomImage"]?.takeUnless { it is JsonNull }?.asJsonObject
                ?.let { deserializeImageData(it) }
        )

    /**
     * The light color is required and the dark color is optional, so a color object without light
     * throws.
     */
    private fun deserializeColorData(json: JsonObject): Banner.ColorData =
        Banner.ColorData(
            lightColor = parseColor(json["light"].asJsonObject),
            darkColor = json["dark"]?.takeUnless { it is JsonNull }?.asJsonObject?.let { parseColor(it) }
        )

    /**
     * All four keys are required. alpha is read as a float in 0..1, while red, green and blue are
     * integers.
     */
    private fun parseColor(json: JsonObject): Int {
        val alpha = json["alpha"].asFloat
        val red = json["red"].asInt
        val green = json["green"].asInt
        val blue = json["blue"].asInt
        return getColorInt(alpha, red, green, blue)
    }

    /**
     * left maps to START, right to END and center to CENTER. Matching is case-sensitive, so any
     * other string, such as Left, gives null.
     */
    private fun parseTextAlignment(alignment: String?): Banner.TextAlignment? =
        when (alignment) {
            ALIGNMENT_LEFT -> Banner.TextAlignment.START
            ALIGNMENT_CENTER -> Banner.TextAlignment.CENTER
            ALIGNMENT_RIGHT -> Banner.TextAlignment.END
            else -> null
        }

    /**
     * lightImages is required and must be an array of strings. darkImages and the sizing,
     * placeholder, animation and content-mode fields are optional.
     */
    private fun deserializeImageData(json: JsonObject): Banner.ImageData =
        Banner.ImageData(
            insets = json["insets"]?.takeUnless { it is JsonNull }?.asInt,
            clipToBounds = json["clipsToBounds"]?.takeUnless { it is JsonNull }?.asBoolean?.not() ?: false,
            height = json["height"]?.takeUnless { it is JsonNull }?.asInt,
            width = json["width"]?.takeUnless { it is JsonNull }?.asInt,
            placeholderStyle = json["placeholderStyle"]?.takeUnless { it is JsonNull }
                ?.let { parsePlaceholderStyle(it.asString) },
            animationDuration = json["animationDuration"]?.takeUnless { it is JsonNull }?.asFloat,
            animationRepeatCount = json["animationRepeatCount"]?.takeUnless { it is JsonNull }?.asInt,
            contentMode = json["contentMode"]?.takeUnless { it is JsonNull }
                ?.let { parseContentMode(it.asString) },
            lightImages = json["lightImages"].asJsonArray.map { it.asString },
            darkImages = json["darkImages"]?.takeUnless { it is JsonNull }?.asJsonArray?.map { it.asString }
        )

    /**
     * Only the exact strings spinner and placeholderAsset are recognised; anything else gives
     * null.
     */
    private fun parsePlaceholderStyle(style: String?): Banner.PlaceholderStyle? =
        when (style) {
            SPINNER -> Banner.PlaceholderStyle.SPINNER
            PLACEHOLDER_ASSET -> Banner.PlaceholderStyle.PLACEHOLDER_ASSET
            else -> null
        }

    /**
     * The string center maps to ContentMode.CENTER. It shares its value with ALIGNMENT_CENTER,
     * which does not clash because each when compares only against its own constants.
     */
    private fun parseContentMode(mode: String?): Banner.ContentMode? =
        when (mode) {
            SCALE_TO_FILL -> Banner.ContentMode.SCALE_TO_FILL
            SCALE_ASPECT_FIT -> Banner.ContentMode.SCALE_ASPECT_FIT
            SCALE_ASPECT_FILL -> Banner.ContentMode.SCALE_ASPECT_FILL
            SCALE_CENTER -> Banner.ContentMode.CENTER
            else -> null
        }

    /**
     * Only playMarket and appGallery are recognised; any other value gives null.
     */
    private fun parseVersionFlavor(flavor: String?): AppFlavor? =
        when (flavor) {
            PLAY_MARKET -> AppFlavor.PLAY_MARKET
            APP_GALLERY -> AppFlavor.APP_GALLERY
            else -> null
        }

    /**
     * Packs ARGB into one Int by scaling alpha from 0..1 to 0..255 with rounding, then shifting
     * each channel into its byte. For example, alpha 0.5, red 255, green 0 and blue 0 gives 127.5
     * + 0.5 = 128 = 0x80, so 0x80FF0000, which is a negative Int. Channels are not masked, so each
     * must already lie in 0..255.
     */
    private fun getColorInt(alpha: Float, red: Int, green: Int, blue: Int): Int =
        (((alpha * 255.0f) + 0.5f).toInt() shl 24) or (red shl 16) or (green shl 8) or blue

    /**
     * String codes the JSON uses for enum-like fields; the parse functions compare them
     * case-sensitively.
     */
    private companion object {
        const val ALIGNMENT_LEFT = "left"

        const val ALIGNMENT_RIGHT = "right"

        const val ALIGNMENT_CENTER = "center"

        const val PLACEHOLDER_ASSET = "placeholderAsset"

        const val SPINNER = "spinner"

        const val SCALE_CENTER = "center"

        const val SCALE_ASPECT_FILL = "scaleAspectFill"

        const val SCALE_TO_FILL = "scaleToFill"

        const val SCALE_ASPECT_FIT = "scaleAspectFit"

        const val PLAY_MARKET = "playMarket"

        const val APP_GALLERY = "appGallery"
    }
}
