/*
 * Immutable state for a single story slide, including its identity and analytics name,
 * close-button colors, alignment, background, optional image and buttons, and its slots. Nested
 * types describe each of those parts.
 */
package ru.torbetra.story.presentation.details.model.item

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.story.presentation.model.AdvertisingDataUiModel

data class StorySlideUiModel(
    val id: String,
    val slideType: String?,
    val isLastSlide: Boolean,
    val storyAnalyticsName: String,
    val cross: Cross,
    val advertisingData: AdvertisingDataUiModel?,
    val verticalAlignment: VerticalAlignment,
    val background: Background,
    val image: Image?,
    val buttons: ButtonsCollectionUiModel?,
    val slots: ImmutableList<SlotUiModel>,
) {

    /**
     * A background is exactly one variant, either an image URL or a solid color; because the
     * constructors are internal, only code in this module can create either variant.
     */
    sealed class Background {

        data class Image internal constructor(
            val url: String,
        ) : Background()

        data class Color internal constructor(
            val color: ColorUiModel,
        ) : Background()
    }

    /**
     * The slide's own picture, which is distinct from Background.Image even though the simple name
     * is the same; maskUrl is optional.
     */
    data class Image(
        val url: String,
        val maskUrl: String?,
        val style: Style,
    ) {

        enum class Style {
            CROP_FILL_TO_FIT,
            FIT,
        }
    }

    data class Cross(
        val tintColor: ColorUiModel,
        val backgroundColor: ColorUiModel,
    )

    enum class VerticalAlignment {
        TOP, BOTTOM
    }
}
