/*
 * Dagger module, built with the view, that wires SharedPreferences into OnboardingRepoImpl, that
 * repo and OnboardingData into OnboardingInteractorImpl, and the interactor with analytics into
 * OnboardingPresenter, which also gets the view. Every binding here is OnboardingScope, so each
 * instance is created once per scoped component. Context, OnboardingData and OnboardingAnalytics
 * are not bound here and must come from elsewhere in the graph.
 */
package ru.torbetra.tutu_onboarding

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import ru.torbetra.tutu_onboarding.analytics.OnboardingAnalytics
import ru.torbetra.tutu_onboarding.data.OnboardingRepo
import ru.torbetra.tutu_onboarding.data.OnboardingRepoImpl
import ru.torbetra.tutu_onboarding.domain.OnboardingData
import ru.torbetra.tutu_onboarding.domain.OnboardingInteractor
import ru.torbetra.tutu_onboarding.domain.OnboardingInteractorImpl
import ru.torbetra.tutu_onboarding.presentation.OnboardingPresenter

@Module
class OnboardingModule(private val view: OnboardingView) {

    @Provides
    @OnboardingScope
    fun providePresenter(
        interactor: OnboardingInteractor,
        analytics: OnboardingAnalytics
    ): OnboardingPresenter =
        OnboardingPresenter(
            view,
            interactor,
            analytics
        )

    @Provides
    @OnboardingScope
    fun provideInteractor(
        repo: OnboardingRepo,
        onboardingData: OnboardingData
    ): OnboardingInteractor =
        OnboardingInteractorImpl(
            onboardingData,
            repo
        )

    @Provides
    @OnboardingScope
    fun provideRepo(prefs: SharedPreferences): OnboardingRepo = OnboardingRepoImpl(prefs)

    /**
     * Private preferences file named by ONBOARDING_PREFERENCES, so any code opening that name
     * shares the stored values.
     */
    @Provides
    @OnboardingScope
    fun providePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(
            ONBOARDING_PREFERENCES,
            Context.MODE_PRIVATE
        )

    companion object {
        const val ONBOARDING_PREFERENCES = "ONBOARDING_PREFERENCES"
    }
}
