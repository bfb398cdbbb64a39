/*
 * Supplies a TicketsSolutionFactory to a Dagger graph by collecting fourteen dependencies and
 * passing them to WizardSolutionFlowModule.provideTicketsSolutionFactory. create and the
 * constructor only store the module and the fourteen providers. When get() runs, it resolves every
 * provider and hands the values, together with the module, to the static
 * provideTicketsSolutionFactory, which calls the module and rejects a null result. The
 * construction itself happens in the module, so this class decides only which values reach it and
 * when they are read.
 */
package ru.torbetra.etrain_wizard.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.torbetra.etrain_foundation.Solution;
import ru.torbetra.etrain_foundation.ThemeProvider;
import ru.torbetra.etrain_foundation.provider.AppVersionProvider;
import ru.torbetra.etrain_foundation.provider.AuthDataProvider;
import ru.torbetra.etrain_foundation.provider.FlavorProvider;
import ru.torbetra.etrain_foundation.provider.ServerProvider;
import ru.torbetra.etrain_foundation.provider.StandProvider;
import ru.torbetra.etrain_foundation.provider.UserCoordsProvider;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionFactory;
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi;
import ru.torbetra.etrain_wizard.WizardSolutionCoordinator;
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WizardSolutionFlowModule_ProvideTicketsSolutionFactoryFactory implements Factory<TicketsSolutionFactory> {
  // The module whose provideTicketsSolutionFactory does the actual construction; this factory only
  // gathers the arguments for it.
  private final WizardSolutionFlowModule module;

  // Each dependency is held as a Provider and not as a value, so nothing is resolved when the
  // factory is created. The graph can therefore build this factory before those bindings are asked
  // for, and each get() sees what the providers return at that moment.
  private final Provider<StandProvider> standProviderProvider;

  private final Provider<ServerProvider> serverProviderProvider;

  private final Provider<ThemeProvider> themeProviderProvider;

  private final Provider<AuthDataProvider> authDataProviderProvider;

  private final Provider<Solution.Analytics> analyticsProvider;

  // The Android Context also comes through a Provider, so no Context is fixed at construction;
  // whichever Context the graph binds is read on each get().
  private final Provider<Context> contextProvider;

  private final Provider<CustomBannerApi> customBannerApiProvider;

  private final Provider<TicketsSolutionCoreApi> ticketsSolutionCoreApiProvider;

  private final Provider<WizardSolutionCoordinator> solutionCoordinatorProvider;

  private final Provider<FlavorProvider> flavorProviderProvider;

  private final Provider<UserCoordsProvider> userCoordsProviderProvider;

  private final Provider<AppVersionProvider> appVersionProviderProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SystemTimeProvider> systemTimeProviderProvider;

  public WizardSolutionFlowModule_ProvideTicketsSolutionFactoryFactory(WizardSolutionFlowModule module,
      Provider<StandProvider> standProviderProvider,
      Provider<ServerProvider> serverProviderProvider,
      Provider<ThemeProvider> themeProviderProvider,
      Provider<AuthDataProvider> authDataProviderProvider,
      Provider<Solution.Analytics> analyticsProvider,
      Provider<Context> contextProvider,
      Provider<CustomBannerApi> customBannerApiProvider,
      Provider<TicketsSolutionCoreApi> ticketsSolutionCoreApiProvider,
      Provider<WizardSolutionCoordinator> solutionCoordinatorProvider,
      Provider<FlavorProvider> flavorProviderProvider,
      Provider<UserCoordsProvider> userCoordsProviderProvider,
      Provider<AppVersionProvider> appVersionProviderProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SystemTimeProvider> systemTimeProviderProvider) {
    // The constructor only stores the references and calls no provider.
    this.module = module;
    this.standProviderProvider = standProviderProvider;
    this.serverProviderProvider = serverProviderProvider;
    this.themeProviderProvider = themeProviderProvider;
    this.authDataProviderProvider = authDataProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.customBannerApiProvider = customBannerApiProvider;
    this.ticketsSolutionCoreApiProvider = ticketsSolutionCoreApiProvider;
    this.solutionCoordinatorProvider = solutionCoordinatorProvider;
    this.flavorProviderProvider = flavorProviderProvider;
    this.userCoordsProviderProvider = userCoordsProviderProvider;
    this.appVersionProviderProvider = appVersionProviderProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.systemTimeProviderProvider = systemTimeProviderProvider;
  }

  @Override
  public TicketsSolutionFactory get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order
    // before the module method runs. If any provider throws, the module is not called. No value is
    // cached, so each call builds a new TicketsSolutionFactory from freshly read dependencies.
    return provideTicketsSolutionFactory(module, standProviderProvider.get(), serverProviderProvider.get(), themeProviderProvider.get(), authDataProviderProvider.get(), analyticsProvider.get(), contextProvider.get(), customBannerApiProvider.get(), ticketsSolutionCoreApiProvider.get(), solutionCoordinatorProvider.get(), flavorProviderProvider.get(), userCoordsProviderProvider.get(), appVersionProviderProvider.get(), dispatchersProviderProvider.get(), systemTimeProviderProvider.get());
  }

  // This is the static entry the graph uses. It does no work beyond the constructor and takes the
  // arguments in the same order.
  public static WizardSolutionFlowModule_ProvideTicketsSolutionFactoryFactory create(WizardSolutionFlowModule module,
      Provider<StandProvider> standProviderProvider,
      Provider<ServerProvider> serverProviderProvider,
      Provider<ThemeProvider> themeProviderProvider,
      Provider<AuthDataProvider> authDataProviderProvider,
      Provider<Solution.Analytics> analyticsProvider,
      Provider<Context> contextProvider,
      Provider<CustomBannerApi> customBannerApiProvider,
      Provider<TicketsSolutionCoreApi> ticketsSolutionCoreApiProvider,
      Provider<WizardSolutionCoordinator> solutionCoordinatorProvider,
      Provider<FlavorProvider> flavorProviderProvider,
      Provider<UserCoordsProvider> userCoordsProviderProvider,
      Provider<AppVersionProvider> appVersionProviderProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SystemTimeProvider> systemTimeProviderProvider) {
    return new WizardSolutionFlowModule_ProvideTicketsSolutionFactoryFactory(module, standProviderProvider, serverProviderProvider, themeProviderProvider, authDataProviderProvider, analyticsProvider, contextProvider, customBannerApiProvider, ticketsSolutionCoreApiProvider, solutionCoordinatorProvider, flavorProviderProvider, userCoordsProviderProvider, appVersionProviderProvider, dispatchersProviderProvider, systemTimeProviderProvider);
  }

  // This static form needs no factory instance, so a caller that already holds all fourteen values
  // can pass them straight to the module.
  public static TicketsSolutionFactory provideTicketsSolutionFactory(WizardSolutionFlowModule instance,
      StandProvider standProvider,
      ServerProvider serverProvider,
      ThemeProvider themeProvider,
      AuthDataProvider authDataProvider,
      Solution.Analytics analytics,
      Context context,
      CustomBannerApi customBannerApi,
      TicketsSolutionCoreApi ticketsSolutionCoreApi,
      WizardSolutionCoordinator solutionCoordinator,
      FlavorProvider flavorProvider,
      UserCoordsProvider userCoordsProvider,
      AppVersionProvider appVersionProvider,
      DispatchersProvider dispatchersProvider,
      SystemTimeProvider systemTimeProvider) {
    // Throws NullPointerException if the module returns null, so get() either yields a non-null
    // TicketsSolutionFactory or fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsSolutionFactory(standProvider, serverProvider, themeProvider, authDataProvider, analytics, context, customBannerApi, ticketsSolutionCoreApi, solutionCoordinator, flavorProvider, userCoordsProvider, appVersionProvider, dispatchersProvider, systemTimeProvider));
  }
}
