/*
 * Wires the wizard screens to one coordinator and one event relay, then packages them into the
 * Solution.Flow that FlowComponent exposes. Every provider is @SolutionScope, so within a
 * component the relay, coordinator, stat manager and factories exist once and are shared. Screen
 * view models report to coordinator::handleScreenEvent, and the nested tickets solution reports to
 * coordinator::handleTicketsSolutionOutput. The coordinator receives the relay, and order details
 * subscribes to that same relay for its input. Host input and output pass straight from
 * WizardSolutionDependencies into the flow.
 */
package ru.torbetra.etrain_wizard.di

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxrelay2.PublishRelay

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_foundation.SolutionScope
import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrain_foundation.provider.AppVersionProvider
import ru.torbetra.etrain_foundation.provider.AuthDataProvider
import ru.torbetra.etrain_foundation.provider.AuthStatusProvider
import ru.torbetra.etrain_foundation.provider.FlavorProvider
import ru.torbetra.etrain_foundation.provider.ServerProvider
import ru.torbetra.etrain_foundation.provider.StandProvider
import ru.torbetra.etrain_foundation.provider.UserCoordsProvider
import ru.torbetra.etrain_tickets_solution.TicketsSolutionDependencies
import ru.torbetra.etrain_tickets_solution.TicketsSolutionFactory
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor
import ru.torbetra.etrain_wizard.SolutionFragmentFactory
import ru.torbetra.etrain_wizard.WizardSolutionCoordinator
import ru.torbetra.etrain_wizard.WizardSolutionEvent
import ru.torbetra.etrain_wizard.WizardSolutionInput
import ru.torbetra.etrain_wizard.WizardSolutionOutput
import ru.torbetra.etrain_wizard.analytics.userway.FinalScreenAnalytics
import ru.torbetra.etrain_wizard.analytics.userway.FinalScreenUserWayAnalytics
import ru.torbetra.etrain_wizard.helpers.AnalyticHelperImpl
import ru.torbetra.etrain_wizard.helpers.WizardStatManager
import ru.torbetra.etrain_wizard.helpers.WizardStatManagerImpl
import ru.torbetra.etrain_wizard.presentation.instruction.InstructionViewModel
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsInput
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsViewModelFactory
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoViewModelFactory
import ru.torbetra.etrain_wizard_core.data.PassengerRepo
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider

@Module
class WizardSolutionFlowModule {

    /**
     * Input and output come from the WizardSolutionDependencies getters. The fragment factory and
     * coordinator are the scoped instances built below, so the flow and the screens it creates use
     * the same coordinator.
     */
    @Provides
    @SolutionScope
    fun solutionFlow(
        input: Observable<WizardSolutionInput>,
        output: (WizardSolutionOutput) -> Unit,
        fragmentFactory: SolutionFragmentFactory,
        coordinator: WizardSolutionCoordinator
    ) =
        Solution.Flow(fragmentFactory, coordinator, input, output)

    /**
     * The scope matters here: the coordinator and the order details factory must receive the same
     * relay, or events placed in the coordinator's relay would never reach the screen. A
     * PublishRelay keeps no history and never terminates, so a subscriber sees only events emitted
     * after it subscribes.
     */
    @Provides
    @SolutionScope
    fun events() =
        PublishRelay.create<WizardSolutionEvent>()

    /**
     * The method references in every view model factory and in the tickets dependencies capture
     * this one instance, so screen results and tickets results all arrive at the same coordinator.
     */
    @Provides
    @SolutionScope
    fun coordinator(events: PublishRelay<WizardSolutionEvent>) =
        WizardSolutionCoordinator(events)

    /**
     * Gathers one factory per screen plus the tickets solution factory. The theme provider comes
     * from the host dependencies.
     */
    @Provides
    @SolutionScope
    fun fragmentFactory(
        themeProvider: ThemeProvider,
        instructionVmFactory: ViewModelProvider.Factory,
        orderDetailsVmFactory: OrderDetailsViewModelFactory,
        passengerInfoVmFactory: PassengerInfoViewModelFactory,
        ticketsSolutionFactory: TicketsSolutionFactory
    ) = SolutionFragmentFactory(
        themeProvider,
        instructionVmFactory,
        orderDetailsVmFactory,
        passengerInfoVmFactory,
        ticketsSolutionFactory
    )

