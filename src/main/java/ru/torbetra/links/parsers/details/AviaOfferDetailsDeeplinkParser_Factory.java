/*
 * Builds AviaOfferDetailsDeeplinkParser objects for Dagger from three dependencies: a kotlinx Json
 * instance, a DeepLinkLocationMapper and a DeepLinkDateMapper. The static create method keeps the
 * three providers for wiring into the dependency graph. get pulls one value from each provider and
 * passes them to newInstance, which only calls the parser constructor. newInstance can also be
 * called directly when the dependencies are already at hand.
 */
package ru.torbetra.links.parsers.details;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.links.data.mappers.DeepLinkDateMapper;
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper;

public final class AviaOfferDetailsDeeplinkParser_Factory implements Factory<AviaOfferDetailsDeeplinkParser> {
  private final Provider<Json> jsonProvider;

  private final Provider<DeepLinkLocationMapper> locationMapperProvider;

  private final Provider<DeepLinkDateMapper> dateMapperProvider;

  public AviaOfferDetailsDeeplinkParser_Factory(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider) {
    this.jsonProvider = jsonProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public AviaOfferDetailsDeeplinkParser get() {
    // Every call asks all three providers again, json first, then the location mapper, then the
    // date mapper. Whether parsers share these dependencies therefore depends on how the providers
    // are scoped, not on this factory.
    return newInstance(jsonProvider.get(), locationMapperProvider.get(), dateMapperProvider.get());
  }

  public static AviaOfferDetailsDeeplinkParser_Factory create(Provider<Json> jsonProvider,
      Provider<DeepLinkLocationMapper> locationMapperProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider) {
    return new AviaOfferDetailsDeeplinkParser_Factory(jsonProvider, locationMapperProvider, dateMapperProvider);
  }

  public static AviaOfferDetailsDeeplinkParser newInstance(Json json,
      DeepLinkLocationMapper locationMapper, DeepLinkDateMapper dateMapper) {
    return new AviaOfferDetailsDeeplinkParser(json, locationMapper, dateMapper);
  }
}
