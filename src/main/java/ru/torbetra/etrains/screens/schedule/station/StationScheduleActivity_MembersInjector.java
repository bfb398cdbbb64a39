/*
 * Fills the activity's injected presenter field: injectMembers asks the provider for a presenter
 * and assigns it straight to the field, which works because the field is package-private and this
 * class is in the same package.
 */
package ru.torbetra.etrains.screens.schedule.station;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StationScheduleActivity_MembersInjector implements MembersInjector<StationScheduleActivity> {
  private final Provider<StationScheduleContract.Presenter> presenterProvider;

  public StationScheduleActivity_MembersInjector(
      Provider<StationScheduleContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StationScheduleActivity> create(
      Provider<StationScheduleContract.Presenter> presenterProvider) {
    return new StationScheduleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StationScheduleActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts it, so a value of the wrong type fails with ClassCastException at the
   * assignment.
   */
  public static void injectPresenter(StationScheduleActivity instance,
      Object presenter) {
    instance.presenter = (StationScheduleContract.Presenter) presenter;
  }
}
