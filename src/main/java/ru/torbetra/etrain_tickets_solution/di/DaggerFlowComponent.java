/*
 * Assembles the object graph behind the tickets flow. A static entry point hands out a builder,
 * the builder checks its three inputs and builds the component, and the component wires every
 * binding as a Provider in two passes during construction. Most bindings are wrapped in
 * DoubleCheck, so nothing is built until getFlow() is first called, and each wrapped binding is
 * then created once and shared for the life of that component. Values from TicketsSolutionCoreApi
 * and TicketsSolutionFlowDependencies are read on demand through small adapter providers. Shared
 * instances such as the coordinator, the events relay and the BduiSolutionIO link the view-model
 * factories, the fragment factory and the solution flow.
 */
package ru.torbetra.etrain_tickets_solution.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.etrain_foundation.Solution;
import ru.torbetra.etrain_foundation.ThemeProvider;
import ru.torbetra.etrain_tickets_solution.FlowVariant;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionCoordinator;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionEvent;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionFragmentFactory;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionInput;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionOutput;
import ru.torbetra.etrain_tickets_solution.analytics.userway.SuccessScreenAnalytics;
import ru.torbetra.etrain_tickets_solution.analytics.userway.SuccessScreenAnalytics_Factory;
import ru.torbetra.etrain_tickets_solution.analytics.userway.SuccessScreenUserWayAnalytics;
import ru.torbetra.etrain_tickets_solution.analytics.userway.SuccessScreenUserWayAnalytics_Factory;
import ru.torbetra.etrain_tickets_solution.domain.TicketListBuilder;
import ru.torbetra.etrain_tickets_solution.domain.TicketListBuilderImpl_Factory;
import ru.torbetra.etrain_tickets_solution.domain.TicketListSorter;
import ru.torbetra.etrain_tickets_solution.domain.TicketListSorterImpl_Factory;
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractor;
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractorImpl;
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractorImpl_Factory;
import ru.torbetra.etrain_tickets_solution.domain.interactor.UpdateTicketInteractor;
import ru.torbetra.etrain_tickets_solution.domain.interactor.UpdateTicketInteractorImpl;
import ru.torbetra.etrain_tickets_solution.domain.interactor.UpdateTicketInteractorImpl_Factory;
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;
import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcFlowScreenDependencies;
import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcServicePrioritiesManager;
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentFragmentViewModelFactory;
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.QrCodeAnalyzer;
import ru.torbetra.etrain_tickets_solution.presentation.ticket.TicketViewModel;
import ru.torbetra.etrain_tickets_solution.telemetry.EtrainTicketsTelemetry;
import ru.torbetra.etrain_tickets_solution.telemetry.EtrainTicketsTelemetry_Factory;
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.CppkNfcDelegate;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.TicketActivationInteractor;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.RemoteTicketsRepo;
import ru.torbetra.etrains.custom_banner.domain.CustomBannerInteractor;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;

/**
 * Holds only static access, and the private constructor below stops it from being instantiated, so
 * factory() is the only way in.
 */
public final class DaggerFlowComponent {
  private DaggerFlowComponent() {
  }

  /**
   * Returns a new builder on each call; the builder holds no state, so callers may keep it or drop
   * it freely.
   */
  public static FlowComponent.Builder factory() {
    return new Factory();
  }

  /**
   * Stateless implementation of FlowComponent.Builder; each build call produces a separate
   * component with its own modules and its own set of cached instances.
   */
  private static final class Factory implements FlowComponent.Builder {
    @Override
    public FlowComponent build(
        Context context, TicketsSolutionCoreApi ticketsSolutionCoreApi,
        TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies) {
      // All three inputs are checked up front, so a null fails here with NullPointerException
      // rather than later, deep inside a lazy get() on some provider.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(ticketsSolutionCoreApi);
      Preconditions.checkNotNull(ticketsSolutionFlowDependencies);
      // Fresh module instances are made for each component, so two components from this builder
      // never share module-held state or DoubleCheck caches.
      return new FlowComponentImpl(new TicketsSolutionFlowModule(), new BduiTicketsScreenModule(), ticketsSolutionCoreApi, ticketsSolutionFlowDependencies, context);
    }
  }

