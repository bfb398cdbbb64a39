/*
 * Assembles an InformerRequestByParamsMapper from four other request mappers: traveler, trip
 * request, date-time and geo code. create() captures one provider per dependency, and get()
 * resolves all four, then passes them to newInstance, which calls the mapper's constructor with
 * them in that same order. The traveler and trip factories in this package take date-time and geo
 * code mapper providers of their own, so a single get() here can pull several mapper objects
 * through the providers.
 */
package ru.torbetra.foundation.feature.informers.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InformerRequestByParamsMapper_Factory implements Factory<InformerRequestByParamsMapper> {
  private final Provider<InformerTravelerMapper> travelerMapperProvider;

  private final Provider<InformerTripRequestMapper> tripRequestMapperProvider;

  private final Provider<DateTimeRequestMapper> dateTimeRequestMapperProvider;

  private final Provider<GeoCodeRequestMapper> geoCodeRequestMapperProvider;

  public InformerRequestByParamsMapper_Factory(Provider<InformerTravelerMapper> travelerMapperProvider,
      Provider<InformerTripRequestMapper> tripRequestMapperProvider,
      Provider<DateTimeRequestMapper> dateTimeRequestMapperProvider,
      Provider<GeoCodeRequestMapper> geoCodeRequestMapperProvider) {
    this.travelerMapperProvider = travelerMapperProvider;
    this.tripRequestMapperProvider = tripRequestMapperProvider;
    this.dateTimeRequestMapperProvider = dateTimeRequestMapperProvider;
    this.geoCodeRequestMapperProvider = geoCodeRequestMapperProvider;
  }

  @Override
  public InformerRequestByParamsMapper get() {
    // Arguments are evaluated left to right in constructor order; an exception from any provider
    // propagates and no mapper is built.
    return newInstance(travelerMapperProvider.get(), tripRequestMapperProvider.get(), dateTimeRequestMapperProvider.get(), geoCodeRequestMapperProvider.get());
  }

  public static InformerRequestByParamsMapper_Factory create(
      Provider<InformerTravelerMapper> travelerMapperProvider,
      Provider<InformerTripRequestMapper> tripRequestMapperProvider,
      Provider<DateTimeRequestMapper> dateTimeRequestMapperProvider,
      Provider<GeoCodeRequestMapper> geoCodeRequestMapperProvider) {
    return new InformerRequestByParamsMapper_Factory(travelerMapperProvider, tripRequestMapperProvider, dateTimeRequestMapperProvider, geoCodeRequestMapperProvider);
  }

  /**
   * Static entry point that bypasses the providers entirely, for callers that already hold all
   * four mappers.
   */
  public static InformerRequestByParamsMapper newInstance(
      InformerTravelerMapper travelerMapper, InformerTripRequestMapper tripRequestMapper,
      DateTimeRequestMapper dateTimeRequestMapper, GeoCodeRequestMapper geoCodeRequestMapper) {
    return new InformerRequestByParamsMapper(travelerMapper, tripRequestMapper, dateTimeRequestMapper, geoCodeRequestMapper);
  }
}
