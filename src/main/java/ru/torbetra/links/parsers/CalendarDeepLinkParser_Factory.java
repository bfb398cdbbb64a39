/*
 * Builds CalendarDeepLinkParser objects from five injected dependencies: a kotlinx Json instance
 * plus location, passengers, date and travel-class mappers. The constructor only stores the
 * providers; nothing is resolved until get(), which pulls one value from each provider and hands
 * them to newInstance. Whether those values are shared between parsers or new for each one depends
 * on how each provider is scoped, not on this class.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.links.data.mappers.DeepLinkDateMapper;
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper;
import ru.torbetra.links.data.mappers.DeepLinkPassengersMapper;
import ru.torbetra.links.data.mappers.TravelClassMapper;

public final class CalendarDeepLinkParser_Factory implements Factory<CalendarDeepLinkParser> {
  private final Provider<Json> jsonProvider;

  private final Provider<DeepLinkLocationMapper> locationMapperProvider;

  private final Provider<DeepLinkPassengersMapper> passengersMapperProvider;

  private final Provider<DeepLinkDateMapper> dateMapperProvider;

  private final Provider<TravelClassMapper> travelClassMapperProvider;

  public CalendarDeepLinkParser_Factory(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkPassengersMapper> passengersMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider,
      Provider<TravelClassMapper> travelClassMapperProvider) {
    this.jsonProvider = jsonProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.passengersMapperProvider = passengersMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.travelClassMapperProvider = travelClassMapperProvider;
  }

  /**
   * Each call asks every provider again, so a new parser is built per call; the argument order is
   * json, location, passengers, date, travel class, with the date mapper ahead of the travel-class
   * mapper, the reverse of FeedDeepLinkParser_Factory.
   */
  @Override
  public CalendarDeepLinkParser get() {
    return newInstance(jsonProvider.get(), locationMapperProvider.get(), passengersMapperProvider.get(), dateMapperProvider.get(), travelClassMapperProvider.get());
  }

  /**
   * Unlike the factories whose parsers take no arguments, this returns a new factory on every
   * call, because each one holds its own set of providers.
   */
  public static CalendarDeepLinkParser_Factory create(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkPassengersMapper> passengersMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider,
      Provider<TravelClassMapper> travelClassMapperProvider) {
    return new CalendarDeepLinkParser_Factory(jsonProvider, locationMapperProvider, passengersMapperProvider, dateMapperProvider, travelClassMapperProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build a parser directly, bypassing the
   * providers.
   */
  public static CalendarDeepLinkParser newInstance(Json json, DeepLinkLocationMapper locationMapper,
      DeepLinkPassengersMapper passengersMapper, DeepLinkDateMapper dateMapper,
      TravelClassMapper travelClassMapper) {
    return new CalendarDeepLinkParser(json, locationMapper, passengersMapper, dateMapper, travelClassMapper);
  }
}