  /**
   * Holds one Provider field per binding; the fields are written only during construction, and
   * getFlow() is the only method callers use to read from it.
   */
  private static final class FlowComponentImpl implements FlowComponent {
    private final FlowComponentImpl flowComponentImpl = this;

    /**
     * Shared by every view-model factory, the fragment factory and the solution flow, so all
     * screens of one component work with the same coordinator instance.
     */
    Provider<TicketsSolutionCoordinator> coordinatorProvider;

    Provider<ViewModelProvider.Factory> ticketsListViewModelFactoryProvider;

    Provider<ViewModelProvider.Factory> activatedTicketVmFactoryProvider;

    Provider<PaymentFragmentViewModelFactory> paymentFragmentViewModelFactoryProvider;

    Provider<ViewModelProvider.Factory> terminalScanVmFactoryProvider;

    Provider<ViewModelProvider.Factory> successVmFactoryProvider;

    Provider<ViewModelProvider.Factory> nfcFlowVmFactoryProvider;

    Provider<TicketViewModel.Factory> ticketVmFactoryProvider;

    /**
     * Built from the cached config and dependencies; EtrainTicketsBduiProvider is built from those
     * same two plus this repo, so both work against one repo instance.
     */
    Provider<BduiRepo> provideBduiRepoProvider;

    Provider<NfcServicePrioritiesManager> provideNfcServicePrioritiesManagerProvider;

    Provider<TicketsSolutionFragmentFactory> fragmentFactoryProvider;

    Provider<Solution.Flow<TicketsSolutionInput, TicketsSolutionOutput>> solutionFlowProvider;

    Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    Provider<UpdateTicketInteractorImpl> updateTicketInteractorImplProvider;

    Provider<CustomBannerInteractor> getCustomBannerInteractorProvider;

    Provider<Solution.Analytics> getAnalyticsProvider;

    Provider<TicketsListInteractorImpl> ticketsListInteractorImplProvider;

    Provider<UpdateTicketInteractor> bindUpdateTicketInteractorProvider;

    Provider<FlowVariant> getFlowVariantProvider;

    Provider<EtrainTicketsBduiProvider> provideBduiProvider;

    Provider<QrCodeAnalyzer> qrCodeAnalyzerProvider;

    /**
     * One relay instance per component feeds both the coordinator and the tickets list view-model
     * factory, which is how events posted on one side reach the other.
     */
    Provider<PublishRelay<TicketsSolutionEvent>> eventsProvider;

    Provider<CppkNfcDelegate> getCppkNfcDelegateProvider;

    Provider<SuccessScreenAnalytics> successScreenAnalyticsProvider;

    Provider<NfcFlowScreenDependencies> provideNfcFlowScreenDependenciesProvider;

    Provider<TicketListSorter> bindTicketListSorterProvider;

    Provider<ThemeProvider> getThemeProvider;

    Provider<DispatchersProvider> getDispatchersProvider;

    Provider<TicketListBuilder> bindTicketListBuilderProvider;

    /**
     * Set once from the already checked constructor argument and reused by the Bdui dependencies
     * and the foundation analytics bindings.
     */
    Provider<Context> contextProvider;

    Provider<PaymentInteractor> getPaymentInteractorProvider;

    Provider<RemoteTicketsRepo> getRemoteTicketsRepoProvider;

    Provider<LocalTicketsRepo> getLocalTicketsRepoProvider;

    Provider<TicketActivationInteractor> getTicketActivationInteractorProvider;

    Provider<SuccessScreenUserWayAnalytics> successScreenUserWayAnalyticsProvider;

    Provider<EtrainTicketsTelemetry> etrainTicketsTelemetryProvider;

    Provider<Analytics> provideFoundationAnalyticsProvider;

    Provider<TicketsListInteractor> bindTicketsListInteractorProvider;

    Provider<TicketsStatManager> ticketsStatManagerProvider;

    Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

    Provider<SystemTimeProvider> getSystemTimeProvider;

    /**
     * Comes from GetOutputProvider, which reads the callback from the dependencies on each get()
     * and keeps no copy of it.
     */
    Provider<Function1<TicketsSolutionOutput, Unit>> getOutputProvider;

    /**
     * Comes from GetInputProvider; it is passed only to the solution flow binding, together with
     * the output callback above.
     */
    Provider<Observable<TicketsSolutionInput>> getInputProvider;

