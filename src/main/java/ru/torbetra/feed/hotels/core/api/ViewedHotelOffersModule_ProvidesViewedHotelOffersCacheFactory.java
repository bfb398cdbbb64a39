/*
 * Supplies ViewedHotelOffersCache by delegating to the provides method of the
 * ViewedHotelOffersModule singleton. The factory has no state, so create() hands out one shared
 * instance held in a lazily initialized holder class.
 */
package ru.torbetra.feed.hotels.core.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.hotels.core.data.cache.ViewedHotelOffersCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewedHotelOffersModule_ProvidesViewedHotelOffersCacheFactory implements Factory<ViewedHotelOffersCache> {
  @Override
  public ViewedHotelOffersCache get() {
    return providesViewedHotelOffersCache();
  }

  public static ViewedHotelOffersModule_ProvidesViewedHotelOffersCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewedHotelOffersCache providesViewedHotelOffersCache() {
    // checkNotNullFromProvides throws if the module returns null, so a null cache fails here
    // rather than where it is later used.
    return Preconditions.checkNotNullFromProvides(ViewedHotelOffersModule.INSTANCE.providesViewedHotelOffersCache());
  }

  private static final class InstanceHolder {
    private static final ViewedHotelOffersModule_ProvidesViewedHotelOffersCacheFactory INSTANCE = new ViewedHotelOffersModule_ProvidesViewedHotelOffersCacheFactory();
  }
}
