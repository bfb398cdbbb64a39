/*
 * Builds HotelsSelectionRequestMapper for Dagger, which depends on a TripsContextMapper; get pulls
 * one from the stored provider and passes it to newInstance.
 */
package ru.torbetra.hotels_selection.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelsSelectionRequestMapper_Factory implements Factory<HotelsSelectionRequestMapper> {
  private final Provider<TripsContextMapper> tripsContextMapperProvider;

  public HotelsSelectionRequestMapper_Factory(
      Provider<TripsContextMapper> tripsContextMapperProvider) {
    this.tripsContextMapperProvider = tripsContextMapperProvider;
  }

  @Override
  public HotelsSelectionRequestMapper get() {
    // The provider is asked on every get, not once at construction, so each request mapper
    // receives whatever TripsContextMapper the provider yields at that moment.
    return newInstance(tripsContextMapperProvider.get());
  }

  public static HotelsSelectionRequestMapper_Factory create(
      Provider<TripsContextMapper> tripsContextMapperProvider) {
    return new HotelsSelectionRequestMapper_Factory(tripsContextMapperProvider);
  }

  public static HotelsSelectionRequestMapper newInstance(
      TripsContextMapper tripsContextMapper) {
    return new HotelsSelectionRequestMapper(tripsContextMapper);
  }
}
