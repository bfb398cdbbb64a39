/*
 * Maps the optional network feedback model to the domain Feedback, keeping the UX-feedback flag
 * and slide id; a null input gives null.
 */
package ru.torbetra.story.data.mapper

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.data.model.FeedbackApiModel
import ru.torbetra.story.domain.model.Feedback

@SolutionScope
internal class FeedbackMapper @Inject constructor() {

    fun map(feedbackApiModel: FeedbackApiModel?): Feedback? {
        return feedbackApiModel?.let {
            Feedback(
                isUXFeedbackEnabled = it.isUXFeedbackEnabled,
                slideId = it.slideId
            )
        }
    }
}
