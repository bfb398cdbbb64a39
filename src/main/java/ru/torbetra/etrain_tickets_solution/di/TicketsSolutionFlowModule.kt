/*
 * Wires the Dagger bindings for one tickets solution: a coordinator, an event relay, view model
 * factories for each screen, and the fragment factory and Solution.Flow that tie them together.
 * Every binding here is @SolutionScope, so within one component the coordinator, relay and
 * factories are shared instances. Each screen's view model gets coordinator::handleScreenEvent as
 * its output, so all screen events converge on that one coordinator. The fragment factory takes
 * the screen factories as Lazy, so a screen's dependency graph is only built when first requested.
 * solutionFlow packages the fragment factory, coordinator and the optional host input and output
 * into the flow.
 */
package ru.torbetra.etrain_tickets_solution.di

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.jakewharton.rxrelay2.PublishRelay

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Named

import kotlinx.coroutines.asExecutor

import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_foundation.SolutionScope
import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrain_tickets_solution.FlowVariant
import ru.torbetra.etrain_tickets_solution.TicketsSolutionCoordinator
import ru.torbetra.etrain_tickets_solution.TicketsSolutionEvent
import ru.torbetra.etrain_tickets_solution.TicketsSolutionFragmentFactory
import ru.torbetra.etrain_tickets_solution.TicketsSolutionInput
import ru.torbetra.etrain_tickets_solution.TicketsSolutionOutput
import ru.torbetra.etrain_tickets_solution.analytics.userway.SuccessScreenAnalytics
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractor
import ru.torbetra.etrain_tickets_solution.domain.interactor.UpdateTicketInteractor
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManagerImpl
import ru.torbetra.etrain_tickets_solution.presentation.activated_ticket.ActivatedTicketViewModel
import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcFlowScreenDependencies
import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcFlowViewModel
import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcServicePrioritiesManager
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentFragmentViewModelFactory
import ru.torbetra.etrain_tickets_solution.presentation.success.SuccessFragmentViewModel
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.QrCodeAnalyzer
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.QrCodeAnalyzerImpl
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.TerminalScanViewModel
import ru.torbetra.etrain_tickets_solution.presentation.ticket.TicketViewModel
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListInput
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListViewModel
import ru.torbetra.etrain_tickets_solution.telemetry.EtrainTicketsTelemetry
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.CppkNfcDelegate
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.TicketActivationInteractor
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo
import ru.torbetra.etrains.custom_banner.domain.CustomBannerInteractor
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider

@Module
internal class TicketsSolutionFlowModule {

    /**
     * Qualifier names that separate the several ViewModelProvider.Factory bindings, which all
     * share one type; a provider and its injection sites must use the same constant, otherwise
     * Dagger cannot match the binding.
     */
    companion object {
        private const val ACTIVATION = "activation"
        private const val TERMINAL_SCAN = "terminal_scan"
        private const val TICKETS_LIST = "tickets_list"
        private const val SUCCESS = "success"
        private const val NFC_FLOW = "nfc_flow"
    }

