/*
 * Builds FeaturesMapper objects for Dagger from three providers: a kotlinx.serialization Json
 * instance, a HotelRatingValueFormatter and a HotelFavouritesRepository. Each get() takes one
 * value from every provider, in constructor order, and creates a new FeaturesMapper.
 * ElementMapper_Factory depends on FeaturesMapper, so this factory runs whenever an ElementMapper
 * is built.
 */
package ru.torbetra.feed.hotels.core.data.mapper.logging.features;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository;
import ru.torbetra.feed.hotels.core.presentation.model.formatters.HotelRatingValueFormatter;

public final class FeaturesMapper_Factory implements Factory<FeaturesMapper> {
  /**
   * The Json instance's settings come entirely from its binding. This factory adds no
   * configuration of its own.
   */
  private final Provider<Json> jsonProvider;

  private final Provider<HotelRatingValueFormatter> hotelRatingValueFormatterProvider;

  /**
   * The repository is passed straight through, so every mapper uses whatever repository instance
   * this provider returns.
   */
  private final Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider;

  public FeaturesMapper_Factory(Provider<Json> jsonProvider,
      Provider<HotelRatingValueFormatter> hotelRatingValueFormatterProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider) {
    this.jsonProvider = jsonProvider;
    this.hotelRatingValueFormatterProvider = hotelRatingValueFormatterProvider;
    this.hotelFavouritesRepositoryProvider = hotelFavouritesRepositoryProvider;
  }

  @Override
  public FeaturesMapper get() {
    // Calls each provider once per invocation, in the same order as the FeaturesMapper constructor
    // parameters.
    return newInstance(jsonProvider.get(), hotelRatingValueFormatterProvider.get(), hotelFavouritesRepositoryProvider.get());
  }

  public static FeaturesMapper_Factory create(Provider<Json> jsonProvider,
      Provider<HotelRatingValueFormatter> hotelRatingValueFormatterProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider) {
    // Makes a new factory on every call, because the stored providers stop one instance from being
    // shared.
    return new FeaturesMapper_Factory(jsonProvider, hotelRatingValueFormatterProvider, hotelFavouritesRepositoryProvider);
  }

  public static FeaturesMapper newInstance(Json json,
      HotelRatingValueFormatter hotelRatingValueFormatter,
      HotelFavouritesRepository hotelFavouritesRepository) {
    // Callers with dependencies already built can use this directly and skip the providers.
    return new FeaturesMapper(json, hotelRatingValueFormatter, hotelFavouritesRepository);
  }
}
