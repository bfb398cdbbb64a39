/*
 * Creates HotelFeedCoreBduiApiImpl around a HotelsBduiInteractor, which is taken from its provider
 * on each get() call. newInstance() holds the single constructor call, and create() wraps a
 * provider into the factory.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsBduiInteractor;

public final class HotelFeedCoreBduiApiImpl_Factory implements Factory<HotelFeedCoreBduiApiImpl> {
  private final Provider<HotelsBduiInteractor> interactorProvider;

  public HotelFeedCoreBduiApiImpl_Factory(Provider<HotelsBduiInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HotelFeedCoreBduiApiImpl get() {
    return newInstance(interactorProvider.get());
  }

  public static HotelFeedCoreBduiApiImpl_Factory create(
      Provider<HotelsBduiInteractor> interactorProvider) {
    return new HotelFeedCoreBduiApiImpl_Factory(interactorProvider);
  }

  /**
   * Direct construction path for a caller that already holds an interactor; it bypasses the
   * provider.
   */
  public static HotelFeedCoreBduiApiImpl newInstance(HotelsBduiInteractor interactor) {
    return new HotelFeedCoreBduiApiImpl(interactor);
  }
}
