/*
 * Creates MostRecentBestOfferInteractorImpl for Dagger from the concrete
 * HotelsMostRecentBestOfferRepoImpl, a coroutine scope and the hotels feed feature config. get()
 * resolves the three providers in that order and passes them to newInstance, while create() only
 * stores them for later.
 */
package ru.torbetra.feed.hotels.core.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig;
import ru.torbetra.feed.hotels.core.data.repo.HotelsMostRecentBestOfferRepoImpl;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link MostRecentBestOfferInteractorImpl}
 * with {@code @Inject} constructors.
 */
public final class MostRecentBestOfferInteractorImpl_Factory implements Factory<MostRecentBestOfferInteractorImpl> {
  /**
   * Typed by the concrete repository class rather than an abstraction, so the graph must offer a
   * binding for HotelsMostRecentBestOfferRepoImpl itself.
   */
  private final Provider<HotelsMostRecentBestOfferRepoImpl> mostRecentBestOfferRepoProvider;

  /**
   * Two interactors built from the same CoroutineScope binding receive one shared scope object
   * only when that binding is scoped; otherwise each get() may receive a different scope.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider;

  public MostRecentBestOfferInteractorImpl_Factory(
      Provider<HotelsMostRecentBestOfferRepoImpl> mostRecentBestOfferRepoProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider) {
    this.mostRecentBestOfferRepoProvider = mostRecentBestOfferRepoProvider;
    this.scopeProvider = scopeProvider;
    this.hotelsFeedFeatureConfigProvider = hotelsFeedFeatureConfigProvider;
  }

  @Override
  public MostRecentBestOfferInteractorImpl get() {
    // Resolution order is repository, scope, config. Each call yields a new interactor, because no
    // DoubleCheck or other caching is applied in this class.
    return newInstance(mostRecentBestOfferRepoProvider.get(), scopeProvider.get(), hotelsFeedFeatureConfigProvider.get());
  }

  public static MostRecentBestOfferInteractorImpl_Factory create(
      Provider<HotelsMostRecentBestOfferRepoImpl> mostRecentBestOfferRepoProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider) {
    return new MostRecentBestOfferInteractorImpl_Factory(mostRecentBestOfferRepoProvider, scopeProvider, hotelsFeedFeatureConfigProvider);
  }

  public static MostRecentBestOfferInteractorImpl newInstance(
      HotelsMostRecentBestOfferRepoImpl mostRecentBestOfferRepo, CoroutineScope scope,
      HotelsFeedFeatureConfig hotelsFeedFeatureConfig) {
    return new MostRecentBestOfferInteractorImpl(mostRecentBestOfferRepo, scope, hotelsFeedFeatureConfig);
  }
}
