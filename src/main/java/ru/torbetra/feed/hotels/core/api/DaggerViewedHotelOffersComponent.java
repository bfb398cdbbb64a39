/*
 * Builds the ViewedHotelOffersComponent, which hands out a ViewedHotelOffersCache. Both create()
 * and Builder.build() construct a ViewedHotelOffersComponentImpl. Its constructor wraps the
 * module's cache factory in a Dagger DoubleCheck provider, so every getViewedHotelOffersCache call
 * on one component returns the cache made by the first call.
 */
package ru.torbetra.feed.hotels.core.api;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.cache.ViewedHotelOffersCache;

public final class DaggerViewedHotelOffersComponent {
  private DaggerViewedHotelOffersComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ViewedHotelOffersComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public ViewedHotelOffersComponent build() {
      return new ViewedHotelOffersComponentImpl();
    }
  }

  private static final class ViewedHotelOffersComponentImpl implements ViewedHotelOffersComponent {
    private final ViewedHotelOffersComponentImpl viewedHotelOffersComponentImpl = this;

    Provider<ViewedHotelOffersCache> providesViewedHotelOffersCacheProvider;

    ViewedHotelOffersComponentImpl() {

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck memoizes the factory's first result, so the module's provides method runs at
      // most once per component. Each component built here holds its own memoized provider.
      this.providesViewedHotelOffersCacheProvider = DoubleCheck.provider(ViewedHotelOffersModule_ProvidesViewedHotelOffersCacheFactory.create());
    }

    @Override
    public ViewedHotelOffersCache getViewedHotelOffersCache() {
      return providesViewedHotelOffersCacheProvider.get();
    }
  }
}
