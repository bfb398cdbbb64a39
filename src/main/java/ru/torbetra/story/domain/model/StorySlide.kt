/*
 * Holds one story slide as immutable data: its Cross colors, optional advertising data and image,
 * vertical alignment, background, buttons and content slots.
 */
package ru.torbetra.story.domain.model

data class StorySlide(
    val id: String,
    val slideType: String?,
    val isLastSlide: Boolean,
    val cross: Cross,
    val advertisingData: AdvertisingData?,
    val verticalAlignment: VerticalAlignment,
    val background: Background,
    val image: Image?,
    val buttons: ButtonsCollection?,
    val slots: List<Slot>,
) {
    /**
     * Sealed, so a background is either a solid color or an image url, and a when over it can be
     * exhaustive.
     */
    sealed class Background {
        data class Color(val color: Content.Color) : Background()
        data class Image(val url: String) : Background()
    }

    data class Image(
        val url: String,
        val maskUrl: String?,
        val style: Style,
    ) {
        enum class Style { CROP_FILL_TO_FIT, FIT }
    }

    enum class VerticalAlignment { TOP, BOTTOM }

    data class Cross(
        val tintColor: Content.Color,
        val backgroundColor: Content.Color,
    )
}
