/*
 * Sets the presenter field of a StationSchedulePage, taking the value from a provider on each
 * injectMembers call. injectPresenter can also be called directly with a presenter already in
 * hand.
 */
package ru.torbetra.etrains.screens.schedule.station.page;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StationSchedulePage_MembersInjector implements MembersInjector<StationSchedulePage> {
  private final Provider<StationSchedulePageContract.Presenter> presenterProvider;

  public StationSchedulePage_MembersInjector(
      Provider<StationSchedulePageContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StationSchedulePage instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<StationSchedulePage> create(
      Provider<StationSchedulePageContract.Presenter> presenterProvider) {
    return new StationSchedulePage_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(StationSchedulePage instance,
      Object presenter) {
    // Writes the field directly; the Object argument is cast, so a wrong type fails here.
    instance.presenter = (StationSchedulePageContract.Presenter) presenter;
  }
}
