/*
 * Builds the wizard screen's WizardSolutionFactory for Dagger. It pulls thirteen dependencies from
 * their providers and hands them, together with the module instance, to
 * WizardSolutionModule.solutionFactory. The instance route resolves providers stored at
 * construction, while the static solutionFactory lets a caller pass already-resolved objects
 * directly. Both routes end in a null check, so a module method that returns null fails at once
 * instead of putting null into the graph.
 */
package ru.torbetra.etrains.screens.wizard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_foundation.Solution;
import ru.torbetra.etrain_foundation.ThemeProvider;
import ru.torbetra.etrain_foundation.provider.AppVersionProvider;
import ru.torbetra.etrain_foundation.provider.AuthDataProvider;
import ru.torbetra.etrain_foundation.provider.AuthStatusProvider;
import ru.torbetra.etrain_foundation.provider.FlavorProvider;
import ru.torbetra.etrain_foundation.provider.ServerProvider;
import ru.torbetra.etrain_foundation.provider.StandProvider;
import ru.torbetra.etrain_foundation.provider.UserCoordsProvider;
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi;
import ru.torbetra.etrain_wizard.WizardSolutionFactory;
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class WizardSolutionModule_SolutionFactoryFactory implements Factory<WizardSolutionFactory> {
  /**
   * Module whose solutionFactory method does the actual construction; the same module object is
   * used by every get() call.
   */
  private final WizardSolutionModule module;

  private final Provider<AuthDataProvider> authDataProvider;

  /**
   * Solution.Analytics and the foundation Analytics held below are distinct types, so these two
   * providers cannot stand in for each other.
   */
  private final Provider<Solution.Analytics> analyticsProvider;

  private final Provider<Analytics> foundationAnalyticsProvider;

  private final Provider<StandProvider> standProvider;

  private final Provider<ServerProvider> serverProvider;

  private final Provider<ThemeProvider> themeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthStatusProvider> authStatusProvider;

  private final Provider<CustomBannerApi> customBannerApiProvider;

  private final Provider<TicketsSolutionCoreApi> ticketsSolutionCoreApiProvider;

  private final Provider<UserCoordsProvider> userCoordsProvider;

  private final Provider<FlavorProvider> flavorProvider;

  private final Provider<AppVersionProvider> appVersionProvider;

  /**
   * Only stores the providers; nothing is resolved here, so no dependency is created until the
   * first get().
   */
  public WizardSolutionModule_SolutionFactoryFactory(WizardSolutionModule module,
      Provider<AuthDataProvider> authDataProvider, Provider<Solution.Analytics> analyticsProvider,
      Provider<Analytics> foundationAnalyticsProvider, Provider<StandProvider> standProvider,
      Provider<ServerProvider> serverProvider, Provider<ThemeProvider> themeProvider,
      Provider<Context> contextProvider, Provider<AuthStatusProvider> authStatusProvider,
      Provider<CustomBannerApi> customBannerApiProvider,
      Provider<TicketsSolutionCoreApi> ticketsSolutionCoreApiProvider,
      Provider<UserCoordsProvider> userCoordsProvider, Provider<FlavorProvider> flavorProvider,
      Provider<AppVersionProvider> appVersionProvider) {
    this.module = module;
    this.authDataProvider = authDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.foundationAnalyticsProvider = foundationAnalyticsProvider;
    this.standProvider = standProvider;
    this.serverProvider = serverProvider;
    this.themeProvider = themeProvider;
    this.contextProvider = contextProvider;
    this.authStatusProvider = authStatusProvider;
    this.customBannerApiProvider = customBannerApiProvider;
    this.ticketsSolutionCoreApiProvider = ticketsSolutionCoreApiProvider;
    this.userCoordsProvider = userCoordsProvider;
    this.flavorProvider = flavorProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public WizardSolutionFactory get() {
    // Every call resolves all thirteen providers again, in field order, and asks the module for a
    // fresh result. Any caching depends on the providers and the module, not on this class. A
    // provider that throws aborts the call before the module is reached.
    return solutionFactory(module, authDataProvider.get(), analyticsProvider.get(), foundationAnalyticsProvider.get(), standProvider.get(), serverProvider.get(), themeProvider.get(), contextProvider.get(), authStatusProvider.get(), customBannerApiProvider.get(), ticketsSolutionCoreApiProvider.get(), userCoordsProvider.get(), flavorProvider.get(), appVersionProvider.get());
  }

  /**
   * Static entry point that wraps the constructor with the same parameter order; it adds no checks
   * and no caching.
   */
  public static WizardSolutionModule_SolutionFactoryFactory create(WizardSolutionModule module,
      Provider<AuthDataProvider> authDataProvider, Provider<Solution.Analytics> analyticsProvider,
      Provider<Analytics> foundationAnalyticsProvider, Provider<StandProvider> standProvider,
      Provider<ServerProvider> serverProvider, Provider<ThemeProvider> themeProvider,
      Provider<Context> contextProvider, Provider<AuthStatusProvider> authStatusProvider,
      Provider<CustomBannerApi> customBannerApiProvider,
      Provider<TicketsSolutionCoreApi> ticketsSolutionCoreApiProvider,
      Provider<UserCoordsProvider> userCoordsProvider, Provider<FlavorProvider> flavorProvider,
      Provider<AppVersionProvider> appVersionProvider) {
    return new WizardSolutionModule_SolutionFactoryFactory(module, authDataProvider, analyticsProvider, foundationAnalyticsProvider, standProvider, serverProvider, themeProvider, contextProvider, authStatusProvider, customBannerApiProvider, ticketsSolutionCoreApiProvider, userCoordsProvider, flavorProvider, appVersionProvider);
  }

  /**
   * Takes already-resolved objects; the argument list maps one to one onto the module method's
   * parameters, so changing the order on either side means changing the other to match.
   */
  public static WizardSolutionFactory solutionFactory(WizardSolutionModule instance,
      AuthDataProvider authDataProvider, Solution.Analytics analytics,
      Analytics foundationAnalytics, StandProvider standProvider, ServerProvider serverProvider,
      ThemeProvider themeProvider, Context context, AuthStatusProvider authStatusProvider,
      CustomBannerApi customBannerApi, TicketsSolutionCoreApi ticketsSolutionCoreApi,
      UserCoordsProvider userCoordsProvider, FlavorProvider flavorProvider,
      AppVersionProvider appVersionProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.solutionFactory(authDataProvider, analytics, foundationAnalytics, standProvider, serverProvider, themeProvider, context, authStatusProvider, customBannerApi, ticketsSolutionCoreApi, userCoordsProvider, flavorProvider, appVersionProvider));
  }
}
