/*
 * Creates InformerTravelerMapper instances, each needing a DateTimeRequestMapper that get()
 * fetches from the stored provider just before calling newInstance.
 */
package ru.torbetra.foundation.feature.informers.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InformerTravelerMapper_Factory implements Factory<InformerTravelerMapper> {
  /**
   * Kept as a provider rather than an instance, so a fresh lookup happens on every get() call.
   */
  private final Provider<DateTimeRequestMapper> dateTimeMapperProvider;

  public InformerTravelerMapper_Factory(Provider<DateTimeRequestMapper> dateTimeMapperProvider) {
    this.dateTimeMapperProvider = dateTimeMapperProvider;
  }

  @Override
  public InformerTravelerMapper get() {
    return newInstance(dateTimeMapperProvider.get());
  }

  public static InformerTravelerMapper_Factory create(
      Provider<DateTimeRequestMapper> dateTimeMapperProvider) {
    return new InformerTravelerMapper_Factory(dateTimeMapperProvider);
  }

  public static InformerTravelerMapper newInstance(DateTimeRequestMapper dateTimeMapper) {
    return new InformerTravelerMapper(dateTimeMapper);
  }
}
