/*
 * Sends feedback through the API proxy, passing every FeedbackData field as a named argument, and
 * records the email in FeedbackPref. lastEmail reads that stored value back.
 */
package ru.torbetra.etrains.screens.settings.feedback

import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.etrains.data.api.old.ApiServiceProxy
import ru.torbetra.etrains.data.models.response.feedback.FeedbackResponse

class FeedbackRepoImpl @Inject constructor(private val api: ApiServiceProxy,
                                           private val feedbackPref: FeedbackPref
) : FeedbackRepo {

    override val lastEmail: String
        get() = feedbackPref.lastEmail

    override fun sendFeedback(feedbackData: FeedbackData): Single<FeedbackResponse> {
        // The email is saved before the request is built, so it is kept even if the returned
        // Single fails or is never subscribed.
        feedbackPref.lastEmail = feedbackData.email
        return api.sendFeedback(
                estimate = feedbackData.estimate,
                review = feedbackData.review,
                email = feedbackData.email,
                commonInformationAb = feedbackData.commonInformationAb,
                commonInformationPushToken = feedbackData.commonInformationPushToken,
                commonInformationSessionId = feedbackData.commonInformationSessionId,
                commonInformationLastOrderEmail = feedbackData.commonInformationLastOrderEmail
        )
    }
}