    /**
     * Builds one ML Kit barcode scanner client restricted to a single format and wraps it in
     * QrCodeAnalyzerImpl; being scoped, the terminal scan factory always receives this same
     * analyzer.
     */
    @SolutionScope
    @Provides
    fun qrCodeAnalyzer(): QrCodeAnalyzer = QrCodeAnalyzerImpl(
        client = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                // QR code format
                .setBarcodeFormats(256)
                .build(),
        ),
    )

    /**
     * The coordinator is built from the same scoped relay that the tickets list factory reads,
     * which is how the coordinator and that screen share one event stream.
     */
    @SolutionScope
    @Provides
    fun coordinator(
        events: PublishRelay<TicketsSolutionEvent>,
        flowVariant: FlowVariant,
    ): TicketsSolutionCoordinator = TicketsSolutionCoordinator(events, flowVariant)

    /**
     * PublishRelay has no replay, so a subscriber sees only events emitted after it subscribes;
     * the scope keeps a single relay per component for the coordinator and the tickets list to
     * share.
     */
    @SolutionScope
    @Provides
    fun events(): PublishRelay<TicketsSolutionEvent> = PublishRelay.create()

    /**
     * Screen factories arrive as Dagger Lazy wrappers, so building this fragment factory does not
     * construct every screen's dependencies up front. The image analysis executor is the default
     * coroutine dispatcher adapted to a java.util.concurrent.Executor with asExecutor; the
     * dispatchers provider itself is not passed on. The NFC screen is reached through
     * NfcFlowScreenDependencies rather than through a named factory.
     */
    @SolutionScope
    @Provides
    fun fragmentFactory(
        themeProvider: ThemeProvider,
        bduiProvider: EtrainTicketsBduiProvider,
        paymentFragmentViewModelFactory: Lazy<PaymentFragmentViewModelFactory>,
        @Named(ACTIVATION) activatedTicketVmFactory: Lazy<ViewModelProvider.Factory>,
        ticketVmFactory: Lazy<TicketViewModel.Factory>,
        @Named(TERMINAL_SCAN) terminalScanVmFactory: Lazy<ViewModelProvider.Factory>,
        @Named(SUCCESS) successVmFactory: Lazy<ViewModelProvider.Factory>,
        @Named(TICKETS_LIST) ticketsListVmFactory: Lazy<ViewModelProvider.Factory>,
        nfcFlowScreenDependencies: Lazy<NfcFlowScreenDependencies>,
        dispatchersProvider: DispatchersProvider,
    ): TicketsSolutionFragmentFactory = TicketsSolutionFragmentFactory(
        themeProvider = themeProvider,
        bduiProvider = bduiProvider,
        activatedTicketVmFactory = activatedTicketVmFactory,
        ticketVmFactory = ticketVmFactory,
        terminalScanVmFactory = terminalScanVmFactory,
        imageAnalysisExecutor = dispatchersProvider.default.asExecutor(),
        nfcFlowScreenDependencies = nfcFlowScreenDependencies,
        paymentFragmentVmFactory = paymentFragmentViewModelFactory,
        successVmFactory = successVmFactory,
        ticketsListVmFactory = ticketsListVmFactory,
    )

    /**
     * The lambda given to viewModelFactory is the construction block for ActivatedTicketViewModel;
     * the coordinator and stat manager it captures are the scoped instances.
     */
    @SolutionScope
    @Named(ACTIVATION)
    @Provides
    fun activatedTicketVmFactory(
        coordinator: TicketsSolutionCoordinator,
        ticketsStatManager: TicketsStatManager,
    ): ViewModelProvider.Factory = viewModelFactory {
        ActivatedTicketViewModel(
            output = coordinator::handleScreenEvent,
            ticketsStatManager = ticketsStatManager,
        )
    }

    /**
     * This factory needs both the raw relay, for input, and the coordinator, for output.
     */
    @SolutionScope
    @Named(TICKETS_LIST)
    @Provides
    fun ticketsListViewModelFactory(
        events: PublishRelay<TicketsSolutionEvent>,
        coordinator: TicketsSolutionCoordinator,
        ticketsListInteractor: TicketsListInteractor,
        updateTicketInteractor: UpdateTicketInteractor,
        ticketsStatManager: TicketsStatManager,
        customBannerInteractor: CustomBannerInteractor,
        bduiProvider: EtrainTicketsBduiProvider,
        bduiSolutionIO: BduiSolutionIO,
    ): ViewModelProvider.Factory = viewModelFactory {
        TicketsListViewModel(
            input = events.ofType(TicketsListInput::class.java),
            output = coordinator::handleScreenEvent,
            ticketsListInteractor = ticketsListInteractor,
            updateTicketInteractor = updateTicketInteractor,
            ticketsStatManager = ticketsStatManager,
            customBannerInteractor = customBannerInteractor,
            bduiProvider = bduiProvider,
            bduiSolutionIO = bduiSolutionIO,
        )
    }

    /**
     * Besides the repo and activation interactor, this screen gets the scoped QR analyzer, a time
     * provider and dispatchers; because the lambda captures them, each view model built by this
     * factory uses the same analyzer instance.
     */
    @SolutionScope
    @Named(TERMINAL_SCAN)
    @Provides
    fun terminalScanVmFactory(
        coordinator: TicketsSolutionCoordinator,
        localTicketsRepo: LocalTicketsRepo,
        ticketActivationInteractor: TicketActivationInteractor,
        ticketsStatManager: TicketsStatManager,
        etrainTicketsTelemetry: EtrainTicketsTelemetry,
        qrCodeAnalyzer: QrCodeAnalyzer,
        systemTimeProvider: SystemTimeProvider,
        dispatchersProvider: DispatchersProvider,
    ): ViewModelProvider.Factory = viewModelFactory {
        TerminalScanViewModel(
            output = coordinator::handleScreenEvent,
            ticketsRepo = localTicketsRepo,
            ticketActivationInteractor = ticketActivationInteractor,
            ticketsStatManager = ticketsStatManager,
            etrainTicketsTelemetry = etrainTicketsTelemetry,
            qrCodeAnalyzer = qrCodeAnalyzer,
            systemTimeProvider = systemTimeProvider,
            dispatchersProvider = dispatchersProvider,
        )
    }

    /**
     * Success screen factory; it shares the BDUI provider and BduiSolutionIO with the tickets list
     * factory and reports through the same coordinator.
     */
    @SolutionScope
    @Named(SUCCESS)
    @Provides
    fun successVmFactory(
        coordinator: TicketsSolutionCoordinator,
        updateTicketInteractor: UpdateTicketInteractor,
        ticketsStatManager: TicketsStatManager,
        successScreenAnalytics: SuccessScreenAnalytics,
        bduiProvider: EtrainTicketsBduiProvider,
        bduiSolutionIO: BduiSolutionIO,
    ): ViewModelProvider.Factory = viewModelFactory {
        SuccessFragmentViewModel(
            output = coordinator::handleScreenEvent,
            updateTicketInteractor = updateTicketInteractor,
            ticketsStatManager = ticketsStatManager,
            successScreenAnalytics = successScreenAnalytics,
            bduiProvider = bduiProvider,
            bduiSolutionIO = bduiSolutionIO,
        )
    }

    @SolutionScope
    @Provides
    fun ticketVmFactory(
        coordinator: TicketsSolutionCoordinator,
    ): TicketViewModel.Factory = TicketViewModel.Factory(
        output = coordinator::handleScreenEvent,
    )

    /**
     * The payment factory takes the Analytics bound just below, while the stat manager it also
     * receives is built from Solution.Analytics, a separate type.
     */
    @SolutionScope
    @Provides
    fun paymentFragmentViewModelFactory(
        coordinator: TicketsSolutionCoordinator,
        paymentInteractor: PaymentInteractor,
        ticketsStatManager: TicketsStatManager,
        analytics: Analytics,
    ): PaymentFragmentViewModelFactory = PaymentFragmentViewModelFactory(
        output = coordinator::handleScreenEvent,
        paymentInteractor = paymentInteractor,
        ticketsStatManager = ticketsStatManager,
        analytics = analytics,
    )

    /**
     * Analytics is read from the component that getTutuCoreComponent returns for the injected
     * Context, so this binding relies on that call working for the given context.
     */
    @SolutionScope
    @Provides
    fun provideFoundationAnalytics(context: Context): Analytics {
        return context.getTutuCoreComponent().analytics
    }

    /**
     * Scoped, so every factory in this module shares one TicketsStatManagerImpl built around
     * Solution.Analytics.
     */
    @SolutionScope
    @Provides
    fun ticketsStatManager(analytics: Solution.Analytics): TicketsStatManager {
        return TicketsStatManagerImpl(analytics)
    }

    /**
     * Named NFC_FLOW; it is injected only into provideNfcFlowScreenDependencies below, not into
     * the fragment factory directly.
     */
    @Provides
    @Named(NFC_FLOW)
    @SolutionScope
    fun nfcFlowVmFactory(
        coordinator: TicketsSolutionCoordinator,
        localTicketsRepo: LocalTicketsRepo,
        ticketsStatManager: TicketsStatManager,
        cppkNfcDelegate: CppkNfcDelegate,
        ticketActivationInteractor: TicketActivationInteractor,
        etrainTicketsTelemetry: EtrainTicketsTelemetry,
    ): ViewModelProvider.Factory = viewModelFactory {
        NfcFlowViewModel(
            output = coordinator::handleScreenEvent,
            ticketsRepo = localTicketsRepo,
            ticketsStatManager = ticketsStatManager,
            cppkNfcDelegate = cppkNfcDelegate,
            ticketActivationInteractor = ticketActivationInteractor,
            etrainTicketsTelemetry = etrainTicketsTelemetry,
        )
    }

    /**
     * Bundles the NFC view model factory, theme provider and priorities manager into one object;
     * since the fragment factory takes this bundle as Lazy, the bundle and the NFC view model
     * factory are not created until first requested.
     */
    @Provides
    @SolutionScope
    fun provideNfcFlowScreenDependencies(
        @Named(NFC_FLOW) nfcFlowVmFactory: ViewModelProvider.Factory,
        themeProvider: ThemeProvider,
        nfcServicePrioritiesManager: NfcServicePrioritiesManager,
    ): NfcFlowScreenDependencies {
        return NfcFlowScreenDependencies(
            nfcFlowVmFactory = nfcFlowVmFactory,
            themeProvider = themeProvider,
            nfcServicePrioritiesManager = nfcServicePrioritiesManager,
        )
    }

    /**
     * A plain constructor call; the scope gives the NFC screen dependencies a single manager per
     * component.
     */
    @SolutionScope
    @Provides
    fun provideNfcServicePrioritiesManager(): NfcServicePrioritiesManager {
        return NfcServicePrioritiesManager()
    }

    /**
     * input and output are nullable and passed through unchanged, so a flow can be built without a
     * host input stream or output callback.
     */
    @Provides
    @SolutionScope
    fun solutionFlow(
        output: ((TicketsSolutionOutput) -> Unit)?,
        input: Observable<TicketsSolutionInput>?,
        fragmentFactory: TicketsSolutionFragmentFactory,
        coordinator: TicketsSolutionCoordinator,
    ): Solution.Flow<TicketsSolutionInput, TicketsSolutionOutput> =
        Solution.Flow(fragmentFactory, coordinator, input, output)
}
