/*
 * Creates ViewedHotelOffersApiImpl instances from a provider of ViewedHotelOffersCache. get()
 * pulls a cache from that provider on every call and hands it to newInstance, so whether several
 * instances share one cache depends on how the provider is scoped.
 */
package ru.torbetra.feed.hotels.core.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.cache.ViewedHotelOffersCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewedHotelOffersApiImpl_Factory implements Factory<ViewedHotelOffersApiImpl> {
  private final Provider<ViewedHotelOffersCache> viewedHotelOffersCacheProvider;

  public ViewedHotelOffersApiImpl_Factory(
      Provider<ViewedHotelOffersCache> viewedHotelOffersCacheProvider) {
    this.viewedHotelOffersCacheProvider = viewedHotelOffersCacheProvider;
  }

  @Override
  public ViewedHotelOffersApiImpl get() {
    // A new ViewedHotelOffersApiImpl is built on each get(), and the factory keeps no reference to
    // it.
    return newInstance(viewedHotelOffersCacheProvider.get());
  }

  public static ViewedHotelOffersApiImpl_Factory create(
      Provider<ViewedHotelOffersCache> viewedHotelOffersCacheProvider) {
    return new ViewedHotelOffersApiImpl_Factory(viewedHotelOffersCacheProvider);
  }

  public static ViewedHotelOffersApiImpl newInstance(ViewedHotelOffersCache viewedHotelOffersCache) {
    return new ViewedHotelOffersApiImpl(viewedHotelOffersCache);
  }
}
