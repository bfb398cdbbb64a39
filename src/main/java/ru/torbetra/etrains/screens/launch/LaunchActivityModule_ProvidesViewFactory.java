/*
 * Supplies the launch screen's view from the module's providesView and throws if the module
 * returns null. The factory caches nothing itself; DaggerLaunchActivityComponent wraps it in
 * DoubleCheck so the view is created once per component.
 */
package ru.torbetra.etrains.screens.launch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchActivityModule_ProvidesViewFactory implements Factory<LaunchActivityContract.View> {
  private final LaunchActivityModule module;

  public LaunchActivityModule_ProvidesViewFactory(LaunchActivityModule module) {
    this.module = module;
  }

  @Override
  public LaunchActivityContract.View get() {
    return providesView(module);
  }

  public static LaunchActivityModule_ProvidesViewFactory create(LaunchActivityModule module) {
    return new LaunchActivityModule_ProvidesViewFactory(module);
  }

  public static LaunchActivityContract.View providesView(LaunchActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
