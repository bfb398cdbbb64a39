/*
 * Supplies ISyncPresenter instances to Dagger by calling ScheduleModule.createSyncPresenter with a
 * schedule, a route-schedule and a station-schedule repository. The constructor keeps the module
 * and the three repository providers. Each get() call pulls a value from every provider and passes
 * them to the module, so whether repositories are shared depends on how those providers are
 * scoped. create is the static way to build the factory, and proxyCreateSyncPresenter calls the
 * module method directly with repositories already in hand.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.repos.IRouteScheduleRepo;
import ru.torbetra.etrains.data.repos.IScheduleRepo;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;
import ru.torbetra.etrains.data.sync.ISyncPresenter;

public final class ScheduleModule_CreateSyncPresenterFactory implements Factory<ISyncPresenter> {
  private final ScheduleModule module;

  private final Provider<IScheduleRepo> historyRepoProvider;

  private final Provider<IRouteScheduleRepo> routeScheduleRepoProvider;

  private final Provider<IStationScheduleRepo> stationScheduleRepoProvider;

  public ScheduleModule_CreateSyncPresenterFactory(
      ScheduleModule module,
      Provider<IScheduleRepo> historyRepoProvider,
      Provider<IRouteScheduleRepo> routeScheduleRepoProvider,
      Provider<IStationScheduleRepo> stationScheduleRepoProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert historyRepoProvider != null;
    this.historyRepoProvider = historyRepoProvider;
    assert routeScheduleRepoProvider != null;
    this.routeScheduleRepoProvider = routeScheduleRepoProvider;
    assert stationScheduleRepoProvider != null;
    this.stationScheduleRepoProvider = stationScheduleRepoProvider;
  }

  @Override
  public ISyncPresenter get() {
    // A null presenter from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.createSyncPresenter(
            historyRepoProvider.get(),
            routeScheduleRepoProvider.get(),
            stationScheduleRepoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISyncPresenter> create(
      ScheduleModule module,
      Provider<IScheduleRepo> historyRepoProvider,
      Provider<IRouteScheduleRepo> routeScheduleRepoProvider,
      Provider<IStationScheduleRepo> stationScheduleRepoProvider) {
    return new ScheduleModule_CreateSyncPresenterFactory(
        module, historyRepoProvider, routeScheduleRepoProvider, stationScheduleRepoProvider);
  }

  /** Proxies {@link ScheduleModule#createSyncPresenter(IScheduleRepo, IRouteScheduleRepo, IStationScheduleRepo)}. */
  public static ISyncPresenter proxyCreateSyncPresenter(
      ScheduleModule instance,
      IScheduleRepo historyRepo,
      IRouteScheduleRepo routeScheduleRepo,
      IStationScheduleRepo stationScheduleRepo) {
    // Unlike get(), no null check is applied to the result here.
    return instance.createSyncPresenter(historyRepo, routeScheduleRepo, stationScheduleRepo);
  }
}