    /**
     * Construction only stores providers; no dependency object is created until something calls
     * get(), normally through getFlow().
     */
    FlowComponentImpl(TicketsSolutionFlowModule ticketsSolutionFlowModuleParam,
        BduiTicketsScreenModule bduiTicketsScreenModuleParam,
        TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
        TicketsSolutionFlowDependencies ticketsSolutionFlowDependenciesParam,
        Context contextParam) {
      // initialize must run before initialize2, because the second pass hands fields such as
      // coordinatorProvider, ticketsStatManagerProvider and getLocalTicketsRepoProvider to new
      // factories, and a field not yet assigned would be passed in as null.
      initialize(ticketsSolutionFlowModuleParam, bduiTicketsScreenModuleParam, ticketsSolutionCoreApiParam, ticketsSolutionFlowDependenciesParam, contextParam);
      initialize2(ticketsSolutionFlowModuleParam, bduiTicketsScreenModuleParam, ticketsSolutionCoreApiParam, ticketsSolutionFlowDependenciesParam, contextParam);
    }

    /**
     * First wiring pass. Order matters inside it too: each factory receives the current value of
     * the fields it needs, so a provider must be assigned before any line that passes it on. For
     * example, coordinatorProvider is set before the payment, activated-ticket and ticket
     * view-model factories that take it.
     */
    private void initialize(final TicketsSolutionFlowModule ticketsSolutionFlowModuleParam,
        final BduiTicketsScreenModule bduiTicketsScreenModuleParam,
        final TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
        final TicketsSolutionFlowDependencies ticketsSolutionFlowDependenciesParam,
        final Context contextParam) {
      // The adapters over the external dependency objects are plain providers with no caching; how
      // often the underlying getter runs depends on whether the consumer is itself wrapped in
      // DoubleCheck.
      this.getOutputProvider = new GetOutputProvider(ticketsSolutionFlowDependenciesParam);
      this.getInputProvider = new GetInputProvider(ticketsSolutionFlowDependenciesParam);
      this.getThemeProvider = new GetThemeProviderProvider(ticketsSolutionFlowDependenciesParam);
      // DoubleCheck.provider memoizes: the first get() builds the config from the theme provider
      // and stores it, and later calls return the stored object. Locking ensures concurrent first
      // calls still yield one instance.
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(BduiTicketsScreenModule_ProvideBduiSolutionConfigFactory.create(bduiTicketsScreenModuleParam, getThemeProvider));
      // The context was already null-checked in build, so this factory returns that same instance
      // on every get().
      this.contextProvider = InstanceFactory.create(contextParam);
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(BduiTicketsScreenModule_ProvideBduiSolutionIOFactory.create(bduiTicketsScreenModuleParam));
      // BduiSolutionDependencies, and through it the BduiRepo and EtrainTicketsBduiProvider below,
      // receive the one cached BduiSolutionIO, so they share the same IO object.
      this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(BduiTicketsScreenModule_ProvideBduiSolutionDependenciesFactory.create(bduiTicketsScreenModuleParam, contextProvider, provideBduiSolutionIOProvider));
      this.provideBduiRepoProvider = DoubleCheck.provider(BduiTicketsScreenModule_ProvideBduiRepoFactory.create(bduiTicketsScreenModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
      this.provideBduiProvider = DoubleCheck.provider(BduiTicketsScreenModule_ProvideBduiProviderFactory.create(bduiTicketsScreenModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
      // The events relay is built before the coordinator on the next lines because the coordinator
      // factory takes eventsProvider as an argument.
      this.eventsProvider = DoubleCheck.provider(TicketsSolutionFlowModule_EventsFactory.create(ticketsSolutionFlowModuleParam));
      this.getFlowVariantProvider = new GetFlowVariantProvider(ticketsSolutionFlowDependenciesParam);
      this.coordinatorProvider = DoubleCheck.provider(TicketsSolutionFlowModule_CoordinatorFactory.create(ticketsSolutionFlowModuleParam, eventsProvider, getFlowVariantProvider));
      this.getPaymentInteractorProvider = new GetPaymentInteractorProvider(ticketsSolutionCoreApiParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(ticketsSolutionFlowDependenciesParam);
      // Wrapping in DoubleCheck gives one TicketsStatManager per component, shared by the payment,
      // activated-ticket, terminal-scan, success, list and NFC view-model factories.
      this.ticketsStatManagerProvider = DoubleCheck.provider(TicketsSolutionFlowModule_TicketsStatManagerFactory.create(ticketsSolutionFlowModuleParam, getAnalyticsProvider));
      // The foundation Analytics instance is built from the context, unlike getAnalyticsProvider,
      // which is read from the flow dependencies; both exist side by side.
      this.provideFoundationAnalyticsProvider = DoubleCheck.provider(TicketsSolutionFlowModule_ProvideFoundationAnalyticsFactory.create(ticketsSolutionFlowModuleParam, contextProvider));
      this.paymentFragmentViewModelFactoryProvider = DoubleCheck.provider(TicketsSolutionFlowModule_PaymentFragmentViewModelFactoryFactory.create(ticketsSolutionFlowModuleParam, coordinatorProvider, getPaymentInteractorProvider, ticketsStatManagerProvider, provideFoundationAnalyticsProvider));
      this.activatedTicketVmFactoryProvider = DoubleCheck.provider(TicketsSolutionFlowModule_ActivatedTicketVmFactoryFactory.create(ticketsSolutionFlowModuleParam, coordinatorProvider, ticketsStatManagerProvider));
      this.ticketVmFactoryProvider = DoubleCheck.provider(TicketsSolutionFlowModule_TicketVmFactoryFactory.create(ticketsSolutionFlowModuleParam, coordinatorProvider));
      this.getLocalTicketsRepoProvider = new GetLocalTicketsRepoProvider(ticketsSolutionCoreApiParam);
      this.getTicketActivationInteractorProvider = new GetTicketActivationInteractorProvider(ticketsSolutionCoreApiParam);
      // The telemetry object needs no inputs; DoubleCheck makes it a single instance shared by the
      // terminal-scan and NFC view-model factories.
      this.etrainTicketsTelemetryProvider = DoubleCheck.provider(EtrainTicketsTelemetry_Factory.create());
      this.qrCodeAnalyzerProvider = DoubleCheck.provider(TicketsSolutionFlowModule_QrCodeAnalyzerFactory.create(ticketsSolutionFlowModuleParam));
      this.getSystemTimeProvider = new GetSystemTimeProviderProvider(ticketsSolutionFlowDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(ticketsSolutionFlowDependenciesParam);
    }

    /**
     * Second wiring pass, run after initialize. It reads fields set there and also fields set
     * earlier in this method, so no line here can move above the providers it uses. For example,
     * bindTicketListBuilderProvider and bindTicketListSorterProvider must be set before
     * ticketsListInteractorImplProvider.
     */
    private void initialize2(final TicketsSolutionFlowModule ticketsSolutionFlowModuleParam,
        final BduiTicketsScreenModule bduiTicketsScreenModuleParam,
        final TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
        final TicketsSolutionFlowDependencies ticketsSolutionFlowDependenciesParam,
        final Context contextParam) {
      // The terminal-scan factory takes eight providers, including the qr code analyzer, the
      // system time and the dispatchers, and all of them are set in initialize.
      this.terminalScanVmFactoryProvider = DoubleCheck.provider(TicketsSolutionFlowModule_TerminalScanVmFactoryFactory.create(ticketsSolutionFlowModuleParam, coordinatorProvider, getLocalTicketsRepoProvider, getTicketActivationInteractorProvider, ticketsStatManagerProvider, etrainTicketsTelemetryProvider, qrCodeAnalyzerProvider, getSystemTimeProvider, getDispatchersProvider));
      this.getRemoteTicketsRepoProvider = new GetRemoteTicketsRepoProvider(ticketsSolutionCoreApiParam);
      // This factory is not cached itself; the DoubleCheck wrapper on the next line is what limits
      // it to one UpdateTicketInteractor per component.
      this.updateTicketInteractorImplProvider = UpdateTicketInteractorImpl_Factory.create(getRemoteTicketsRepoProvider, getLocalTicketsRepoProvider);
      // The raw cast lets a Provider of the implementation stand where a Provider of the interface
      // is expected, since Java generics do not treat Provider<UpdateTicketInteractorImpl> as
      // Provider<UpdateTicketInteractor>.
      this.bindUpdateTicketInteractorProvider = DoubleCheck.provider((Provider) updateTicketInteractorImplProvider);
      // These two analytics providers are not wrapped in DoubleCheck, so there is no per-component
      // caching at this level; only the success view-model factory that receives them is cached.
      this.successScreenUserWayAnalyticsProvider = SuccessScreenUserWayAnalytics_Factory.create(provideFoundationAnalyticsProvider);
      this.successScreenAnalyticsProvider = SuccessScreenAnalytics_Factory.create(successScreenUserWayAnalyticsProvider);
      this.successVmFactoryProvider = DoubleCheck.provider(TicketsSolutionFlowModule_SuccessVmFactoryFactory.create(ticketsSolutionFlowModuleParam, coordinatorProvider, bindUpdateTicketInteractorProvider, ticketsStatManagerProvider, successScreenAnalyticsProvider, provideBduiProvider, provideBduiSolutionIOProvider));
      // The builder and the sorter use the same raw-cast-and-memoize pattern as the update
      // interactor, each becoming one shared instance.
      this.bindTicketListBuilderProvider = DoubleCheck.provider((Provider) TicketListBuilderImpl_Factory.create());
      this.bindTicketListSorterProvider = DoubleCheck.provider((Provider) TicketListSorterImpl_Factory.create());
      this.ticketsListInteractorImplProvider = TicketsListInteractorImpl_Factory.create(getRemoteTicketsRepoProvider, getLocalTicketsRepoProvider, bindTicketListBuilderProvider, bindTicketListSorterProvider);
      // The list interactor here and the success view-model factory both reach the same cached
      // UpdateTicketInteractor through bindUpdateTicketInteractorProvider.
      this.bindTicketsListInteractorProvider = DoubleCheck.provider((Provider) ticketsListInteractorImplProvider);
      this.getCustomBannerInteractorProvider = new GetCustomBannerInteractorProvider(ticketsSolutionFlowDependenciesParam);
      this.ticketsListViewModelFactoryProvider = DoubleCheck.provider(TicketsSolutionFlowModule_TicketsListViewModelFactoryFactory.create(ticketsSolutionFlowModuleParam, eventsProvider, coordinatorProvider, bindTicketsListInteractorProvider, bindUpdateTicketInteractorProvider, ticketsStatManagerProvider, getCustomBannerInteractorProvider, provideBduiProvider, provideBduiSolutionIOProvider));
      this.getCppkNfcDelegateProvider = new GetCppkNfcDelegateProvider(ticketsSolutionCoreApiParam);
      this.nfcFlowVmFactoryProvider = DoubleCheck.provider(TicketsSolutionFlowModule_NfcFlowVmFactoryFactory.create(ticketsSolutionFlowModuleParam, coordinatorProvider, getLocalTicketsRepoProvider, ticketsStatManagerProvider, getCppkNfcDelegateProvider, getTicketActivationInteractorProvider, etrainTicketsTelemetryProvider));
      this.provideNfcServicePrioritiesManagerProvider = DoubleCheck.provider(TicketsSolutionFlowModule_ProvideNfcServicePrioritiesManagerFactory.create(ticketsSolutionFlowModuleParam));
      // The NFC screen dependencies bundle the NFC view-model factory, the theme and the
      // priorities manager, so the fragment factory receives them as one object.
      this.provideNfcFlowScreenDependenciesProvider = DoubleCheck.provider(TicketsSolutionFlowModule_ProvideNfcFlowScreenDependenciesFactory.create(ticketsSolutionFlowModuleParam, nfcFlowVmFactoryProvider, getThemeProvider, provideNfcServicePrioritiesManagerProvider));
      // The fragment factory gathers every screen's view-model factory; it is built near the end
      // because all of those fields must already be set.
      this.fragmentFactoryProvider = DoubleCheck.provider(TicketsSolutionFlowModule_FragmentFactoryFactory.create(ticketsSolutionFlowModuleParam, getThemeProvider, provideBduiProvider, paymentFragmentViewModelFactoryProvider, activatedTicketVmFactoryProvider, ticketVmFactoryProvider, terminalScanVmFactoryProvider, successVmFactoryProvider, ticketsListViewModelFactoryProvider, provideNfcFlowScreenDependenciesProvider, getDispatchersProvider));
      // Last assignment: the solution flow connects the external input and output to the fragment
      // factory and the coordinator, and it is the root that getFlow() hands out.
      this.solutionFlowProvider = DoubleCheck.provider(TicketsSolutionFlowModule_SolutionFlowFactory.create(ticketsSolutionFlowModuleParam, getOutputProvider, getInputProvider, fragmentFactoryProvider, coordinatorProvider));
    }

    /**
     * The first call triggers lazy construction of the whole chain under the solution flow; later
     * calls return the same cached flow, so there is one flow per component.
     */
    @Override
    public Solution.Flow<TicketsSolutionInput, TicketsSolutionOutput> getFlow() {
      return solutionFlowProvider.get();
    }

    /**
     * Adapter that reads the activation interactor from the core API each time get() is called;
     * the NFC and terminal-scan factories consume it.
     */
    private static final class GetTicketActivationInteractorProvider implements Provider<TicketActivationInteractor> {
      private final TicketsSolutionCoreApi ticketsSolutionCoreApi;

      GetTicketActivationInteractorProvider(TicketsSolutionCoreApi ticketsSolutionCoreApi) {
        this.ticketsSolutionCoreApi = ticketsSolutionCoreApi;
      }

      @Override
      public TicketActivationInteractor get() {
        // checkNotNullFromComponent throws NullPointerException if the core API returns null, so a
        // missing dependency shows up at the first get() rather than inside a consumer.
        return Preconditions.checkNotNullFromComponent(ticketsSolutionCoreApi.getTicketActivationInteractor());
      }
    }

    /**
     * Theme adapter, shared through getThemeProvider by the Bdui config, the NFC screen
     * dependencies and the fragment factory.
     */
    private static final class GetThemeProviderProvider implements Provider<ThemeProvider> {
      private final TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies;

      GetThemeProviderProvider(TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies) {
        this.ticketsSolutionFlowDependencies = ticketsSolutionFlowDependencies;
      }

      @Override
      public ThemeProvider get() {
        return Preconditions.checkNotNullFromComponent(ticketsSolutionFlowDependencies.getThemeProvider());
      }
    }

    private static final class GetSystemTimeProviderProvider implements Provider<SystemTimeProvider> {
      private final TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies;

      GetSystemTimeProviderProvider(
          TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies) {
        this.ticketsSolutionFlowDependencies = ticketsSolutionFlowDependencies;
      }

      @Override
      public SystemTimeProvider get() {
        return Preconditions.checkNotNullFromComponent(ticketsSolutionFlowDependencies.getSystemTimeProvider());
      }
    }

    /**
     * Remote repo adapter; its only consumers are the update and list interactor factories, each
     * cached behind its bind provider.
     */
    private static final class GetRemoteTicketsRepoProvider implements Provider<RemoteTicketsRepo> {
      private final TicketsSolutionCoreApi ticketsSolutionCoreApi;

      GetRemoteTicketsRepoProvider(TicketsSolutionCoreApi ticketsSolutionCoreApi) {
        this.ticketsSolutionCoreApi = ticketsSolutionCoreApi;
      }

      @Override
      public RemoteTicketsRepo get() {
        return Preconditions.checkNotNullFromComponent(ticketsSolutionCoreApi.getRemoteTicketsRepo());
      }
    }

    /**
     * Payment interactor adapter, consumed only by the cached payment fragment view-model factory.
     */
    private static final class GetPaymentInteractorProvider implements Provider<PaymentInteractor> {
      private final TicketsSolutionCoreApi ticketsSolutionCoreApi;

      GetPaymentInteractorProvider(TicketsSolutionCoreApi ticketsSolutionCoreApi) {
        this.ticketsSolutionCoreApi = ticketsSolutionCoreApi;
      }

      @Override
      public PaymentInteractor get() {
        return Preconditions.checkNotNullFromComponent(ticketsSolutionCoreApi.getPaymentInteractor());
      }
    }

    /**
     * Reads the output callback from the flow dependencies on each get().
     */
    private static final class GetOutputProvider implements Provider<Function1<TicketsSolutionOutput, Unit>> {
      private final TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies;

      GetOutputProvider(TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies) {
        this.ticketsSolutionFlowDependencies = ticketsSolutionFlowDependencies;
      }

      @Override
      public Function1<TicketsSolutionOutput, Unit> get() {
        // The value is returned as is, without the checkNotNullFromComponent call the other
        // adapters make.
        return ticketsSolutionFlowDependencies.getOutput();
      }
    }

    /**
     * Local repo adapter, passed to the terminal-scan, NFC, update and list bindings; each of
     * those consumers draws from the core API through this adapter.
     */
    private static final class GetLocalTicketsRepoProvider implements Provider<LocalTicketsRepo> {
      private final TicketsSolutionCoreApi ticketsSolutionCoreApi;

      GetLocalTicketsRepoProvider(TicketsSolutionCoreApi ticketsSolutionCoreApi) {
        this.ticketsSolutionCoreApi = ticketsSolutionCoreApi;
      }

      @Override
      public LocalTicketsRepo get() {
        return Preconditions.checkNotNullFromComponent(ticketsSolutionCoreApi.getLocalTicketsRepo());
      }
    }

    /**
     * Reads the input stream from the flow dependencies; like the output adapter, it passes the
     * value through with no null check.
     */
    private static final class GetInputProvider implements Provider<Observable<TicketsSolutionInput>> {
      private final TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies;

      GetInputProvider(TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies) {
        this.ticketsSolutionFlowDependencies = ticketsSolutionFlowDependencies;
      }

      @Override
      public Observable<TicketsSolutionInput> get() {
        return ticketsSolutionFlowDependencies.getInput();
      }
    }

    /**
     * Flow variant adapter; the coordinator binding is its only consumer.
     */
    private static final class GetFlowVariantProvider implements Provider<FlowVariant> {
      private final TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies;

      GetFlowVariantProvider(
          TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies) {
        this.ticketsSolutionFlowDependencies = ticketsSolutionFlowDependencies;
      }

      @Override
      public FlowVariant get() {
        return Preconditions.checkNotNullFromComponent(ticketsSolutionFlowDependencies.getFlowVariant());
      }
    }

    /**
     * Dispatchers adapter, passed to both the terminal-scan view-model factory and the fragment
     * factory.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies;

      GetDispatchersProviderProvider(
          TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies) {
        this.ticketsSolutionFlowDependencies = ticketsSolutionFlowDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(ticketsSolutionFlowDependencies.getDispatchersProvider());
      }
    }

    /**
     * Banner interactor adapter, consumed only by the tickets list view-model factory.
     */
    private static final class GetCustomBannerInteractorProvider implements Provider<CustomBannerInteractor> {
      private final TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies;

      GetCustomBannerInteractorProvider(
          TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies) {
        this.ticketsSolutionFlowDependencies = ticketsSolutionFlowDependencies;
      }

      @Override
      public CustomBannerInteractor get() {
        return Preconditions.checkNotNullFromComponent(ticketsSolutionFlowDependencies.getCustomBannerInteractor());
      }
    }

    /**
     * NFC delegate adapter, consumed only by the NFC flow view-model factory.
     */
    private static final class GetCppkNfcDelegateProvider implements Provider<CppkNfcDelegate> {
      private final TicketsSolutionCoreApi ticketsSolutionCoreApi;

      GetCppkNfcDelegateProvider(TicketsSolutionCoreApi ticketsSolutionCoreApi) {
        this.ticketsSolutionCoreApi = ticketsSolutionCoreApi;
      }

      @Override
      public CppkNfcDelegate get() {
        return Preconditions.checkNotNullFromComponent(ticketsSolutionCoreApi.getCppkNfcDelegate());
      }
    }

    /**
     * Analytics adapter; its only consumer is the cached TicketsStatManager binding.
     */
    private static final class GetAnalyticsProvider implements Provider<Solution.Analytics> {
      private final TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies;

      GetAnalyticsProvider(TicketsSolutionFlowDependencies ticketsSolutionFlowDependencies) {
        this.ticketsSolutionFlowDependencies = ticketsSolutionFlowDependencies;
      }

      @Override
      public Solution.Analytics get() {
        return Preconditions.checkNotNullFromComponent(ticketsSolutionFlowDependencies.getAnalytics());
      }
    }
  }
}
