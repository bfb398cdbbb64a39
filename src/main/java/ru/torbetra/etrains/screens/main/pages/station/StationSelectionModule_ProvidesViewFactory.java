/*
 * Adapts StationSelectionModule.providesView to the Factory interface. get() returns the module's
 * stored view and throws if that view is null. The component wraps this factory in DoubleCheck, so
 * the view is looked up once per component.
 */
package ru.torbetra.etrains.screens.main.pages.station;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationSelectionModule_ProvidesViewFactory implements Factory<StationSelectionContract.View> {
  private final StationSelectionModule module;

  public StationSelectionModule_ProvidesViewFactory(StationSelectionModule module) {
    this.module = module;
  }

  @Override
  public StationSelectionContract.View get() {
    return providesView(module);
  }

  public static StationSelectionModule_ProvidesViewFactory create(StationSelectionModule module) {
    return new StationSelectionModule_ProvidesViewFactory(module);
  }

  public static StationSelectionContract.View providesView(StationSelectionModule instance) {
    // A module built with a null view fails here, when the view is first requested, not when the
    // module is constructed.
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
