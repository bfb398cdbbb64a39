/*
 * Supplies the feedback screen's objects, starting from a view passed in at construction. It
 * builds FeedbackPrefImpl from the Context, wraps it with ApiServiceProxy in FeedbackRepoImpl, and
 * passes the repo, the view and five more dependencies to FeedbackScreenPresenter. Every provider
 * is @ScreenScope, so one component instance creates each object once and reuses it.
 */
package ru.torbetra.etrains.screens.settings.feedback.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.etrain_wizard_core.data.PassengerRepo
import ru.torbetra.etrains.data.api.old.ApiServiceProxy
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.data.token.PushTokenPref
import ru.torbetra.etrains.data.token.SessionIdPref
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPref
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPrefImpl
import ru.torbetra.etrains.screens.settings.feedback.FeedbackRepo
import ru.torbetra.etrains.screens.settings.feedback.FeedbackRepoImpl
import ru.torbetra.etrains.screens.settings.feedback.FeedbackScreenContract
import ru.torbetra.etrains.screens.settings.feedback.FeedbackScreenPresenter
import ru.torbetra.foundation.solution.ScreenScope

@Module
class FeedbackScreenModule(
    private val view: FeedbackScreenContract.View,
) {

    @Provides
    @ScreenScope
    fun providesFeedbackPref(context: Context): FeedbackPref =
        FeedbackPrefImpl(context)

    @Provides
    @ScreenScope
    fun providesFeedbackRepo(
        apiService: ApiServiceProxy,
        feedbackPref: FeedbackPref,
    ): FeedbackRepo = FeedbackRepoImpl(apiService, feedbackPref)

    /**
     * AbExperimentRepo and PassengerRepo are not exposed by FeedbackScreenDependencies, so they
     * must be bound inside the feedback component itself.
     */
    @Provides
    @ScreenScope
    fun providesPresenter(
        feedbackRepo: FeedbackRepo,
        settings: Settings,
        abExperimentRepo: AbExperimentRepo,
        pushTokenPref: PushTokenPref,
        sessionIdPref: SessionIdPref,
        passengerRepo: PassengerRepo,
    ): FeedbackScreenContract.Presenter =
        FeedbackScreenPresenter(
            view,
            feedbackRepo,
            settings,
            abExperimentRepo,
            pushTokenPref,
            sessionIdPref,
            passengerRepo,
        )

    /**
     * Exposes the constructor's view as a binding. The presenter above reads the field directly,
     * so both receive the same object.
     */
    @Provides
    @ScreenScope
    fun providesView(): FeedbackScreenContract.View = view
}
