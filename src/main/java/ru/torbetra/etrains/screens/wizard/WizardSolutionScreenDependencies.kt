/*
 * Builds the app-level object graph the wizard screen draws on: a Singleton Dagger component that
 * combines settings, network, token, analytics, location, banner and other modules with
 * TicketsSolutionCoreApi and CustomBannerApi as upstream components. It is created through its
 * factory first, then handed to WizardSolutionComponent's builder. That builder can inject only
 * what the properties here expose. Context and TutuIdCoreApi enter as bound instances rather than
 * through any module.
 */
package ru.torbetra.etrains.screens.wizard

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrain_foundation.provider.AppVersionProvider
import ru.torbetra.etrain_foundation.provider.AuthDataProvider
import ru.torbetra.etrain_foundation.provider.AuthStatusProvider
import ru.torbetra.etrain_foundation.provider.FlavorProvider
import ru.torbetra.etrain_foundation.provider.ServerProvider
import ru.torbetra.etrain_foundation.provider.StandProvider
import ru.torbetra.etrain_foundation.provider.UserCoordsProvider
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo
import ru.torbetra.etrains.analytics.BaseTracker
import ru.torbetra.etrains.analytics.StatModule
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.di.modules.AbExperimentRepoModule
import ru.torbetra.etrains.di.modules.AnalyticsModule
import ru.torbetra.etrains.di.modules.AppInstalledInfoModule
import ru.torbetra.etrains.di.modules.AuthApiInteractorModule
import ru.torbetra.etrains.di.modules.CommonNetworkModule
import ru.torbetra.etrains.di.modules.CustomBannerExternalDataModule
import ru.torbetra.etrains.di.modules.FlavorHelperModule
import ru.torbetra.etrains.di.modules.GsonModule
import ru.torbetra.etrains.di.modules.LocationModule
import ru.torbetra.etrains.di.modules.NetworkModule
import ru.torbetra.etrains.di.modules.PushTokenPrefModule
import ru.torbetra.etrains.di.modules.RemoteConfigsModule
import ru.torbetra.etrains.di.modules.SettingsModule
import ru.torbetra.etrains.di.modules.TokenModule
import ru.torbetra.etrains.di.modules.TokenPrefModule
import ru.torbetra.etrains.di.modules.WizardExternalModule
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

/**
 * Singleton-scoped bindings from the listed modules are created once per instance of this
 * component, not once per process.
 */
@Singleton
@Component(
    dependencies = [
        TicketsSolutionCoreApi::class,
        CustomBannerApi::class
    ],
    modules = [
        SettingsModule::class,
        StatModule::class,
        NetworkModule::class,
        TokenModule::class,
        TokenPrefModule::class,
        CommonNetworkModule::class,
        PushTokenPrefModule::class,
        RemoteConfigsModule::class,
        AppInstalledInfoModule::class,
        WizardExternalModule::class,
        AuthApiInteractorModule::class,
        AbExperimentRepoModule::class,
        GsonModule::class,
        FlavorHelperModule::class,
        LocationModule::class,
        CustomBannerExternalDataModule::class,
        AnalyticsModule::class
    ]
)
/**
 * Each property is a provision method; a binding made by these modules but not listed here stays
 * invisible to WizardSolutionComponent.
 */
interface WizardSolutionScreenDependencies {

    /**
     * This is the Context bound in build, which WizardSolutionModule uses both to reach the core
     * component and to construct WizardSolutionFactory.
     */
    val context: Context
    val localTicketsRepo: LocalTicketsRepo
    val baseTracker: BaseTracker
    /**
     * Re-exposed so the screen graph can pass it into WizardSolutionActivityViewModel.
     */
    val tutuIdCoreApi: TutuIdCoreApi
    val authDataProvider: AuthDataProvider
    val authStatusProvider: AuthStatusProvider
    /**
     * Exposed by type, so its name need not match the analytics parameter in WizardSolutionModule.
     */
    val solutionAnalytic: Solution.Analytics
    val foundationAnalytics: Analytics
    val standProvider: StandProvider
    val serverProvider: ServerProvider
    val themeProvider: ThemeProvider
    val settings: Settings
    val customBannerApi: CustomBannerApi
    /**
     * Re-exposes the upstream component passed to build so screen-level code can receive it by
     * injection.
     */
    val ticketsSolutionCoreApi: TicketsSolutionCoreApi
    val flavorProvider: FlavorProvider
    val userCoordsProvider: UserCoordsProvider
    val appVersionProvider: AppVersionProvider

    @Component.Factory
    interface Builder {

        fun build(
            @BindsInstance context: Context,
            @BindsInstance tutuIdCoreApi: TutuIdCoreApi,
            ticketsSolutionCoreApi: TicketsSolutionCoreApi,
            customBannerApi: CustomBannerApi
        ): WizardSolutionScreenDependencies
    }
}
