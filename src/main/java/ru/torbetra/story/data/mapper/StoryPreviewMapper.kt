/*
 * Builds a StoryPreview from the API preview plus the first read date and rotation flag that the
 * caller passes in. Optional advertising data is handed to AdvertisingDataMapper.
 */
package ru.torbetra.story.data.mapper

import java.time.LocalDateTime
import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.data.model.StoryPreviewApiModel
import ru.torbetra.story.domain.model.StoryPreview

@SolutionScope
internal class StoryPreviewMapper @Inject constructor(
    private val advertisingDataMapper: AdvertisingDataMapper
) {
    /**
     * The API's rotate flag becomes canRotate, meaning the preview may rotate. isRotated is
     * separate state from the caller. Advertising data is mapped only when present; otherwise it
     * stays null.
     */
    fun map(
        storyPreviewApiModel: StoryPreviewApiModel,
        firstReadDate: LocalDateTime?,
        isRotated: Boolean
    ): StoryPreview {
        return StoryPreview(
            id = storyPreviewApiModel.id,
            analyticsName = storyPreviewApiModel.analyticsName,
            firstDateRead = firstReadDate,
            title = storyPreviewApiModel.title,
            thumb = storyPreviewApiModel.thumb,
            canRotate = storyPreviewApiModel.rotate,
            isRotated = isRotated,
            advertisingData = storyPreviewApiModel.advertisingData?.let(advertisingDataMapper::map)
        )
    }
}
