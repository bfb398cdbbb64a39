/*
 * Builds the object graph for the wizard flow from four caller-supplied inputs: an Android
 * context, the tickets core API, the wizard core module and the host's dependency object.
 * Construction only wires providers together; nothing is created until getFlow asks for the
 * solution flow, which then pulls in its input, output, fragment factory and coordinator and,
 * through them, the view-model factories and the tickets solution factory. Providers wrapped in
 * DoubleCheck keep the first object they return, so one coordinator, one event relay and one stat
 * manager are shared by all their consumers within a component, while host values are re-read on
 * each get.
 */
package ru.torbetra.etrain_wizard.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.etrain_foundation.Solution;
import ru.torbetra.etrain_foundation.ThemeProvider;
import ru.torbetra.etrain_foundation.provider.AppVersionProvider;
import ru.torbetra.etrain_foundation.provider.AuthDataProvider;
import ru.torbetra.etrain_foundation.provider.AuthStatusProvider;
import ru.torbetra.etrain_foundation.provider.FlavorProvider;
import ru.torbetra.etrain_foundation.provider.ServerProvider;
import ru.torbetra.etrain_foundation.provider.StandProvider;
import ru.torbetra.etrain_foundation.provider.UserCoordsProvider;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionFactory;
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor;
import ru.torbetra.etrain_wizard.SolutionFragmentFactory;
import ru.torbetra.etrain_wizard.WizardSolutionCoordinator;
import ru.torbetra.etrain_wizard.WizardSolutionEvent;
import ru.torbetra.etrain_wizard.WizardSolutionInput;
import ru.torbetra.etrain_wizard.WizardSolutionOutput;
import ru.torbetra.etrain_wizard.analytics.userway.FinalScreenAnalytics;
import ru.torbetra.etrain_wizard.helpers.WizardStatManager;
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsViewModelFactory;
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoViewModelFactory;
import ru.torbetra.etrain_wizard_core.data.PassengerRepo;
import ru.torbetra.etrain_wizard_core.data.PassengerStorage;
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule;
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule_ProvideGsonFactory;
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule_ProvidePassengerRepoFactory;
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule_ProvidePassengerStorageFactory;
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule_ProvidePreferencesFactory;
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFlowComponent {
  private DaggerFlowComponent() {
  }

  // Each build on the returned builder yields an independent component with its own memoised
  // providers.
  public static FlowComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements FlowComponent.Builder {
    @Override
    public FlowComponent build(Context context, TicketsSolutionCoreApi ticketsSolutionCoreApi,
        WizardCoreModule wizardCoreModule, WizardSolutionDependencies wizardSolutionDependencies) {
      // All four inputs are rejected with a NullPointerException up front, so a missing argument
      // fails here instead of at some later get deep inside the graph.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(ticketsSolutionCoreApi);
      Preconditions.checkNotNull(wizardCoreModule);
      Preconditions.checkNotNull(wizardSolutionDependencies);
      // A fresh WizardSolutionFlowModule is made for every component, so the memoised providers of
      // one build are never shared with another.
      return new FlowComponentImpl(wizardCoreModule, new WizardSolutionFlowModule(), ticketsSolutionCoreApi, wizardSolutionDependencies, context);
    }
  }

  // Holds one provider per binding, all assigned during construction by initialize and then
  // initialize2.
  private static final class FlowComponentImpl implements FlowComponent {
    private final FlowComponentImpl flowComponentImpl = this;

    /**
     * Memoised, so the coordinator and the order details view-model factory both receive the same
     * PublishRelay instance.
     */
    Provider<PublishRelay<WizardSolutionEvent>> eventsProvider;

    Provider<WizardSolutionDependencies> wizardSolutionDependenciesProvider;

    Provider<Solution.Analytics> getAnalyticsProvider;

    /**
     * Memoised and shared by the instruction, order details and passenger info view-model
     * factories.
     */
    Provider<WizardStatManager> provideStatManagerProvider;

    Provider<ViewModelProvider.Factory> instructionVmFactoryProvider;

    Provider<SharedPreferences> providePreferencesProvider;

    Provider<Context> contextProvider;

    /**
     * Memoised; this single coordinator reaches the instruction, order details and passenger info
     * view-model factories, the tickets solution factory, the fragment factory and the solution
     * flow.
     */
    Provider<WizardSolutionCoordinator> coordinatorProvider;

    Provider<Gson> provideGsonProvider;

    Provider<PassengerStorage> providePassengerStorageProvider;

    Provider<PassengerRepo> providePassengerRepoProvider;

    Provider<PaymentInteractor> getPaymentInteractorProvider;

    Provider<AuthStatusProvider> getAuthStatusProvider;

    Provider<FinalScreenAnalytics> provideFinalScreenAnalyticsProvider;

    Provider<OrderDetailsViewModelFactory> orderDetailsVmFactoryProvider;

    Provider<PassengerInfoViewModelFactory> passengerInfoVmFactoryProvider;

    Provider<ThemeProvider> getThemeProvider;

    Provider<StandProvider> getStandProvider;

    Provider<ServerProvider> getServerProvider;

    Provider<AuthDataProvider> getAuthDataProvider;

    Provider<CustomBannerApi> getCustomBannerApiProvider;

    Provider<TicketsSolutionCoreApi> ticketsSolutionCoreApiProvider;

    Provider<FlavorProvider> getFlavorProvider;

    Provider<UserCoordsProvider> getUserCoordsProvider;

    Provider<AppVersionProvider> getAppVersionProvider;

    Provider<DispatchersProvider> getDispatchersProvider;

    Provider<SystemTimeProvider> getSystemTimeProvider;

    Provider<TicketsSolutionFactory> provideTicketsSolutionFactoryProvider;

    Provider<SolutionFragmentFactory> fragmentFactoryProvider;

    Provider<Observable<WizardSolutionInput>> getInputProvider;

    Provider<Function1<WizardSolutionOutput, Unit>> getOutputProvider;

    Provider<Solution.Flow<WizardSolutionInput, WizardSolutionOutput>> solutionFlowProvider;

    /**
     * Wiring is split across two methods that must run in this order, because initialize2 passes
     * on providers that initialize assigns, such as the coordinator, the context and the host
     * getters.
     */
    FlowComponentImpl(WizardCoreModule wizardCoreModuleParam,
        WizardSolutionFlowModule wizardSolutionFlowModuleParam,
        TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
        WizardSolutionDependencies wizardSolutionDependenciesParam, Context contextParam) {
      initialize(wizardCoreModuleParam, wizardSolutionFlowModuleParam, ticketsSolutionCoreApiParam, wizardSolutionDependenciesParam, contextParam);
      initialize2(wizardCoreModuleParam, wizardSolutionFlowModuleParam, ticketsSolutionCoreApiParam, wizardSolutionDependenciesParam, contextParam);

    }

    private void initialize(final WizardCoreModule wizardCoreModuleParam,
        final WizardSolutionFlowModule wizardSolutionFlowModuleParam,
        final TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
        final WizardSolutionDependencies wizardSolutionDependenciesParam,
        final Context contextParam) {
      // Assignments follow dependency order: each create stores the provider fields passed to it
      // at that moment, so moving a line above the one that sets its argument would hand it null
      // and fail later on get.
      eventsProvider = DoubleCheck.provider(WizardSolutionFlowModule_EventsFactory.create(wizardSolutionFlowModuleParam));
      this.coordinatorProvider = DoubleCheck.provider(WizardSolutionFlowModule_CoordinatorFactory.create(wizardSolutionFlowModuleParam, eventsProvider));
      // InstanceFactory wraps the already-checked argument so it can be passed where a Provider is
      // expected; every get returns that same object.
      this.wizardSolutionDependenciesProvider = InstanceFactory.create(wizardSolutionDependenciesParam);
      // The host-backed providers do not cache: each get calls the matching getter on the
      // dependencies again, so whatever the host returns at that moment is used.
      this.getAnalyticsProvider = new GetAnalyticsProvider(wizardSolutionDependenciesParam);
      this.provideStatManagerProvider = DoubleCheck.provider(WizardSolutionFlowModule_ProvideStatManagerFactory.create(wizardSolutionFlowModuleParam, getAnalyticsProvider));
      this.instructionVmFactoryProvider = DoubleCheck.provider(WizardSolutionFlowModule_InstructionVmFactoryFactory.create(wizardSolutionFlowModuleParam, coordinatorProvider, provideStatManagerProvider));
      this.contextProvider = InstanceFactory.create(contextParam);
      // Preferences, Gson, passenger storage and passenger repo are not memoised, so each
      // consumer's get runs the core module chain again: the repo asks for storage, and storage
      // asks for preferences and Gson.
      this.providePreferencesProvider = WizardCoreModule_ProvidePreferencesFactory.create(wizardCoreModuleParam, contextProvider);
      this.provideGsonProvider = WizardCoreModule_ProvideGsonFactory.create(wizardCoreModuleParam);
      this.providePassengerStorageProvider = WizardCoreModule_ProvidePassengerStorageFactory.create(wizardCoreModuleParam, providePreferencesProvider, provideGsonProvider);
      this.providePassengerRepoProvider = WizardCoreModule_ProvidePassengerRepoFactory.create(wizardCoreModuleParam, providePassengerStorageProvider);
      this.getPaymentInteractorProvider = new GetPaymentInteractorProvider(ticketsSolutionCoreApiParam);
      this.getAuthStatusProvider = new GetAuthStatusProviderProvider(wizardSolutionDependenciesParam);
      // Final-screen analytics receives the whole dependency object rather than a single getter.
      this.provideFinalScreenAnalyticsProvider = DoubleCheck.provider(WizardSolutionFlowModule_ProvideFinalScreenAnalyticsFactory.create(wizardSolutionFlowModuleParam, wizardSolutionDependenciesProvider));
      // Order details takes the widest set of inputs: the shared relay, coordinator and stat
      // manager plus a passenger repo, the payment interactor, auth status and final-screen
      // analytics; none of them are requested until this factory's first get.
      this.orderDetailsVmFactoryProvider = DoubleCheck.provider(WizardSolutionFlowModule_OrderDetailsVmFactoryFactory.create(wizardSolutionFlowModuleParam, eventsProvider, coordinatorProvider, providePassengerRepoProvider, provideStatManagerProvider, getPaymentInteractorProvider, getAuthStatusProvider, provideFinalScreenAnalyticsProvider));
      // Passenger info gets its own get on the unmemoised repo provider, separate from the one
      // made for order details.
      this.passengerInfoVmFactoryProvider = DoubleCheck.provider(WizardSolutionFlowModule_PassengerInfoVmFactoryFactory.create(wizardSolutionFlowModuleParam, coordinatorProvider, providePassengerRepoProvider, provideStatManagerProvider));
      this.getThemeProvider = new GetThemeProviderProvider(wizardSolutionDependenciesParam);
      this.getStandProvider = new GetStandProviderProvider(wizardSolutionDependenciesParam);
      this.getServerProvider = new GetServerProviderProvider(wizardSolutionDependenciesParam);
      this.getAuthDataProvider = new GetAuthDataProviderProvider(wizardSolutionDependenciesParam);
      this.getCustomBannerApiProvider = new GetCustomBannerApiProvider(wizardSolutionDependenciesParam);
      this.ticketsSolutionCoreApiProvider = InstanceFactory.create(ticketsSolutionCoreApiParam);
      this.getFlavorProvider = new GetFlavorProviderProvider(wizardSolutionDependenciesParam);
      this.getUserCoordsProvider = new GetUserCoordsProviderProvider(wizardSolutionDependenciesParam);
      this.getAppVersionProvider = new GetAppVersionProviderProvider(wizardSolutionDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(wizardSolutionDependenciesParam);
      this.getSystemTimeProvider = new GetSystemTimeProviderProvider(wizardSolutionDependenciesParam);
    }

    private void initialize2(final WizardCoreModule wizardCoreModuleParam,
        final WizardSolutionFlowModule wizardSolutionFlowModuleParam,
        final TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
        final WizardSolutionDependencies wizardSolutionDependenciesParam,
        final Context contextParam) {
      // The tickets solution factory takes fourteen providers, mostly host getters plus the
      // context, the core API and the shared coordinator; being memoised, later requests reuse the
      // first result without consulting the host again.
      this.provideTicketsSolutionFactoryProvider = DoubleCheck.provider(WizardSolutionFlowModule_ProvideTicketsSolutionFactoryFactory.create(wizardSolutionFlowModuleParam, getStandProvider, getServerProvider, getThemeProvider, getAuthDataProvider, getAnalyticsProvider, contextProvider, getCustomBannerApiProvider, ticketsSolutionCoreApiProvider, coordinatorProvider, getFlavorProvider, getUserCoordsProvider, getAppVersionProvider, getDispatchersProvider, getSystemTimeProvider));
      // Receives the theme getter, the three view-model factory providers and the tickets solution
      // factory provider, which together back the fragments of the flow.
      this.fragmentFactoryProvider = DoubleCheck.provider(WizardSolutionFlowModule_FragmentFactoryFactory.create(wizardSolutionFlowModuleParam, getThemeProvider, instructionVmFactoryProvider, orderDetailsVmFactoryProvider, passengerInfoVmFactoryProvider, provideTicketsSolutionFactoryProvider));
      this.getInputProvider = new GetInputProvider(wizardSolutionDependenciesParam);
      this.getOutputProvider = new GetOutputProvider(wizardSolutionDependenciesParam);
      // Top of the graph: the solution flow joins the host's input stream and output callback with
      // the fragment factory and the shared coordinator; getFlow is its only consumer here.
      this.solutionFlowProvider = DoubleCheck.provider(WizardSolutionFlowModule_SolutionFlowFactory.create(wizardSolutionFlowModuleParam, getInputProvider, getOutputProvider, fragmentFactoryProvider, coordinatorProvider));
    }

    @Override
    public Solution.Flow<WizardSolutionInput, WizardSolutionOutput> getFlow() {
      // The first call builds the flow and whatever it pulls in; later calls return the memoised
      // instance. For example, calling getFlow twice on one component gives one Flow object, while
      // components from two separate build calls give two.
      return solutionFlowProvider.get();
    }

    /**
     * Adapts one getter of the host dependencies to a Provider; checkNotNullFromComponent throws
     * NullPointerException when the host returns null, so a missing analytics object fails at
     * first use.
     */
    private static final class GetAnalyticsProvider implements Provider<Solution.Analytics> {
      private final WizardSolutionDependencies wizardSolutionDependencies;

      GetAnalyticsProvider(WizardSolutionDependencies wizardSolutionDependencies) {
        this.wizardSolutionDependencies = wizardSolutionDependencies;
      }

      @Override
      public Solution.Analytics get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionDependencies.getAnalytics());
      }
    }

    /**
     * Same adapter pattern, but reading the payment interactor from the tickets core API instead
     * of the host dependencies.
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
     * Consumed only by the order details view-model factory.
     */
    private static final class GetAuthStatusProviderProvider implements Provider<AuthStatusProvider> {
      private final WizardSolutionDependencies wizardSolutionDependencies;

      GetAuthStatusProviderProvider(WizardSolutionDependencies wizardSolutionDependencies) {
        this.wizardSolutionDependencies = wizardSolutionDependencies;
      }

      @Override
      public AuthStatusProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionDependencies.getAuthStatusProvider());
      }
    }

    /**
     * Read by both the tickets solution factory and the fragment factory, each taking whatever the
     * host returns at its own first get.
     */
    private static final class GetThemeProviderProvider implements Provider<ThemeProvider> {
      private final WizardSolutionDependencies wizardSolutionDependencies;

      GetThemeProviderProvider(WizardSolutionDependencies wizardSolutionDependencies) {
        this.wizardSolutionDependencies = wizardSolutionDependencies;
      }

      @Override
      public ThemeProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionDependencies.getThemeProvider());
      }
    }

    private static final class GetStandProviderProvider implements Provider<StandProvider> {
      private final WizardSolutionDependencies wizardSolutionDependencies;

      GetStandProviderProvider(WizardSolutionDependencies wizardSolutionDependencies) {
        this.wizardSolutionDependencies = wizardSolutionDependencies;
      }

      @Override
      public StandProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionDependencies.getStandProvider());
      }
    }

    private static final class GetServerProviderProvider implements Provider<ServerProvider> {
      private final WizardSolutionDependencies wizardSolutionDependencies;

      GetServerProviderProvider(WizardSolutionDependencies wizardSolutionDependencies) {
        this.wizardSolutionDependencies = wizardSolutionDependencies;
      }

      @Override
      public ServerProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionDependencies.getServerProvider());
      }
    }

    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final WizardSolutionDependencies wizardSolutionDependencies;

      GetAuthDataProviderProvider(WizardSolutionDependencies wizardSolutionDependencies) {
        this.wizardSolutionDependencies = wizardSolutionDependencies;
      }

      @Override
      public AuthDataProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionDependencies.getAuthDataProvider());
      }
    }

    /**
     * Consumed only by the tickets solution factory, like the stand, server, auth data, flavor,
     * coordinates, version, dispatcher and time getters that follow.
     */
    private static final class GetCustomBannerApiProvider implements Provider<CustomBannerApi> {
      private final WizardSolutionDependencies wizardSolutionDependencies;

      GetCustomBannerApiProvider(WizardSolutionDependencies wizardSolutionDependencies) {
        this.wizardSolutionDependencies = wizardSolutionDependencies;
      }

      @Override
      public CustomBannerApi get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionDependencies.getCustomBannerApi());
      }
    }

    private static final class GetFlavorProviderProvider implements Provider<FlavorProvider> {
      private final WizardSolutionDependencies wizardSolutionDependencies;

      GetFlavorProviderProvider(WizardSolutionDependencies wizardSolutionDependencies) {
        this.wizardSolutionDependencies = wizardSolutionDependencies;
      }

      @Override
      public FlavorProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionDependencies.getFlavorProvider());
      }
    }

    private static final class GetUserCoordsProviderProvider implements Provider<UserCoordsProvider> {
      private final WizardSolutionDependencies wizardSolutionDependencies;

      GetUserCoordsProviderProvider(WizardSolutionDependencies wizardSolutionDependencies) {
        this.wizardSolutionDependencies = wizardSolutionDependencies;
      }

      @Override
      public UserCoordsProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionDependencies.getUserCoordsProvider());
      }
    }

    private static final class GetAppVersionProviderProvider implements Provider<AppVersionProvider> {
      private final WizardSolutionDependencies wizardSolutionDependencies;

      GetAppVersionProviderProvider(WizardSolutionDependencies wizardSolutionDependencies) {
        this.wizardSolutionDependencies = wizardSolutionDependencies;
      }

      @Override
      public AppVersionProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionDependencies.getAppVersionProvider());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final WizardSolutionDependencies wizardSolutionDependencies;

      GetDispatchersProviderProvider(WizardSolutionDependencies wizardSolutionDependencies) {
        this.wizardSolutionDependencies = wizardSolutionDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionDependencies.getDispatchersProvider());
      }
    }

    private static final class GetSystemTimeProviderProvider implements Provider<SystemTimeProvider> {
      private final WizardSolutionDependencies wizardSolutionDependencies;

      GetSystemTimeProviderProvider(WizardSolutionDependencies wizardSolutionDependencies) {
        this.wizardSolutionDependencies = wizardSolutionDependencies;
      }

      @Override
      public SystemTimeProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionDependencies.getSystemTimeProvider());
      }
    }

    /**
     * Supplies the host's input Observable, reached only through the memoised solution flow
     * provider.
     */
    private static final class GetInputProvider implements Provider<Observable<WizardSolutionInput>> {
      private final WizardSolutionDependencies wizardSolutionDependencies;

      GetInputProvider(WizardSolutionDependencies wizardSolutionDependencies) {
        this.wizardSolutionDependencies = wizardSolutionDependencies;
      }

      @Override
      public Observable<WizardSolutionInput> get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionDependencies.getInput());
      }
    }

    /**
     * Kotlin Function1 taking a WizardSolutionOutput and returning Unit, handed to the solution
     * flow alongside the input stream.
     */
    private static final class GetOutputProvider implements Provider<Function1<WizardSolutionOutput, Unit>> {
      private final WizardSolutionDependencies wizardSolutionDependencies;

      GetOutputProvider(WizardSolutionDependencies wizardSolutionDependencies) {
        this.wizardSolutionDependencies = wizardSolutionDependencies;
      }

      @Override
      public Function1<WizardSolutionOutput, Unit> get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionDependencies.getOutput());
      }
    }
  }
}
