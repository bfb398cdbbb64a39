/*
 * Carries everything the host supplies to a wizard flow: platform providers, two analytics sinks,
 * the banner API, the stream of inputs into the flow and the callback for its outputs.
 * FlowComponent takes it as a component dependency, so each property getter becomes a binding that
 * modules can request by type.
 */
package ru.torbetra.etrain_wizard.di

import io.reactivex.Observable

import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrain_foundation.provider.AppVersionProvider
import ru.torbetra.etrain_foundation.provider.AuthDataProvider
import ru.torbetra.etrain_foundation.provider.AuthStatusProvider
import ru.torbetra.etrain_foundation.provider.FlavorProvider
import ru.torbetra.etrain_foundation.provider.ServerProvider
import ru.torbetra.etrain_foundation.provider.StandProvider
import ru.torbetra.etrain_foundation.provider.UserCoordsProvider
import ru.torbetra.etrain_wizard.WizardSolutionInput
import ru.torbetra.etrain_wizard.WizardSolutionOutput
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider

/**
 * Dagger also binds this instance itself, which is how provideFinalScreenAnalytics reaches
 * foundationAnalytics. Solution.Analytics and the foundation Analytics are distinct types, so both
 * can be bound without qualifiers.
 */
class WizardSolutionDependencies(
    val standProvider: StandProvider,
    val serverProvider: ServerProvider,
    val themeProvider: ThemeProvider,
    val authDataProvider: AuthDataProvider,
    val authStatusProvider: AuthStatusProvider,
    val analytics: Solution.Analytics,
    val foundationAnalytics: Analytics,
    val customBannerApi: CustomBannerApi,
    val flavorProvider: FlavorProvider,
    val userCoordsProvider: UserCoordsProvider,
    val appVersionProvider: AppVersionProvider,
    val dispatchersProvider: DispatchersProvider,
    val systemTimeProvider: SystemTimeProvider,
    val input: Observable<WizardSolutionInput>,
    val output: (WizardSolutionOutput) -> Unit
)
