/*
 * Supplies HotelsFeedOffersShownAnalyticsApiImpl to Dagger from a single
 * HotelsOffersShownAnalyticsRepo provider. The constructor stores the provider, get() resolves it
 * and passes it to newInstance, and create is equivalent to the constructor.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.domain.repo.HotelsOffersShownAnalyticsRepo;

public final class HotelsFeedOffersShownAnalyticsApiImpl_Factory implements Factory<HotelsFeedOffersShownAnalyticsApiImpl> {
  private final Provider<HotelsOffersShownAnalyticsRepo> hotelsOffersShownAnalyticsRepoProvider;

  public HotelsFeedOffersShownAnalyticsApiImpl_Factory(
      Provider<HotelsOffersShownAnalyticsRepo> hotelsOffersShownAnalyticsRepoProvider) {
    this.hotelsOffersShownAnalyticsRepoProvider = hotelsOffersShownAnalyticsRepoProvider;
  }

  @Override
  public HotelsFeedOffersShownAnalyticsApiImpl get() {
    // Each call builds a new HotelsFeedOffersShownAnalyticsApiImpl. Whether they share one repo
    // instance is decided by the repo's binding.
    return newInstance(hotelsOffersShownAnalyticsRepoProvider.get());
  }

  public static HotelsFeedOffersShownAnalyticsApiImpl_Factory create(
      Provider<HotelsOffersShownAnalyticsRepo> hotelsOffersShownAnalyticsRepoProvider) {
    return new HotelsFeedOffersShownAnalyticsApiImpl_Factory(hotelsOffersShownAnalyticsRepoProvider);
  }

  public static HotelsFeedOffersShownAnalyticsApiImpl newInstance(
      HotelsOffersShownAnalyticsRepo hotelsOffersShownAnalyticsRepo) {
    return new HotelsFeedOffersShownAnalyticsApiImpl(hotelsOffersShownAnalyticsRepo);
  }
}
