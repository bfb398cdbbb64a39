/*
 * Obtains the features screen view from FeaturesScreenModule.providesView, calling the module anew
 * on each get(). The features component wraps this factory in DoubleCheck, so one view serves
 * every presenter built by that component.
 */
package ru.torbetra.etrains.screens.settings.features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeaturesScreenModule_ProvidesViewFactory implements Factory<FeaturesScreenContract.View> {
  private final FeaturesScreenModule module;

  public FeaturesScreenModule_ProvidesViewFactory(FeaturesScreenModule module) {
    this.module = module;
  }

  @Override
  public FeaturesScreenContract.View get() {
    return providesView(module);
  }

  public static FeaturesScreenModule_ProvidesViewFactory create(FeaturesScreenModule module) {
    return new FeaturesScreenModule_ProvidesViewFactory(module);
  }

  public static FeaturesScreenContract.View providesView(FeaturesScreenModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
