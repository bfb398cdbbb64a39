/*
 * Dagger factory that obtains the WidgetInteractor from WidgetInteractorModule. get() pulls a
 * route repository, network helper and remote config from their providers and hands them to the
 * module's providing method through the static providesWidgetInteractor, which refuses a null
 * result. create() builds the factory from the module and the three providers.
 */
package ru.torbetra.etrains.widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.RouteScheduleRepo;
import ru.torbetra.etrains.helpers.network.Network;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;

public final class WidgetInteractorModule_ProvidesWidgetInteractorFactory
    implements Factory<WidgetInteractor> {
  /**
   * The module instance whose method actually constructs the interactor; it is held directly
   * rather than through a provider.
   */
  private final WidgetInteractorModule module;

  private final Provider<RouteScheduleRepo> routeRepoProvider;

  private final Provider<Network> networkUtilsProvider;

  private final Provider<RemoteConfig> configProvider;

  public WidgetInteractorModule_ProvidesWidgetInteractorFactory(
      WidgetInteractorModule module,
      Provider<RouteScheduleRepo> routeRepoProvider,
      Provider<Network> networkUtilsProvider,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.routeRepoProvider = routeRepoProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public WidgetInteractor get() {
    // Each get() makes a new call into the module; whether the same interactor comes back depends
    // on the module.
    return providesWidgetInteractor(
        module, routeRepoProvider.get(), networkUtilsProvider.get(), configProvider.get());
  }

  public static WidgetInteractorModule_ProvidesWidgetInteractorFactory create(
      WidgetInteractorModule module,
      Provider<RouteScheduleRepo> routeRepoProvider,
      Provider<Network> networkUtilsProvider,
      Provider<RemoteConfig> configProvider) {
    return new WidgetInteractorModule_ProvidesWidgetInteractorFactory(
        module, routeRepoProvider, networkUtilsProvider, configProvider);
  }

  /**
   * Proxies
   * {@link WidgetInteractorModule#providesWidgetInteractor(RouteScheduleRepo, Network, RemoteConfig)}.
   */
  public static WidgetInteractor providesWidgetInteractor(
      WidgetInteractorModule instance,
      RouteScheduleRepo routeRepo,
      Network networkUtils,
      RemoteConfig config) {
    // Dagger's check throws NullPointerException if the module method returns null, so callers
    // never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(
        instance.providesWidgetInteractor(routeRepo, networkUtils, config));
  }
}
