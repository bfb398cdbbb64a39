/*
 * Produces a TicketsSolutionFactory by passing eleven resolved dependencies, an Android Context
 * among them, to TicketsSolutionModule.ticketsSolutionFactory. The factory holds the module and
 * one provider per dependency, all set once in the constructor. get() resolves all eleven on every
 * call and forwards them in a fixed order to the static ticketsSolutionFactory, which calls the
 * module method and refuses a null result. The static create and ticketsSolutionFactory methods
 * are two entry points: the first for callers that wire providers, the second for callers that
 * already hold the values.
 */
package ru.torbetra.etrains.screens.main;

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
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi;

public final class TicketsSolutionModule_TicketsSolutionFactoryFactory implements Factory<TicketsSolutionFactory> {
  /**
   * The module whose ticketsSolutionFactory method does the real construction; every get() calls
   * that method on this same module instance.
   */
  private final TicketsSolutionModule module;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<StandProvider> standProvider;

  private final Provider<ThemeProvider> themeProvider;

  private final Provider<Solution.Analytics> analyticsProvider;

  /**
   * The Context is fetched on each get() and passed straight to the module; which Context it is
   * depends only on the provider bound here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ServerProvider> serverProvider;

  private final Provider<CustomBannerApi> customBannerApiProvider;

  private final Provider<TicketsSolutionCoreApi> ticketsSolutionCoreApiProvider;

  private final Provider<FlavorProvider> flavorProvider;

  private final Provider<UserCoordsProvider> userCoordsProvider;

  private final Provider<AppVersionProvider> appVersionProvider;

  /**
   * The constructor stores references and nothing else; no provider is called until get(), so
   * building this factory does not depend on whether the eleven dependencies can be created yet.
   */
  public TicketsSolutionModule_TicketsSolutionFactoryFactory(TicketsSolutionModule module,
                                                             Provider<AuthDataProvider> authDataProvider,
                                                             Provider<StandProvider> standProvider,
                                                             Provider<ThemeProvider> themeProvider,
                                                             Provider<Solution.Analytics> analyticsProvider,
                                                             Provider<Context> contextProvider,
                                                             Provider<ServerProvider> serverProvider,
                                                             Provider<CustomBannerApi> customBannerApiProvider,
                                                             Provider<TicketsSolutionCoreApi> ticketsSolutionCoreApiProvider,
                                                             Provider<FlavorProvider> flavorProvider,
                                                             Provider<UserCoordsProvider> userCoordsProvider,
                                                             Provider<AppVersionProvider> appVersionProvider) {
    this.module = module;
    this.authDataProvider = authDataProvider;
    this.standProvider = standProvider;
    this.themeProvider = themeProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.serverProvider = serverProvider;
    this.customBannerApiProvider = customBannerApiProvider;
    this.ticketsSolutionCoreApiProvider = ticketsSolutionCoreApiProvider;
    this.flavorProvider = flavorProvider;
    this.userCoordsProvider = userCoordsProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public TicketsSolutionFactory get() {
    // Each call resolves all eleven providers again, left to right from authDataProvider to
    // appVersionProvider; if one throws, the module method is never reached. This class caches
    // nothing, so whether repeated calls return the same TicketsSolutionFactory is decided by the
    // module method and the provider scoping.
    return ticketsSolutionFactory(module, authDataProvider.get(), standProvider.get(), themeProvider.get(), analyticsProvider.get(), contextProvider.get(), serverProvider.get(), customBannerApiProvider.get(), ticketsSolutionCoreApiProvider.get(), flavorProvider.get(), userCoordsProvider.get(), appVersionProvider.get());
  }

  /**
   * Does the same as calling the constructor with the same twelve arguments in the same order.
   */
  public static TicketsSolutionModule_TicketsSolutionFactoryFactory create(TicketsSolutionModule module,
                                                                           Provider<AuthDataProvider> authDataProvider,
                                                                           Provider<StandProvider> standProvider,
                                                                           Provider<ThemeProvider> themeProvider,
                                                                           Provider<Solution.Analytics> analyticsProvider,
                                                                           Provider<Context> contextProvider,
                                                                           Provider<ServerProvider> serverProvider,
                                                                           Provider<CustomBannerApi> customBannerApiProvider,
                                                                           Provider<TicketsSolutionCoreApi> ticketsSolutionCoreApiProvider,
                                                                           Provider<FlavorProvider> flavorProvider,
                                                                           Provider<UserCoordsProvider> userCoordsProvider,
                                                                           Provider<AppVersionProvider> appVersionProvider) {
    return new TicketsSolutionModule_TicketsSolutionFactoryFactory(module, authDataProvider, standProvider, themeProvider, analyticsProvider, contextProvider, serverProvider, customBannerApiProvider, ticketsSolutionCoreApiProvider, flavorProvider, userCoordsProvider, appVersionProvider);
  }

  /**
   * Takes plain values instead of providers, so a caller can get a TicketsSolutionFactory from a
   * module without any provider wiring. The parameters follow the module method's order, except
   * that the module instance comes first.
   */
  public static TicketsSolutionFactory ticketsSolutionFactory(TicketsSolutionModule instance,
                                                              AuthDataProvider authDataProvider,
                                                              StandProvider standProvider,
                                                              ThemeProvider themeProvider,
                                                              Solution.Analytics analytics,
                                                              Context context,
                                                              ServerProvider serverProvider,
                                                              CustomBannerApi customBannerApi,
                                                              TicketsSolutionCoreApi ticketsSolutionCoreApi,
                                                              FlavorProvider flavorProvider,
                                                              UserCoordsProvider userCoordsProvider,
                                                              AppVersionProvider appVersionProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.ticketsSolutionFactory(authDataProvider, standProvider, themeProvider, analytics, context, serverProvider, customBannerApi, ticketsSolutionCoreApi, flavorProvider, userCoordsProvider, appVersionProvider));
  }
}
