/*
 * Dagger factory that turns SyncServiceModule.providesPresenter into a Provider. Each get()
 * fetches the view, the three repositories and the Context from their providers, in that order,
 * and hands them to the module method. The result is wrapped in a null check, so a module method
 * returning null raises a NullPointerException here instead of leaving a null presenter in the
 * injected field. The static proxy calls the module method directly, without that check.
 */
package ru.torbetra.etrains.data.sync;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.repos.IRouteScheduleRepo;
import ru.torbetra.etrains.data.repos.IScheduleRepo;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;

public final class SyncServiceModule_ProvidesPresenterFactory implements Factory<SyncServiceContract.Presenter> {
  private final SyncServiceModule module;

  private final Provider<SyncServiceContract.View> viewProvider;

  private final Provider<IScheduleRepo> historyRepoProvider;

  private final Provider<IRouteScheduleRepo> routeRepoProvider;

  private final Provider<IStationScheduleRepo> stationRepoProvider;

  private final Provider<Context> contextProvider;

  /**
   * The null checks rely on Java assertions being enabled. The providers are only stored here and
   * are not called until get().
   */
  public SyncServiceModule_ProvidesPresenterFactory(
      SyncServiceModule module,
      Provider<SyncServiceContract.View> viewProvider,
      Provider<IScheduleRepo> historyRepoProvider,
      Provider<IRouteScheduleRepo> routeRepoProvider,
      Provider<IStationScheduleRepo> stationRepoProvider,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert historyRepoProvider != null;
    this.historyRepoProvider = historyRepoProvider;
    assert routeRepoProvider != null;
    this.routeRepoProvider = routeRepoProvider;
    assert stationRepoProvider != null;
    this.stationRepoProvider = stationRepoProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncServiceContract.Presenter get() {
    // Nothing is cached: every get() pulls fresh values from the providers and calls the module
    // again, so repeated calls give separate presenters.
    return Preconditions.checkNotNull(
        module.providesPresenter(
            viewProvider.get(),
            historyRepoProvider.get(),
            routeRepoProvider.get(),
            stationRepoProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments, in the same order, as the constructor and adds no behaviour.
   */
  public static Factory<SyncServiceContract.Presenter> create(
      SyncServiceModule module,
      Provider<SyncServiceContract.View> viewProvider,
      Provider<IScheduleRepo> historyRepoProvider,
      Provider<IRouteScheduleRepo> routeRepoProvider,
      Provider<IStationScheduleRepo> stationRepoProvider,
      Provider<Context> contextProvider) {
    return new SyncServiceModule_ProvidesPresenterFactory(
        module,
        viewProvider,
        historyRepoProvider,
        routeRepoProvider,
        stationRepoProvider,
        contextProvider);
  }

  /** Proxies {@link SyncServiceModule#providesPresenter(SyncServiceContract.View, IScheduleRepo, IRouteScheduleRepo, IStationScheduleRepo, Context)}. */
  public static SyncServiceContract.Presenter proxyProvidesPresenter(
      SyncServiceModule instance,
      SyncServiceContract.View view,
      IScheduleRepo historyRepo,
      IRouteScheduleRepo routeRepo,
      IStationScheduleRepo stationRepo,
      Context context) {
    // Here a null return from the module passes through unchanged.
    return instance.providesPresenter(view, historyRepo, routeRepo, stationRepo, context);
  }
}
