/*
 * Supplies SearchContract.View through Dagger by calling SearchModule.providesView on each get().
 * The view takes no other dependencies here, so the factory holds only the module.
 */
package ru.torbetra.etrains.screens.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.screens.search.SearchContract.View;

public final class SearchModule_ProvidesViewFactory implements Factory<View> {
  private final SearchModule module;

  public SearchModule_ProvidesViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return providesView(module);
  }

  public static SearchModule_ProvidesViewFactory create(SearchModule module) {
    return new SearchModule_ProvidesViewFactory(module);
  }

  public static View providesView(SearchModule instance) {
    // A null view returned by the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
