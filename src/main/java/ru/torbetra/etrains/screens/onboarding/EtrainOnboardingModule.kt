/*
 * Dagger module binding the library's OnboardingAnalytics interface to OnboardingAnalyticsImpl,
 * one instance per OnboardingScope component.
 */
package ru.torbetra.etrains.screens.onboarding

import dagger.Binds
import dagger.Module
import ru.torbetra.tutu_onboarding.OnboardingScope
import ru.torbetra.tutu_onboarding.analytics.OnboardingAnalytics
import ru.torbetra.tutu_onboarding.analytics.OnboardingAnalyticsImpl

@Module
interface EtrainOnboardingModule {

    @Binds
    @OnboardingScope
    fun bindOnboardingAnalytics(analytics: OnboardingAnalyticsImpl): OnboardingAnalytics
}
