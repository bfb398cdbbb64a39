/*
 * Builds FeedDeepLinkParser objects from a kotlinx Json instance and five mappers: location,
 * passengers, travel class, date and feed filters. Providers are stored by the constructor and
 * resolved only in get(), one value from each per call, so every get() yields a new parser whose
 * dependencies are whatever the providers return at that moment. The parameter order here differs
 * from CalendarDeepLinkParser_Factory, so positions must not be copied between the two.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.links.data.mappers.DeepLinkDateMapper;
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper;
import ru.torbetra.links.data.mappers.DeepLinkPassengersMapper;
import ru.torbetra.links.data.mappers.TravelClassMapper;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkFiltersMapper;

public final class FeedDeepLinkParser_Factory implements Factory<FeedDeepLinkParser> {
  private final Provider<Json> jsonProvider;

  private final Provider<DeepLinkLocationMapper> locationMapperProvider;

  private final Provider<DeepLinkPassengersMapper> passengersMapperProvider;

  private final Provider<TravelClassMapper> travelClassMapperProvider;

  private final Provider<DeepLinkDateMapper> dateMapperProvider;

  /**
   * The filters mapper comes from the feed_filters subpackage and is the one dependency the
   * calendar parser does not take.
   */
  private final Provider<FeedDeepLinkFiltersMapper> filtersMapperProvider;

  public FeedDeepLinkParser_Factory(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkPassengersMapper> passengersMapperProvider,
      Provider<TravelClassMapper> travelClassMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider,
      Provider<FeedDeepLinkFiltersMapper> filtersMapperProvider) {
    this.jsonProvider = jsonProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.passengersMapperProvider = passengersMapperProvider;
    this.travelClassMapperProvider = travelClassMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.filtersMapperProvider = filtersMapperProvider;
  }

  /**
   * Resolves the providers in the order json, location, passengers, travel class, date, filters,
   * matching the FeedDeepLinkParser constructor, with the travel-class mapper placed before the
   * date mapper.
   */
  @Override
  public FeedDeepLinkParser get() {
    return newInstance(jsonProvider.get(), locationMapperProvider.get(), passengersMapperProvider.get(), travelClassMapperProvider.get(), dateMapperProvider.get(), filtersMapperProvider.get());
  }

  /**
   * Returns a new factory with the six given providers on each call; no provider is called here.
   */
  public static FeedDeepLinkParser_Factory create(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkPassengersMapper> passengersMapperProvider,
      Provider<TravelClassMapper> travelClassMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider,
      Provider<FeedDeepLinkFiltersMapper> filtersMapperProvider) {
    return new FeedDeepLinkParser_Factory(jsonProvider, locationMapperProvider, passengersMapperProvider, travelClassMapperProvider, dateMapperProvider, filtersMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies, bypassing the
   * providers entirely.
   */
  public static FeedDeepLinkParser newInstance(Json json, DeepLinkLocationMapper locationMapper,
      DeepLinkPassengersMapper passengersMapper, TravelClassMapper travelClassMapper,
      DeepLinkDateMapper dateMapper, FeedDeepLinkFiltersMapper filtersMapper) {
    return new FeedDeepLinkParser(json, locationMapper, passengersMapper, travelClassMapper, dateMapper, filtersMapper);
  }
}
