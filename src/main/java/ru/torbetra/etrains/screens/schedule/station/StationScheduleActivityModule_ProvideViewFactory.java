/*
 * Hands out the View held by StationScheduleActivityModule by calling the module's provideView on
 * every get().
 */
package ru.torbetra.etrains.screens.schedule.station;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationScheduleActivityModule_ProvideViewFactory implements Factory<StationScheduleContract.View> {
  private final StationScheduleActivityModule module;

  public StationScheduleActivityModule_ProvideViewFactory(StationScheduleActivityModule module) {
    this.module = module;
  }

  public static StationScheduleActivityModule_ProvideViewFactory create(
      StationScheduleActivityModule module) {
    return new StationScheduleActivityModule_ProvideViewFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException instead of reaching the
   * presenter.
   */
  public static StationScheduleContract.View provideView(StationScheduleActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  @Override
  public StationScheduleContract.View get() {
    return provideView(module);
  }
}
