/*
 * Declares one call that sends FeedbackData and returns a Single emitting the server's
 * FeedbackResponse.
 */
package ru.torbetra.etrains.screens.settings.feedback

import io.reactivex.Single
import ru.torbetra.etrains.data.models.response.feedback.FeedbackResponse

interface BaseFeedbackRepo {
    fun sendFeedback(feedbackData: FeedbackData): Single<FeedbackResponse>
}
