/*
 * Supplies the main screen's view to the dependency graph. get() passes the held module to
 * providesView, which calls the module's providesView() and throws NullPointerException if that
 * returns null. create() only wraps a module.
 */
package ru.torbetra.etrains.screens.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainScreenModule_ProvidesViewFactory implements Factory<MainScreenContract.View> {
  private final MainScreenModule module;

  public MainScreenModule_ProvidesViewFactory(MainScreenModule module) {
    this.module = module;
  }

  @Override
  public MainScreenContract.View get() {
    return providesView(module);
  }

  public static MainScreenModule_ProvidesViewFactory create(MainScreenModule module) {
    return new MainScreenModule_ProvidesViewFactory(module);
  }

  public static MainScreenContract.View providesView(MainScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
