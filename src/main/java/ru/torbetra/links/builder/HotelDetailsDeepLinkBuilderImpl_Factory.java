/*
 * Builds HotelDetailsDeepLinkBuilderImpl objects for Dagger from two providers, one for a kotlinx
 * Json instance and one for a DateToDeepLinkDateMapper. create() wraps the two providers in a new
 * factory, and each get() then pulls a value from both and passes them to newInstance(), which
 * calls the constructor directly.
 */
package ru.torbetra.links.builder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.links.data.mappers.DateToDeepLinkDateMapper;

public final class HotelDetailsDeepLinkBuilderImpl_Factory implements Factory<HotelDetailsDeepLinkBuilderImpl> {
  private final Provider<Json> jsonProvider;

  private final Provider<DateToDeepLinkDateMapper> dateToDeepLinkDateMapperProvider;

  public HotelDetailsDeepLinkBuilderImpl_Factory(Provider<Json> jsonProvider,
      Provider<DateToDeepLinkDateMapper> dateToDeepLinkDateMapperProvider) {
    this.jsonProvider = jsonProvider;
    this.dateToDeepLinkDateMapperProvider = dateToDeepLinkDateMapperProvider;
  }

  @Override
  public HotelDetailsDeepLinkBuilderImpl get() {
    // Both providers are asked again on every call, Json first and then the mapper; whether the
    // same objects come back depends on how each is bound.
    return newInstance(jsonProvider.get(), dateToDeepLinkDateMapperProvider.get());
  }

  public static HotelDetailsDeepLinkBuilderImpl_Factory create(Provider<Json> jsonProvider,
      Provider<DateToDeepLinkDateMapper> dateToDeepLinkDateMapperProvider) {
    return new HotelDetailsDeepLinkBuilderImpl_Factory(jsonProvider, dateToDeepLinkDateMapperProvider);
  }

  public static HotelDetailsDeepLinkBuilderImpl newInstance(Json json,
      DateToDeepLinkDateMapper dateToDeepLinkDateMapper) {
    return new HotelDetailsDeepLinkBuilderImpl(json, dateToDeepLinkDateMapper);
  }
}
