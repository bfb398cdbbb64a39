/*
 * Supplies HotelsFeedCoreSelectionApiImpl to Dagger from one HotelsFeedInteractor provider. get()
 * resolves the interactor and hands it to newInstance, building a new instance on each call.
 * create is equivalent to the constructor.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;

public final class HotelsFeedCoreSelectionApiImpl_Factory implements Factory<HotelsFeedCoreSelectionApiImpl> {
  private final Provider<HotelsFeedInteractor> interactorProvider;

  public HotelsFeedCoreSelectionApiImpl_Factory(Provider<HotelsFeedInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HotelsFeedCoreSelectionApiImpl get() {
    // Interactor sharing across instances is decided by the provider's binding, not here.
    return newInstance(interactorProvider.get());
  }

  public static HotelsFeedCoreSelectionApiImpl_Factory create(
      Provider<HotelsFeedInteractor> interactorProvider) {
    return new HotelsFeedCoreSelectionApiImpl_Factory(interactorProvider);
  }

  public static HotelsFeedCoreSelectionApiImpl newInstance(HotelsFeedInteractor interactor) {
    return new HotelsFeedCoreSelectionApiImpl(interactor);
  }
}
