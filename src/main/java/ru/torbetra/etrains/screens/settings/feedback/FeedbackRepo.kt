/*
 * Contract for sending user feedback to the server and reading back the last email used.
 */
package ru.torbetra.etrains.screens.settings.feedback

import io.reactivex.Single
import ru.torbetra.etrains.data.models.response.feedback.FeedbackResponse

interface FeedbackRepo {
    fun sendFeedback(feedbackData: FeedbackData): Single<FeedbackResponse>

    val lastEmail: String
}
