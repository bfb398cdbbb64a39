/*
 * Builds an InformersRepoImpl from three injected dependencies, a coroutine scope, the informers
 * core API and a search id source, and pulls each one from its Provider only when get() is called.
 * The static create() wires the providers into a factory, and newInstance() holds the one
 * constructor call, which get() and direct callers share.
 */
package ru.torbetra.feed.hotels.core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.feature.informers.InformersFeature;

public final class InformersRepoImpl_Factory implements Factory<InformersRepoImpl> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<InformersFeature.CoreApi> informersApiProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  public InformersRepoImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InformersFeature.CoreApi> informersApiProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.informersApiProvider = informersApiProvider;
    this.searchIdProvider = searchIdProvider;
  }

  /**
   * Each call asks all three providers again, in argument order (scope, informers API, search id
   * source), and builds a fresh repository. Nothing here keeps the result, so any reuse depends on
   * how the providers are scoped.
   */
  @Override
  public InformersRepoImpl get() {
    return newInstance(coroutineScopeProvider.get(), informersApiProvider.get(), searchIdProvider.get());
  }

  public static InformersRepoImpl_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InformersFeature.CoreApi> informersApiProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    return new InformersRepoImpl_Factory(coroutineScopeProvider, informersApiProvider, searchIdProvider);
  }

  public static InformersRepoImpl newInstance(CoroutineScope coroutineScope,
      InformersFeature.CoreApi informersApi, SearchIdProvider searchIdProvider) {
    return new InformersRepoImpl(coroutineScope, informersApi, searchIdProvider);
  }
}
