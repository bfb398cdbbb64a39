/*
 * Builds SearchInteractorImpl objects for Dagger: the factory holds two providers, and each get()
 * call pulls a SearchRepo and a GpsManager from them and passes both to the constructor.
 */
package ru.torbetra.etrains.screens.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.location.GpsManager;

public final class SearchInteractorImpl_Factory implements Factory<SearchInteractorImpl> {
  private final Provider<SearchRepo> repoProvider;
  private final Provider<GpsManager> gpsManagerProvider;

  public SearchInteractorImpl_Factory(Provider<SearchRepo> repoProvider,
      Provider<GpsManager> gpsManagerProvider) {
    this.repoProvider = repoProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public SearchInteractorImpl get() {
    // Both providers are read on every call, repo first and GPS manager second. Nothing is cached,
    // so each call constructs a new interactor.
    return newInstance(repoProvider.get(), gpsManagerProvider.get());
  }

  public static SearchInteractorImpl_Factory create(Provider<SearchRepo> repoProvider,
      Provider<GpsManager> gpsManagerProvider) {
    return new SearchInteractorImpl_Factory(repoProvider, gpsManagerProvider);
  }

  public static SearchInteractorImpl newInstance(SearchRepo repo, GpsManager gpsManager) {
    return new SearchInteractorImpl(repo, gpsManager);
  }
}
