/*
 * Extension functions that convert a slide's background, vertical alignment, image and cross
 * settings from API to domain types. Colors go through the shared hex color conversion. Each enum
 * or sealed type is matched exhaustively, so adding an API variant breaks compilation until it is
 * mapped here.
 */
package ru.torbetra.story.data.mapper

import ru.torbetra.story.data.model.SlideApiModel
import ru.torbetra.story.domain.model.StorySlide

internal fun SlideApiModel.Background.toDomainModel(): StorySlide.Background = when (this) {
    is SlideApiModel.Background.Color -> StorySlide.Background.Color(
        color = this.color.toDomainModel(),
    )
    is SlideApiModel.Background.Image -> StorySlide.Background.Image(url = this.url)
}

internal fun SlideApiModel.VerticalAlignment.toDomainModel(): StorySlide.VerticalAlignment =
    when (this) {
        SlideApiModel.VerticalAlignment.TOP -> StorySlide.VerticalAlignment.TOP
        SlideApiModel.VerticalAlignment.BOTTOM -> StorySlide.VerticalAlignment.BOTTOM
    }

/**
 * Image URL and mask URL pass through unchanged; only the style enum is translated.
 */
internal fun SlideApiModel.Image.toDomainModel(): StorySlide.Image = StorySlide.Image(
    url = this.url,
    maskUrl = this.maskUrl,
    style = when (this.style) {
        SlideApiModel.Image.Style.CROP_FILL_TO_FIT -> StorySlide.Image.Style.CROP_FILL_TO_FIT
        SlideApiModel.Image.Style.FIT -> StorySlide.Image.Style.FIT
    }
)

internal fun SlideApiModel.Cross.toDomainModel(): StorySlide.Cross = StorySlide.Cross(
    tintColor = this.tintColor.toDomainModel(),
    backgroundColor = this.backgroundColor.toDomainModel(),
)
