/*
 * Builds a SyncPresenter as a Dagger Factory. It holds one Provider per constructor argument, and
 * on each get() it asks every provider for a value and passes the five results to the
 * SyncPresenter constructor in a fixed order. Nothing is cached here, so each get() yields a new
 * presenter, and any reuse depends on the providers passed in.
 */
package ru.torbetra.etrains.data.sync;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.etrains.data.repos.IRouteScheduleRepo;
import ru.torbetra.etrains.data.repos.IScheduleRepo;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;

public final class SyncPresenter_Factory implements Factory<SyncPresenter> {
  private final Provider<SyncServiceContract.View> viewProvider;

  private final Provider<IScheduleRepo> scheduleRepoProvider;

  private final Provider<IRouteScheduleRepo> routeScheduleRepoProvider;

  private final Provider<IStationScheduleRepo> stationScheduleRepoProvider;

  private final Provider<Context> contextProvider;

  /**
   * The asserts only run when the JVM has assertions enabled. Without them a null provider is
   * stored, and it fails later with a NullPointerException in get().
   */
  public SyncPresenter_Factory(
      Provider<SyncServiceContract.View> viewProvider,
      Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<IRouteScheduleRepo> routeScheduleRepoProvider,
      Provider<IStationScheduleRepo> stationScheduleRepoProvider,
      Provider<Context> contextProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert scheduleRepoProvider != null;
    this.scheduleRepoProvider = scheduleRepoProvider;
    assert routeScheduleRepoProvider != null;
    this.routeScheduleRepoProvider = routeScheduleRepoProvider;
    assert stationScheduleRepoProvider != null;
    this.stationScheduleRepoProvider = stationScheduleRepoProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncPresenter get() {
    // Arguments go in constructor order: view, schedule repo, route repo, station repo, context.
    // The providers are queried in that same order.
    return new SyncPresenter(
        viewProvider.get(),
        scheduleRepoProvider.get(),
        routeScheduleRepoProvider.get(),
        stationScheduleRepoProvider.get(),
        contextProvider.get());
  }

  public static Factory<SyncPresenter> create(
      Provider<SyncServiceContract.View> viewProvider,
      Provider<IScheduleRepo> scheduleRepoProvider,
      Provider<IRouteScheduleRepo> routeScheduleRepoProvider,
      Provider<IStationScheduleRepo> stationScheduleRepoProvider,
      Provider<Context> contextProvider) {
    return new SyncPresenter_Factory(
        viewProvider,
        scheduleRepoProvider,
        routeScheduleRepoProvider,
        stationScheduleRepoProvider,
        contextProvider);
  }
}
