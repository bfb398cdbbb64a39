/*
 * Supplies the feedback screen's Dagger bindings: the view handed to the constructor, a presenter
 * built from that view plus repos and prefs, and concrete repo and mapper classes bound to their
 * Base interfaces. ApiService, Settings, the token prefs, PassengerRepo and IRemoteConfig are not
 * created here and must come from the rest of the component's graph.
 */
package ru.torbetra.etrains.screens.settings.feedback

import dagger.Module
import dagger.Provides
import ru.torbetra.etrain_wizard_core.data.PassengerRepo
import ru.torbetra.etrains.data.ApiService
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapper
import ru.torbetra.etrains.data.mappers.abexperiment.BaseAbExperimentMapper
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo
import ru.torbetra.etrains.data.repos.abexperiment.BaseAbExperimentRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.data.token.PushTokenPref
import ru.torbetra.etrains.data.token.SessionIdPref
import ru.torbetra.etrains.di.ScreenScope
import ru.torbetra.etrains.helpers.remote.IRemoteConfig

@Module
class FeedbackScreenModule(private val view: FeedbackScreenContract.View) {

    @ScreenScope
    @Provides
    fun providesView() = view

    /**
     * Unscoped, so every injection point gets a new presenter; it takes the module's own view
     * field directly rather than the scoped binding.
     */
    @Provides
    fun providesPresenter(
        feedbackRepo: BaseFeedbackRepo,
        settings: Settings,
        abExperimentRepo: BaseAbExperimentRepo,
        pushTokenPref: PushTokenPref,
        sessionIdPref: SessionIdPref,
        passengerRepo: PassengerRepo
    ): FeedbackScreenContract.Presenter {
        return FeedbackScreenPresenter(
                view,
                feedbackRepo,
                settings,
                abExperimentRepo,
                pushTokenPref,
                sessionIdPref,
                passengerRepo)
    }

    /**
     * Unscoped: each request creates a new FeedbackRepo around the shared ApiService.
     */
    @Provides
    fun providesFeedbackRepo(apiService: ApiService): BaseFeedbackRepo {
        return FeedbackRepo(apiService)
    }

    /**
     * Unscoped repo, but the mapper it receives is screen-scoped, so every AbExperimentRepo from
     * one component shares the same mapper.
     */
    @Provides
    fun providesAbExperimentRepo(
        remoteConfig: IRemoteConfig,
        mapper: BaseAbExperimentMapper,
    ): BaseAbExperimentRepo {
        return AbExperimentRepo(remoteConfig, mapper)
    }

    /**
     * Screen-scoped: one AbExperimentMapper per component instance.
     */
    @Provides
    @ScreenScope
    fun providesAbExperimentMapper(): BaseAbExperimentMapper {
        return AbExperimentMapper()
    }
}
