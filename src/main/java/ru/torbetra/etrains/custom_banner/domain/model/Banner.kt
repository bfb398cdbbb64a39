/*
 * Immutable domain model of a custom banner. A Banner bundles metadata, optional text content and
 * a required style, with nested data classes and enums for each part. Every type here only holds
 * data with no behaviour of its own, so equality, hashing and copy come from the generated
 * data-class members.
 */
package ru.torbetra.etrains.custom_banner.domain.model

import org.joda.time.LocalDateTime
import ru.torbetra.etrain_foundation.provider.AppFlavor

data class Banner(
    val metaData: MetaData,
    val data: Data?,
    val style: Style
) {

    /**
     * Dates are Joda LocalDateTime without a time zone, and the version bounds are kept as raw
     * strings. Every field except id, priority and enabled may be null.
     */
    data class MetaData(
        val id: String,
        val priority: Int,
        val enabled: Boolean,
        val startDate: LocalDateTime?,
        val expireDate: LocalDateTime?,
        val fromVersionAndroid: String?,
        val tillVersionAndroid: String?,
        val androidVersionFlavor: AppFlavor?,
        val repeating: RepeatingConfig?,
        val target: GeoTarget?
    )

    data class RepeatingConfig(
        val repeatingCount: Int,
        val daysBetweenRepeating: Int
    )

    data class GeoTarget(
        val latitude: Double,
        val longitude: Double,
        val radius: Double
    )

    data class Data(
        val title: String?,
        val subTitle: String?,
        val link: String?,
        val openLinkInsideApp: Boolean?,
        val webViewTitle: String?,
    )

    /**
     * Only closeButtonConfig is required; every color, alignment and image slot is nullable.
     */
    data class Style(
        val closeButtonConfig: CloseButtonConfig,
        val backgroundColor: ColorData?,
        val titleColor: ColorData?,
        val titleAlignment: TextAlignment?,
        val subTitleColor: ColorData?,
        val subtitleAlignment: TextAlignment?,
        val backgroundImage: ImageData?,
        val backgroundFilledImage: ImageData?,
        val leftFilledImage: ImageData?,
        val leftImage: ImageData?,
        val rightFilledImage: ImageData?,
        val rightImage: ImageData?,
        val topFilledImage: ImageData?,
        val topImage: ImageData?,
        val bottomFilledImage: ImageData?,
        val bottomImage: ImageData?
    )

    data class CloseButtonConfig(
        val closeButtonEnable: Boolean,
        val closeButtonIndentEnable: Boolean
    )

    /**
     * lightImages is required and non-null, while darkImages may be null. The sizes, insets and
     * animation settings are all optional.
     */
    data class ImageData(
        val insetsAll: Int?,
        val adjustViewBounds: Boolean,
        val height: Int?,
        val width: Int?,
        val placeholderStyle: PlaceholderStyle?,
        val animationDuration: Float?,
        val animationRepeatCount: Int?,
        val contentMode: ContentMode?,
        val lightImages: List<String>,
        val darkImages: List<String>?
    )

    enum class PlaceholderStyle {
        SPINNER,
        PLACEHOLDER_ASSET
    }

    enum class ContentMode {
        SCALE_TO_FILL,
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        CENTER
    }

    enum class TextAlignment {
        START, END, CENTER
    }

    /**
     * Colors are stored as Int values; light is always present and dark is optional.
     */
    data class ColorData(
        val light: Int,
        val dark: Int?
    )
}
