/*
 * Builds TrainOfferDetailsDeeplinkParser objects for Dagger from a kotlinx Json instance, a
 * DeepLinkLocationMapper and a DeepLinkDateMapper, the same inputs the avia and bus parsers use.
 * create keeps the providers for the dependency graph. get pulls a value from each and hands them
 * to newInstance. newInstance only calls the parser constructor and can be used directly with
 * ready dependencies.
 */
package ru.torbetra.links.parsers.details;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.links.data.mappers.DeepLinkDateMapper;
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper;

public final class TrainOfferDetailsDeeplinkParser_Factory implements Factory<TrainOfferDetailsDeeplinkParser> {
  private final Provider<Json> jsonProvider;

  private final Provider<DeepLinkLocationMapper> locationMapperProvider;

  private final Provider<DeepLinkDateMapper> dateMapperProvider;

  public TrainOfferDetailsDeeplinkParser_Factory(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider) {
    this.jsonProvider = jsonProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public TrainOfferDetailsDeeplinkParser get() {
    // All three providers are queried again per call, in the order json, location mapper, date
    // mapper. No instance is held by the factory, so each call returns a new parser.
    return newInstance(jsonProvider.get(), locationMapperProvider.get(), dateMapperProvider.get());
  }

  public static TrainOfferDetailsDeeplinkParser_Factory create(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider) {
    return new TrainOfferDetailsDeeplinkParser_Factory(jsonProvider, locationMapperProvider, dateMapperProvider);
  }

  public static TrainOfferDetailsDeeplinkParser newInstance(Json json,
      DeepLinkLocationMapper locationMapper, DeepLinkDateMapper dateMapper) {
    return new TrainOfferDetailsDeeplinkParser(json, locationMapper, dateMapper);
  }
}
