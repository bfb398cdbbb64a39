/*
 * Exposes AdventuresPageModule.providesView as a Factory. The view needs no dependencies, so get
 * only forwards the stored module to providesView, which throws a NullPointerException if the
 * module returns null.
 */
package ru.torbetra.etrains.screens.adventures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdventuresPageModule_ProvidesViewFactory implements Factory<AdventuresPageContract.View> {
  private final AdventuresPageModule module;

  public AdventuresPageModule_ProvidesViewFactory(AdventuresPageModule module) {
    this.module = module;
  }

  @Override
  public AdventuresPageContract.View get() {
    return providesView(module);
  }

  public static AdventuresPageModule_ProvidesViewFactory create(AdventuresPageModule module) {
    return new AdventuresPageModule_ProvidesViewFactory(module);
  }

  public static AdventuresPageContract.View providesView(AdventuresPageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
