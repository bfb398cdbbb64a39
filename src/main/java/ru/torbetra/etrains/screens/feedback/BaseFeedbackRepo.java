/*
 * Abstracts sending one feedback submission as a single asynchronous response.
 */
package ru.torbetra.etrains.screens.feedback;

import io.reactivex.Single;

import ru.torbetra.etrains.data.models.response.feedback.FeedbackResponse;

interface BaseFeedbackRepo {

    Single<FeedbackResponse> sendFeedback(String estimate, String review, String email);
}
