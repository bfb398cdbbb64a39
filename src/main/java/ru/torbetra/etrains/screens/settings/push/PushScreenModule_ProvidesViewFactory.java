/*
 * Exposes PushScreenModule.providesView() as a Provider. Both get() and the static providesView
 * call the module each time and throw NullPointerException on a null view. The push component
 * wraps this factory in DoubleCheck to keep a single view.
 */
package ru.torbetra.etrains.screens.settings.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushScreenModule_ProvidesViewFactory implements Factory<PushScreenContract.View> {
  private final PushScreenModule module;

  public PushScreenModule_ProvidesViewFactory(PushScreenModule module) {
    this.module = module;
  }

  @Override
  public PushScreenContract.View get() {
    return providesView(module);
  }

  public static PushScreenModule_ProvidesViewFactory create(PushScreenModule module) {
    return new PushScreenModule_ProvidesViewFactory(module);
  }

  public static PushScreenContract.View providesView(PushScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
