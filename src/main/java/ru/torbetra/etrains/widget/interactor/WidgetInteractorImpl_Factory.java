/*
 * Dagger factory for WidgetInteractorImpl: each get() pulls a route repository, network helper and
 * remote config from their providers and builds a new instance through newInstance, which calls
 * the constructor directly.
 */
package ru.torbetra.etrains.widget.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.RouteScheduleRepo;
import ru.torbetra.etrains.helpers.network.Network;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class WidgetInteractorImpl_Factory implements Factory<WidgetInteractorImpl> {
  private final Provider<RouteScheduleRepo> repoProvider;

  private final Provider<Network> networkProvider;

  private final Provider<RemoteConfig> configProvider;

  public WidgetInteractorImpl_Factory(
      Provider<RouteScheduleRepo> repoProvider,
      Provider<Network> networkProvider,
      Provider<RemoteConfig> configProvider) {
    this.repoProvider = repoProvider;
    this.networkProvider = networkProvider;
    this.configProvider = configProvider;
  }

  @Override
  public WidgetInteractorImpl get() {
    // No caching here; every call yields a fresh interactor, so this factory by itself never
    // shares an instance.
    return newInstance(
        repoProvider.get(), networkProvider.get(), configProvider.get());
  }

  public static WidgetInteractorImpl_Factory create(
      Provider<RouteScheduleRepo> repoProvider,
      Provider<Network> networkProvider,
      Provider<RemoteConfig> configProvider) {
    // Only stores the three providers; nothing is resolved until get() is called.
    return new WidgetInteractorImpl_Factory(repoProvider, networkProvider, configProvider);
  }

  /** Proxies {@link WidgetInteractorImpl#WidgetInteractorImpl}. */
  public static WidgetInteractorImpl newInstance(
      RouteScheduleRepo repo, Network network, RemoteConfig config) {
    return new WidgetInteractorImpl(repo, network, config);
  }
}
