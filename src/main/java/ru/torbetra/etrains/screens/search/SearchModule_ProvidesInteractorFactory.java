/*
 * Supplies SearchInteractor through Dagger by delegating to SearchModule.providesInteractor. Each
 * get() feeds that method a SearchRepo and a GpsManager taken from the held providers. The static
 * create and providesInteractor methods let callers build the factory, or run the module method
 * directly with dependencies already in hand.
 */
package ru.torbetra.etrains.screens.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.location.GpsManager;

public final class SearchModule_ProvidesInteractorFactory implements Factory<SearchInteractor> {
  private final SearchModule module;

  private final Provider<SearchRepo> repoProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public SearchModule_ProvidesInteractorFactory(SearchModule module,
      Provider<SearchRepo> repoProvider, Provider<GpsManager> gpsManagerProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public SearchInteractor get() {
    return providesInteractor(module, repoProvider.get(), gpsManagerProvider.get());
  }

  public static SearchModule_ProvidesInteractorFactory create(SearchModule module,
      Provider<SearchRepo> repoProvider, Provider<GpsManager> gpsManagerProvider) {
    return new SearchModule_ProvidesInteractorFactory(module, repoProvider, gpsManagerProvider);
  }

  public static SearchInteractor providesInteractor(SearchModule instance, SearchRepo repo,
      GpsManager gpsManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a null interactor
    // fails here rather than later in whatever consumes it.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(repo, gpsManager));
  }
}