    @SolutionScope
    @Provides
    fun instructionVmFactory(
        wizardSolutionCoordinator: WizardSolutionCoordinator,
        wizardStatManager: WizardStatManager
    ) = viewModelFactory {
        // The view model is built inside the lambda. Each view model created this way gets the
        // shared coordinator callback and the scoped stat manager rather than instances of its
        // own.
        InstructionViewModel(
            output = wizardSolutionCoordinator::handleScreenEvent,
            wizardStatManager = wizardStatManager
        )
    }

    @SolutionScope
    @Provides
    fun orderDetailsVmFactory(
        events: PublishRelay<WizardSolutionEvent>,
        wizardSolutionCoordinator: WizardSolutionCoordinator,
        passengerRepo: PassengerRepo,
        wizardStatManager: WizardStatManager,
        paymentInteractor: PaymentInteractor,
        authStatusProvider: AuthStatusProvider,
        finalScreenAnalytics: FinalScreenAnalytics
    ) = OrderDetailsViewModelFactory(
        input = events.ofType(OrderDetailsInput::class.java),
        output = wizardSolutionCoordinator::handleScreenEvent,
        passengerRepo = passengerRepo,
        wizardStatManager = wizardStatManager,
        paymentInteractor = paymentInteractor,
        authStatusProvider = authStatusProvider,
        finalScreenAnalytics = finalScreenAnalytics
    )

    /**
     * Unlike order details, this screen gets no input stream; it only reports to the coordinator
     * and works with the passenger repo.
     */
    @SolutionScope
    @Provides
    fun passengerInfoVmFactory(
        wizardSolutionCoordinator: WizardSolutionCoordinator,
        passengerRepo: PassengerRepo,
        wizardStatManager: WizardStatManager
    ) = PassengerInfoViewModelFactory(
        output = wizardSolutionCoordinator::handleScreenEvent,
        passengerRepo = passengerRepo,
        wizardStatManager = wizardStatManager
    )

    @SolutionScope
    @Provides
    fun provideStatManager(analytics: Solution.Analytics): WizardStatManager {
        // Screen statistics pass through AnalyticHelperImpl into the host's Solution.Analytics.
        // One instance per scope serves all three screens.
        return WizardStatManagerImpl(AnalyticHelperImpl(analytics))
    }

    @SolutionScope
    @Provides
    fun provideTicketsSolutionFactory(
        standProvider: StandProvider,
        serverProvider: ServerProvider,
        themeProvider: ThemeProvider,
        authDataProvider: AuthDataProvider,
        analytics: Solution.Analytics,
        context: Context,
        customBannerApi: CustomBannerApi,
        ticketsSolutionCoreApi: TicketsSolutionCoreApi,
        solutionCoordinator: WizardSolutionCoordinator,
        flavorProvider: FlavorProvider,
        userCoordsProvider: UserCoordsProvider,
        appVersionProvider: AppVersionProvider,
        dispatchersProvider: DispatchersProvider,
        systemTimeProvider: SystemTimeProvider
    ): TicketsSolutionFactory {
        // Repackages the wizard's own providers for the nested tickets solution. The context is
        // the one bound when the component was created, and the tickets core API is the instance
        // handed to the factory.
        val dependencies = TicketsSolutionDependencies(
            authDataProvider = authDataProvider,
            standProvider = standProvider,
            themeProvider = themeProvider,
            analytics = analytics,
            context = context,
            serverProvider = serverProvider,
            customBannerApi = customBannerApi,
            ticketsSolutionCoreApi = ticketsSolutionCoreApi,
            flavorProvider = flavorProvider,
            userCoordsProvider = userCoordsProvider,
            appVersionProvider = appVersionProvider,
            dispatchersProvider = dispatchersProvider,
            systemTimeProvider = systemTimeProvider,
            output = solutionCoordinator::handleTicketsSolutionOutput
        )
        return TicketsSolutionFactory(dependencies)
    }

    @Provides
    @SolutionScope
    fun provideFinalScreenAnalytics(dependencies: WizardSolutionDependencies): FinalScreenAnalytics =
        FinalScreenAnalytics(
            userWayAnalytics = FinalScreenUserWayAnalytics(
                analytics = dependencies.foundationAnalytics
            )
        )


}
