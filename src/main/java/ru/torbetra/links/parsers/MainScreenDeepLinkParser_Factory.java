/*
 * Builds a MainScreenDeepLinkParser from a Json instance and four mappers for location, date,
 * passengers and travel class, each taken from its own Provider. The constructor only stores the
 * providers, and nothing is resolved until get() runs. At that point get() pulls one value from
 * every provider and hands the five values to newInstance. create() is the static way to build the
 * factory, and newInstance() lets a caller that already holds the five dependencies skip the
 * providers.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.links.data.mappers.DeepLinkDateMapper;
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper;
import ru.torbetra.links.data.mappers.DeepLinkPassengersMapper;
import ru.torbetra.links.data.mappers.TravelClassMapper;

public final class MainScreenDeepLinkParser_Factory implements Factory<MainScreenDeepLinkParser> {
  private final Provider<Json> jsonProvider;

  private final Provider<DeepLinkLocationMapper> locationMapperProvider;

  private final Provider<DeepLinkDateMapper> dateMapperProvider;

  private final Provider<DeepLinkPassengersMapper> passengersMapperProvider;

  private final Provider<TravelClassMapper> travelClassMapperProvider;

  public MainScreenDeepLinkParser_Factory(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider,
      Provider<DeepLinkPassengersMapper> passengersMapperProvider,
      Provider<TravelClassMapper> travelClassMapperProvider) {
    this.jsonProvider = jsonProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.passengersMapperProvider = passengersMapperProvider;
    this.travelClassMapperProvider = travelClassMapperProvider;
  }

  @Override
  public MainScreenDeepLinkParser get() {
    // Each call asks all five providers afresh, so whether this parser shares its Json or mappers
    // with other objects depends on how those providers are scoped. The arguments must stay in the
    // order the parser's constructor expects.
    return newInstance(jsonProvider.get(), locationMapperProvider.get(), dateMapperProvider.get(), passengersMapperProvider.get(), travelClassMapperProvider.get());
  }

  public static MainScreenDeepLinkParser_Factory create(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider,
      Provider<DeepLinkPassengersMapper> passengersMapperProvider,
      Provider<TravelClassMapper> travelClassMapperProvider) {
    return new MainScreenDeepLinkParser_Factory(jsonProvider, locationMapperProvider, dateMapperProvider, passengersMapperProvider, travelClassMapperProvider);
  }

  /**
   * A plain constructor call with no caching, so every invocation yields a distinct parser.
   */
  public static MainScreenDeepLinkParser newInstance(Json json,
      DeepLinkLocationMapper locationMapper, DeepLinkDateMapper dateMapper,
      DeepLinkPassengersMapper passengersMapper, TravelClassMapper travelClassMapper) {
    return new MainScreenDeepLinkParser(json, locationMapper, dateMapper, passengersMapper, travelClassMapper);
  }
}
