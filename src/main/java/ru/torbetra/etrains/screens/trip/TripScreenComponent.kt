/*
 * Builds the Dagger graph for the trip screen and injects it into TripScreenActivity. Upstream
 * bindings come from the app component and the two core API holders, and the listed modules add
 * screen-level bindings. Only TripScreenModule is given to the builder as an instance, because it
 * carries the screen's view. Bindings marked ScreenScope live as long as the component instance
 * that created them.
 */
package ru.torbetra.etrains.screens.trip

import dagger.Component
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.di.CommonAppModule
import ru.torbetra.etrains.data.models.response.factualschedule.FactualPrefsModule
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.etrains.di.holders.TicketsCoreApiHolder
import ru.torbetra.etrains.di.holders.TutuIdCoreComponentHolder
import ru.torbetra.etrains.di.modules.AbExperimentRepoModule
import ru.torbetra.etrains.di.modules.InstructionInteractorModule
import ru.torbetra.etrains.di.modules.NetworkUtilsModule
import ru.torbetra.etrains.di.modules.OrderPaymentButtonsConfigModule
import ru.torbetra.etrains.di.modules.UserEmailInteractorModule
import ru.torbetra.etrains.di.modules.repos.TrainRouteModule
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

@ScreenScope
@Component(
    dependencies = [AppComponent::class, TicketsSolutionCoreApi::class, TutuIdCoreApi::class],
    modules = [TrainRouteModule::class, TripScreenModule::class,
        FactualPrefsModule::class, NetworkUtilsModule::class, AbExperimentRepoModule::class,
        InstructionInteractorModule::class, OrderPaymentButtonsConfigModule::class,
        UserEmailInteractorModule::class, CommonAppModule::class]
)
internal interface TripScreenComponent {
    companion object {
        /**
         * Each call builds a new component, so the screen-scoped presenter and the other objects
         * scoped with it are new for each call.
         */
        fun buildComponent(
            view: TripScreenContract.View,
            tripScreenActivity: TripScreenActivity
        ): TripScreenComponent {
            // DaggerTripScreenComponent is generated by Dagger from this interface. build() throws
            // if a declared dependency component is not set, so all three are supplied here.
            return DaggerTripScreenComponent.builder()
                .appComponent(App.component)
                .ticketsSolutionCoreApi(TicketsCoreApiHolder.api)
                .tutuIdCoreApi(TutuIdCoreComponentHolder.get())
                .tripScreenModule(TripScreenModule(view))
                .build()
        }
    }

    /**
     * Fills the activity's injected members, which must happen before the activity uses them.
     */
    fun inject(activity: TripScreenActivity)
}
