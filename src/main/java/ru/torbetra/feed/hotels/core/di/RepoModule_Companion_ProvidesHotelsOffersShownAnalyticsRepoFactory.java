/*
 * Builds HotelsOffersShownAnalyticsRepo from LoggingApi and
 * HotelShownOffersLoggingRequestBodyMapper through the RepoModule companion. Each get() resolves
 * the API and then the mapper, calls the companion, and rejects a null repo. The LoggingApi is the
 * same type built by the LoggingApi factory, so the graph links the two.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.api.LoggingApi;
import ru.torbetra.feed.hotels.core.data.mapper.logging.HotelShownOffersLoggingRequestBodyMapper;
import ru.torbetra.feed.hotels.core.domain.repo.HotelsOffersShownAnalyticsRepo;

public final class RepoModule_Companion_ProvidesHotelsOffersShownAnalyticsRepoFactory implements Factory<HotelsOffersShownAnalyticsRepo> {
  private final Provider<LoggingApi> apiProvider;

  private final Provider<HotelShownOffersLoggingRequestBodyMapper> requestMapperProvider;

  public RepoModule_Companion_ProvidesHotelsOffersShownAnalyticsRepoFactory(
      Provider<LoggingApi> apiProvider,
      Provider<HotelShownOffersLoggingRequestBodyMapper> requestMapperProvider) {
    this.apiProvider = apiProvider;
    this.requestMapperProvider = requestMapperProvider;
  }

  @Override
  public HotelsOffersShownAnalyticsRepo get() {
    // The API is resolved before the request mapper, so a failure building the API stops the
    // mapper from being requested at all.
    return providesHotelsOffersShownAnalyticsRepo(apiProvider.get(), requestMapperProvider.get());
  }

  public static RepoModule_Companion_ProvidesHotelsOffersShownAnalyticsRepoFactory create(
      Provider<LoggingApi> apiProvider,
      Provider<HotelShownOffersLoggingRequestBodyMapper> requestMapperProvider) {
    return new RepoModule_Companion_ProvidesHotelsOffersShownAnalyticsRepoFactory(apiProvider, requestMapperProvider);
  }

  public static HotelsOffersShownAnalyticsRepo providesHotelsOffersShownAnalyticsRepo(
      LoggingApi api, HotelShownOffersLoggingRequestBodyMapper requestMapper) {
    // The two arguments have different types, so they cannot be swapped silently. A null repo from
    // the companion throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepoModule.Companion.providesHotelsOffersShownAnalyticsRepo(api, requestMapper));
  }
}
