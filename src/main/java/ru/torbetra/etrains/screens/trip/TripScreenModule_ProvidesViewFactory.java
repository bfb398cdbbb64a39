/*
 * Supplies the trip screen's view from the module's providesView method, which takes no
 * dependencies. Each get() calls that method again and throws a NullPointerException if it returns
 * null.
 */
package ru.torbetra.etrains.screens.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripScreenModule_ProvidesViewFactory implements Factory<TripScreenContract.View> {
  private final TripScreenModule module;

  public TripScreenModule_ProvidesViewFactory(TripScreenModule module) {
    this.module = module;
  }

  @Override
  public TripScreenContract.View get() {
    return providesView(module);
  }

  public static TripScreenModule_ProvidesViewFactory create(TripScreenModule module) {
    return new TripScreenModule_ProvidesViewFactory(module);
  }

  public static TripScreenContract.View providesView(TripScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
