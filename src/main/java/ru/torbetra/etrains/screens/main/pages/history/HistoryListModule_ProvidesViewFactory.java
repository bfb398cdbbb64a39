/*
 * Dagger factory for the view binding. Every get returns the same view object the module received
 * in its constructor.
 */
package ru.torbetra.etrains.screens.main.pages.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryListModule_ProvidesViewFactory implements Factory<HistoryListContract.View> {
  private final HistoryListModule module;

  public HistoryListModule_ProvidesViewFactory(HistoryListModule module) {
    this.module = module;
  }

  @Override
  public HistoryListContract.View get() {
    // Throws if the module holds a null view.
    return Preconditions.checkNotNullFromProvides(module.providesView());
  }

  public static HistoryListModule_ProvidesViewFactory create(HistoryListModule module) {
    return new HistoryListModule_ProvidesViewFactory(module);
  }

  public static HistoryListContract.View providesView(HistoryListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
