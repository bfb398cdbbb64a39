/*
 * Builds BestOffersV3RequestApiModelMapper objects for Dagger. Each mapper is given a
 * SearchHotelsV3RequestDateToStringMapper taken from the stored provider. The same date-to-string
 * mapper type also feeds SearchHotelsOnMapV3RequestApiModelMapper_Factory.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.SearchHotelsV3RequestDateToStringMapper;

public final class BestOffersV3RequestApiModelMapper_Factory implements Factory<BestOffersV3RequestApiModelMapper> {
  /**
   * Stores the provider, not a mapper, so the dependency is resolved anew on every get().
   */
  private final Provider<SearchHotelsV3RequestDateToStringMapper> dateToStringMapperProvider;

  public BestOffersV3RequestApiModelMapper_Factory(
      Provider<SearchHotelsV3RequestDateToStringMapper> dateToStringMapperProvider) {
    this.dateToStringMapperProvider = dateToStringMapperProvider;
  }

  @Override
  public BestOffersV3RequestApiModelMapper get() {
    // Builds a new mapper on each call. Whether mappers share one date-to-string mapper depends on
    // the provider's scope.
    return newInstance(dateToStringMapperProvider.get());
  }

  public static BestOffersV3RequestApiModelMapper_Factory create(
      Provider<SearchHotelsV3RequestDateToStringMapper> dateToStringMapperProvider) {
    // Returns a separate factory per call, because this factory carries a provider.
    return new BestOffersV3RequestApiModelMapper_Factory(dateToStringMapperProvider);
  }

  public static BestOffersV3RequestApiModelMapper newInstance(
      SearchHotelsV3RequestDateToStringMapper dateToStringMapper) {
    return new BestOffersV3RequestApiModelMapper(dateToStringMapper);
  }
}
