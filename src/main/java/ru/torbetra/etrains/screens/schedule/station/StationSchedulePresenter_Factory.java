/*
 * Builds StationSchedulePresenter through its @Inject constructor, taking the view, repo, stat
 * manager and settings from providers each time get() is called.
 */
package ru.torbetra.etrains.screens.schedule.station;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;
import ru.torbetra.etrains.data.settings.Settings;

/**
 * Calls the constructor directly and needs no null check, since a constructor cannot return null.
 */
public final class StationSchedulePresenter_Factory implements Factory<StationSchedulePresenter> {
  private final Provider<StationScheduleContract.View> viewProvider;

  private final Provider<IStationScheduleRepo> repoProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<Settings> settingsProvider;

  public StationSchedulePresenter_Factory(Provider<StationScheduleContract.View> viewProvider,
      Provider<IStationScheduleRepo> repoProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<Settings> settingsProvider) {
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
    this.statManagerProvider = statManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static StationSchedulePresenter_Factory create(
      Provider<StationScheduleContract.View> viewProvider,
      Provider<IStationScheduleRepo> repoProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<Settings> settingsProvider) {
    return new StationSchedulePresenter_Factory(viewProvider, repoProvider, statManagerProvider, settingsProvider);
  }

  /**
   * Takes the view as Object and casts it to the contract's View before calling the
   * package-private constructor; a value of the wrong type fails with ClassCastException.
   */
  public static StationSchedulePresenter newInstance(Object view,
      IStationScheduleRepo repo, BaseStatManager statManager, Settings settings) {
    return new StationSchedulePresenter((StationScheduleContract.View) view, repo, statManager, settings);
  }

  @Override
  public StationSchedulePresenter get() {
    // Every call creates a new presenter; nothing is cached here.
    return newInstance(viewProvider.get(), repoProvider.get(), statManagerProvider.get(), settingsProvider.get());
  }
}
