/*
 * Builds InformerTripRequestMapper objects from three collaborators: a date-time mapper, a
 * traveler mapper and a geo code mapper. Providers are stored at construction, resolved together
 * in get(), and forwarded to newInstance in constructor order. The traveler mapper's own factory
 * also takes a date-time mapper provider, so both paths into this mapper lead to date-time
 * mapping.
 */
package ru.torbetra.foundation.feature.informers.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InformerTripRequestMapper_Factory implements Factory<InformerTripRequestMapper> {
  private final Provider<DateTimeRequestMapper> dateTimeMapperProvider;

  private final Provider<InformerTravelerMapper> travelerMapperProvider;

  private final Provider<GeoCodeRequestMapper> geoCodeRequestMapperProvider;

  public InformerTripRequestMapper_Factory(Provider<DateTimeRequestMapper> dateTimeMapperProvider,
      Provider<InformerTravelerMapper> travelerMapperProvider,
      Provider<GeoCodeRequestMapper> geoCodeRequestMapperProvider) {
    this.dateTimeMapperProvider = dateTimeMapperProvider;
    this.travelerMapperProvider = travelerMapperProvider;
    this.geoCodeRequestMapperProvider = geoCodeRequestMapperProvider;
  }

  @Override
  public InformerTripRequestMapper get() {
    // Arguments are evaluated left to right, so the date-time provider is asked first, and an
    // exception from any provider stops construction before the mapper exists.
    return newInstance(dateTimeMapperProvider.get(), travelerMapperProvider.get(), geoCodeRequestMapperProvider.get());
  }

  public static InformerTripRequestMapper_Factory create(
      Provider<DateTimeRequestMapper> dateTimeMapperProvider,
      Provider<InformerTravelerMapper> travelerMapperProvider,
      Provider<GeoCodeRequestMapper> geoCodeRequestMapperProvider) {
    return new InformerTripRequestMapper_Factory(dateTimeMapperProvider, travelerMapperProvider, geoCodeRequestMapperProvider);
  }

  public static InformerTripRequestMapper newInstance(DateTimeRequestMapper dateTimeMapper,
      InformerTravelerMapper travelerMapper, GeoCodeRequestMapper geoCodeRequestMapper) {
    return new InformerTripRequestMapper(dateTimeMapper, travelerMapper, geoCodeRequestMapper);
  }
}
