/*
 * Creates the TicketsSolutionApi binding through TicketsSolutionCoreModule.provideWizardApi from
 * an OkHttpClient, a ServerProvider and a StandProvider. The factory is named after the module
 * method, not the API type it returns, so it is found under provideWizardApi.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.etrain_foundation.provider.ServerProvider;
import ru.torbetra.etrain_foundation.provider.StandProvider;
import ru.torbetra.etrain_tickets_solution_core.data.api.TicketsSolutionApi;

public final class TicketsSolutionCoreModule_ProvideWizardApiFactory implements Factory<TicketsSolutionApi> {
  private final TicketsSolutionCoreModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Unlike the client, the server and stand dependencies are provider objects themselves, so this
   * field yields a ServerProvider instance, not a server value.
   */
  private final Provider<ServerProvider> serverProvider;

  private final Provider<StandProvider> standProvider;

  public TicketsSolutionCoreModule_ProvideWizardApiFactory(TicketsSolutionCoreModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerProvider> serverProvider,
      Provider<StandProvider> standProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverProvider = serverProvider;
    this.standProvider = standProvider;
  }

  @Override
  public TicketsSolutionApi get() {
    // The client, server provider and stand provider are fetched in that order on every call, with
    // no caching in this class.
    return provideWizardApi(module, okHttpClientProvider.get(), serverProvider.get(), standProvider.get());
  }

  public static TicketsSolutionCoreModule_ProvideWizardApiFactory create(
      TicketsSolutionCoreModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerProvider> serverProvider, Provider<StandProvider> standProvider) {
    return new TicketsSolutionCoreModule_ProvideWizardApiFactory(module, okHttpClientProvider, serverProvider, standProvider);
  }

  public static TicketsSolutionApi provideWizardApi(TicketsSolutionCoreModule instance,
      OkHttpClient okHttpClient, ServerProvider serverProvider, StandProvider standProvider) {
    // A null API from the module triggers NullPointerException here instead of reaching the
    // repositories that take a TicketsSolutionApi.
    return Preconditions.checkNotNullFromProvides(instance.provideWizardApi(okHttpClient, serverProvider, standProvider));
  }
}
