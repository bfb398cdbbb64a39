/*
 * Builds a domain Story by combining the API model with the like state and read date the caller
 * supplies, since the API model does not carry them. Slides and feedback are converted by the
 * injected StorySlideMapper and FeedbackMapper.
 */
package ru.torbetra.story.data.mapper

import java.time.LocalDateTime
import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.data.model.StoryApiModel
import ru.torbetra.story.domain.model.Story

@SolutionScope
internal class StoryMapper @Inject constructor(
    private val storySlideMapper: StorySlideMapper,
    private val feedbackMapper: FeedbackMapper
) {
    /**
     * The API flag navigateByButton becomes isInteractive. Slides are mapped one by one in their
     * received order.
     */
    fun map(storyApiModel: StoryApiModel, isLiked: Boolean, readDate: LocalDateTime?): Story {
        return Story(
            id = storyApiModel.id,
            analyticsName = storyApiModel.analyticsName,
            slidesAutoSwitchDuration = storyApiModel.slidesAutoSwitchDuration,
            showSlideBar = storyApiModel.showSlideBar,
            isInteractive = storyApiModel.navigateByButton,
            closable = storyApiModel.closable,
            isLiked = isLiked,
            slides = storyApiModel.slides.map(storySlideMapper::map),
            readDate = readDate,
            feedback = feedbackMapper.map(storyApiModel.feedback),
            cdpDump = storyApiModel.cdpDump,
        )
    }
}
