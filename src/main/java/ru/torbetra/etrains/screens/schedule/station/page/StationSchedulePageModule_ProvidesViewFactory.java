/*
 * Supplies the page view by asking the module on each get(). The result is never null, because a
 * null from the module throws in providesView.
 */
package ru.torbetra.etrains.screens.schedule.station.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationSchedulePageModule_ProvidesViewFactory
    implements Factory<StationSchedulePageContract.View> {
  private final StationSchedulePageModule module;

  public StationSchedulePageModule_ProvidesViewFactory(StationSchedulePageModule module) {
    this.module = module;
  }

  @Override
  public StationSchedulePageContract.View get() {
    return providesView(module);
  }

  public static StationSchedulePageModule_ProvidesViewFactory create(
      StationSchedulePageModule module) {
    return new StationSchedulePageModule_ProvidesViewFactory(module);
  }

  public static StationSchedulePageContract.View providesView(StationSchedulePageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
