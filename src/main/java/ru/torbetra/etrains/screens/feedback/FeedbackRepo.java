/*
 * Implements the feedback repo by passing each submission unchanged to the API service. It returns
 * that Single as is, adding no scheduling or error handling.
 */
package ru.torbetra.etrains.screens.feedback;

import android.support.annotation.NonNull;

import io.reactivex.Single;

import ru.torbetra.etrains.data.ApiService;
import ru.torbetra.etrains.data.models.response.feedback.FeedbackResponse;

class FeedbackRepo implements BaseFeedbackRepo {

    @NonNull
    private final ApiService api;

    FeedbackRepo(@NonNull ApiService api) {
        this.api = api;
    }

    @Override
    public Single<FeedbackResponse> sendFeedback(String estimate, String review, String email) {
        return api.sendFeedback(estimate, review, email);
    }
}
