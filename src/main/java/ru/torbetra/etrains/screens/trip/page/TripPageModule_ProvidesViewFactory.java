/*
 * Supplies TripPageContract.View from TripPageModule.providesView. DaggerTripPageComponent wraps
 * the result of create in DoubleCheck, so the view is asked for once per component.
 */
package ru.torbetra.etrains.screens.trip.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripPageModule_ProvidesViewFactory implements Factory<TripPageContract.View> {
  private final TripPageModule module;

  public TripPageModule_ProvidesViewFactory(TripPageModule module) {
    this.module = module;
  }

  @Override
  public TripPageContract.View get() {
    return providesView(module);
  }

  public static TripPageModule_ProvidesViewFactory create(TripPageModule module) {
    return new TripPageModule_ProvidesViewFactory(module);
  }

  public static TripPageContract.View providesView(TripPageModule instance) {
    // A null view from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
