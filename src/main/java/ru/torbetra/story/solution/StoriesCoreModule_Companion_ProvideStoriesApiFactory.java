/*
 * Builds StoriesApi from an OkHttpClientFactory and a StoriesStandProvider through the
 * StoriesCoreModule companion. The providers are stored at create() and read only in get(), which
 * keeps no result of its own.
 */
package ru.torbetra.story.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.story.data.StoriesApi;

@SuppressWarnings({
    "unchecked",
    "checkstyle:RedundantModifier"
})
public final class StoriesCoreModule_Companion_ProvideStoriesApiFactory implements Factory<StoriesApi> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<StoriesStandProvider> standProvider;

  public StoriesCoreModule_Companion_ProvideStoriesApiFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<StoriesStandProvider> standProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.standProvider = standProvider;
  }

  @Override
  public StoriesApi get() {
    // Evaluates the OkHttp factory provider first, then the stand provider. In the component the
    // first is an uncached lookup on the external dependencies and the second is a cached
    // instance.
    return provideStoriesApi(okHttpClientFactoryProvider.get(), standProvider.get());
  }

  public static StoriesCoreModule_Companion_ProvideStoriesApiFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<StoriesStandProvider> standProvider) {
    return new StoriesCoreModule_Companion_ProvideStoriesApiFactory(okHttpClientFactoryProvider, standProvider);
  }

  public static StoriesApi provideStoriesApi(OkHttpClientFactory okHttpClientFactory,
      StoriesStandProvider standProvider) {
    // The static form lets callers with ready values skip the providers. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(StoriesCoreModule.Companion.provideStoriesApi(okHttpClientFactory, standProvider));
  }
}
