/*
 * Assembles an AppStoresServicesInitializer from nine dependencies: the application Context, lists
 * of AppStorePushTokenUpdater and MindboxPushService, the push token repository, dispatchers, the
 * global auth-state flow provider, Mindbox configuration, push preferences and the Mindbox funnel.
 * Each dependency sits behind its own Provider and is resolved only inside get(), which passes the
 * values to newInstance and on to the constructor. The constructor, create(), newInstance() and
 * the get() call all list the parameters in the same order, so adding or removing a dependency
 * means changing all four together.
 */
package ru.torbetra.appstore.services.impl.initializer;

import android.content.Context;

import cloud.mindbox.mobile_sdk.pushes.MindboxPushService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

import ru.torbetra.analytics.api.funnel.MindboxFunnel;
import ru.torbetra.appstore.services.api.mindbox.MindboxConfigurationProvider;
import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource;
import ru.torbetra.appstore.services.api.push.domain.PushTokenRepo;
import ru.torbetra.appstore.services.base.push.AppStorePushTokenUpdater;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider;

public final class AppStoresServicesInitializer_Factory implements Factory<AppStoresServicesInitializer> {
  private final Provider<Context> appContextProvider;

  /**
   * The whole List arrives as one value, so how many updaters there are is decided by the binding,
   * and an empty list is passed on unchanged.
   */
  private final Provider<List<AppStorePushTokenUpdater>> tokenUpdatersProvider;

  private final Provider<PushTokenRepo> pushTokenRepoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Like the updater list, this list is handed to the initializer as provided, with no filtering
   * or copying in this class.
   */
  private final Provider<List<MindboxPushService>> mindboxPushServicesProvider;

  private final Provider<GlobalAuthStateFlowProvider> authStateFlowProvider;

  private final Provider<MindboxConfigurationProvider> mindboxConfigurationProvider;

  private final Provider<PushPreferencesDataSource> pushPreferencesDataSourceProvider;

  private final Provider<MindboxFunnel> mindboxFunnelProvider;

  public AppStoresServicesInitializer_Factory(Provider<Context> appContextProvider,
      Provider<List<AppStorePushTokenUpdater>> tokenUpdatersProvider,
      Provider<PushTokenRepo> pushTokenRepoProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<List<MindboxPushService>> mindboxPushServicesProvider,
      Provider<GlobalAuthStateFlowProvider> authStateFlowProvider,
      Provider<MindboxConfigurationProvider> mindboxConfigurationProvider,
      Provider<PushPreferencesDataSource> pushPreferencesDataSourceProvider,
      Provider<MindboxFunnel> mindboxFunnelProvider) {
    this.appContextProvider = appContextProvider;
    this.tokenUpdatersProvider = tokenUpdatersProvider;
    this.pushTokenRepoProvider = pushTokenRepoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mindboxPushServicesProvider = mindboxPushServicesProvider;
    this.authStateFlowProvider = authStateFlowProvider;
    this.mindboxConfigurationProvider = mindboxConfigurationProvider;
    this.pushPreferencesDataSourceProvider = pushPreferencesDataSourceProvider;
    this.mindboxFunnelProvider = mindboxFunnelProvider;
  }

  @Override
  public AppStoresServicesInitializer get() {
    // Java evaluates these provider calls left to right, so dependencies are created in
    // constructor order. An exception from any provider stops creation before the constructor
    // runs.
    return newInstance(appContextProvider.get(), tokenUpdatersProvider.get(), pushTokenRepoProvider.get(), dispatchersProvider.get(), mindboxPushServicesProvider.get(), authStateFlowProvider.get(), mindboxConfigurationProvider.get(), pushPreferencesDataSourceProvider.get(), mindboxFunnelProvider.get());
  }

  /**
   * Only stores the nine providers, so building the factory resolves none of the dependencies.
   */
  public static AppStoresServicesInitializer_Factory create(Provider<Context> appContextProvider,
      Provider<List<AppStorePushTokenUpdater>> tokenUpdatersProvider,
      Provider<PushTokenRepo> pushTokenRepoProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<List<MindboxPushService>> mindboxPushServicesProvider,
      Provider<GlobalAuthStateFlowProvider> authStateFlowProvider,
      Provider<MindboxConfigurationProvider> mindboxConfigurationProvider,
      Provider<PushPreferencesDataSource> pushPreferencesDataSourceProvider,
      Provider<MindboxFunnel> mindboxFunnelProvider) {
    return new AppStoresServicesInitializer_Factory(appContextProvider, tokenUpdatersProvider, pushTokenRepoProvider, dispatchersProvider, mindboxPushServicesProvider, authStateFlowProvider, mindboxConfigurationProvider, pushPreferencesDataSourceProvider, mindboxFunnelProvider);
  }

  public static AppStoresServicesInitializer newInstance(Context appContext,
      List<AppStorePushTokenUpdater> tokenUpdaters, PushTokenRepo pushTokenRepo,
      DispatchersProvider dispatchersProvider, List<MindboxPushService> mindboxPushServices,
      GlobalAuthStateFlowProvider authStateFlowProvider,
      MindboxConfigurationProvider mindboxConfigurationProvider,
      PushPreferencesDataSource pushPreferencesDataSource, MindboxFunnel mindboxFunnel) {
    // None of the arguments is checked for null here; all values go to the constructor exactly as
    // received.
    return new AppStoresServicesInitializer(appContext, tokenUpdaters, pushTokenRepo, dispatchersProvider, mindboxPushServices, authStateFlowProvider, mindboxConfigurationProvider, pushPreferencesDataSource, mindboxFunnel);
  }
}
