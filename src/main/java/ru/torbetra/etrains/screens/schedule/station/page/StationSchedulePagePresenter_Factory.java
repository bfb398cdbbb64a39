/*
 * Supplies StationSchedulePagePresenter instances for Dagger by pulling the view, repository and
 * statistics manager from their providers. get builds a new presenter on each call, asking each
 * provider again, so any reuse of one instance depends on how the caller wraps this factory.
 */
package ru.torbetra.etrains.screens.schedule.station.page;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;

public final class StationSchedulePagePresenter_Factory implements Factory<StationSchedulePagePresenter> {
  private final Provider<StationSchedulePageContract.View> viewProvider;

  private final Provider<IStationScheduleRepo> repoProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  public StationSchedulePagePresenter_Factory(
      Provider<StationSchedulePageContract.View> viewProvider,
      Provider<IStationScheduleRepo> repoProvider,
      Provider<BaseStatManager> statManagerProvider) {
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
    this.statManagerProvider = statManagerProvider;
  }

  @Override
  public StationSchedulePagePresenter get() {
    // Each provider is asked once per get, in constructor argument order.
    return newInstance(viewProvider.get(), repoProvider.get(), statManagerProvider.get());
  }

  public static StationSchedulePagePresenter_Factory create(
      Provider<StationSchedulePageContract.View> viewProvider,
      Provider<IStationScheduleRepo> repoProvider,
      Provider<BaseStatManager> statManagerProvider) {
    return new StationSchedulePagePresenter_Factory(viewProvider, repoProvider, statManagerProvider);
  }

  public static StationSchedulePagePresenter newInstance(Object view,
      IStationScheduleRepo repo, BaseStatManager statManager) {
    // The view arrives as Object and is cast here, so a wrong type fails with ClassCastException
    // at creation.
    return new StationSchedulePagePresenter((StationSchedulePageContract.View) view, repo, statManager);
  }
}
