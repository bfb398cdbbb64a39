/*
 * Builds HotelDetailsDeepLinkParser objects for Dagger from a kotlinx Json instance and a
 * DeepLinkDateMapper. Unlike the avia, bus and train details parser factories, it takes no
 * location mapper. create stores the two providers. get reads one value from each and passes them
 * to newInstance, which calls the constructor.
 */
package ru.torbetra.links.parsers.details;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.links.data.mappers.DeepLinkDateMapper;

public final class HotelDetailsDeepLinkParser_Factory implements Factory<HotelDetailsDeepLinkParser> {
  private final Provider<Json> jsonProvider;

  private final Provider<DeepLinkDateMapper> dateMapperProvider;

  public HotelDetailsDeepLinkParser_Factory(Provider<Json> jsonProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider) {
    this.jsonProvider = jsonProvider;
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public HotelDetailsDeepLinkParser get() {
    // Both providers are asked on every call, json first. Each call therefore yields a new parser,
    // whatever the scope of its dependencies.
    return newInstance(jsonProvider.get(), dateMapperProvider.get());
  }

  public static HotelDetailsDeepLinkParser_Factory create(Provider<Json> jsonProvider,
      Provider<DeepLinkDateMapper> dateMapperProvider) {
    return new HotelDetailsDeepLinkParser_Factory(jsonProvider, dateMapperProvider);
  }

  public static HotelDetailsDeepLinkParser newInstance(Json json, DeepLinkDateMapper dateMapper) {
    return new HotelDetailsDeepLinkParser(json, dateMapper);
  }
}
