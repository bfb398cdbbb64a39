/*
 * Produces HotelsBduiInteractor objects for Dagger from a FeedBduiProviders dependency held behind
 * a provider. get() resolves that dependency and delegates to newInstance, while create() is the
 * static entry point for building the factory.
 */
package ru.torbetra.feed.hotels.core.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProviders;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link HotelsBduiInteractor}
 * with {@code @Inject} constructors.
 */
public final class HotelsBduiInteractor_Factory implements Factory<HotelsBduiInteractor> {
  private final Provider<FeedBduiProviders> bduiProvidersProvider;

  public HotelsBduiInteractor_Factory(Provider<FeedBduiProviders> bduiProvidersProvider) {
    this.bduiProvidersProvider = bduiProvidersProvider;
  }

  @Override
  public HotelsBduiInteractor get() {
    // Nothing is cached here, so each get() returns a new interactor.
    return newInstance(bduiProvidersProvider.get());
  }

  public static HotelsBduiInteractor_Factory create(
      Provider<FeedBduiProviders> bduiProvidersProvider) {
    return new HotelsBduiInteractor_Factory(bduiProvidersProvider);
  }

  public static HotelsBduiInteractor newInstance(FeedBduiProviders bduiProviders) {
    return new HotelsBduiInteractor(bduiProviders);
  }
}
