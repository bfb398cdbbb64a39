/*
 * Declares the Dagger component that injects a RouteSchedulePage. It takes bindings from
 * AppComponent and from the tickets and Tutu ID core APIs, and adds the bindings of the listed
 * modules. Each of the three dependency instances must be passed in when the component is built.
 * Bindings marked with RouteSchedulePageScope live once per component instance.
 */
package ru.torbetra.etrains.screens.schedule.route.page.di

import dagger.Component
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.etrains.di.modules.InstructionInteractorModule
import ru.torbetra.etrains.di.modules.OrderPaymentButtonsConfigModule
import ru.torbetra.etrains.di.modules.PlatformHelperModule
import ru.torbetra.etrains.di.modules.UserEmailInteractorModule
import ru.torbetra.etrains.di.modules.ViewModelModule
import ru.torbetra.etrains.di.modules.YandexAdsModule
import ru.torbetra.etrains.di.modules.repos.CustomSlideRepoModule
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule
import ru.torbetra.etrains.di.modules.repos.ScheduleSliderRepoModule
import ru.torbetra.etrains.screens.schedule.route.ScheduleConstructorModule
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.RouteSchedulePage
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

/**
 * Only what the three dependency interfaces expose as provision methods is visible here. Every
 * other type must come from one of the listed modules, or Dagger fails at build time.
 */
@Component(
    dependencies = [
        AppComponent::class,
        TicketsSolutionCoreApi::class,
        TutuIdCoreApi::class,
    ],
    modules = [
        ViewModelModule::class,
        RouteSchedulePageModule::class,
        RouteSchedulePageInteractorModule::class,
        RouteScheduleModule::class,
        ScheduleConstructorModule::class,
        PlatformHelperModule::class,
        YandexAdsModule::class,
        ScheduleSliderRepoModule::class,
        CustomSlideRepoModule::class,
        InstructionInteractorModule::class,
        OrderPaymentButtonsConfigModule::class,
        UserEmailInteractorModule::class,
    ],
)
/**
 * A new component per page yields fresh instances of scoped bindings. Reusing one component shares
 * them.
 */
@RouteSchedulePageScope
interface RouteSchedulePageComponentNew {

    fun inject(fragment: RouteSchedulePage)
}
