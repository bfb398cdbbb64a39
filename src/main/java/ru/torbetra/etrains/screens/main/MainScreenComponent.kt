/*
 * Declares the screen-scoped graph that fills MainScreenActivity's injected fields, joining the
 * screen's modules with bindings exposed by the app component, the custom banner API and the
 * tickets core API.
 */
package ru.torbetra.etrains.screens.main

import dagger.Component
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi
import ru.torbetra.etrains.app.Router.RouterModule
import ru.torbetra.etrains.app.di.CommonAppModule
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.etrains.di.modules.AbExperimentRepoModule
import ru.torbetra.etrains.di.modules.AppReviewConfigRepoModule
import ru.torbetra.etrains.di.modules.NetworkUtilsModule
import ru.torbetra.etrains.di.modules.OnboardingModule
import ru.torbetra.etrains.di.modules.ParseStationsModule
import ru.torbetra.etrains.di.modules.StoriesModule
import ru.torbetra.etrains.screens.main.pages.SelectionStationsModule
import ru.torbetra.foundation.solution.ScreenScope

/**
 * ScreenScope makes each scoped provider return one instance per component, and the activity
 * builds a new component in every onCreate.
 */
@ScreenScope
@Component(
    modules = [
        MainScreenModule::class,
        ParseStationsModule::class,
        SelectionStationsModule::class,
        NetworkUtilsModule::class,
        RouterModule::class,
        TicketsSolutionModule::class,
        AbExperimentRepoModule::class,
        AppReviewConfigRepoModule::class,
        StoriesModule::class,
        CommonAppModule::class,
        OnboardingModule::class,
    ],
    dependencies = [
        AppComponent::class,
        CustomBannerApi::class,
        TicketsSolutionCoreApi::class
    ]
)
interface MainScreenComponent {

    fun inject(activity: MainScreenActivity)
}
