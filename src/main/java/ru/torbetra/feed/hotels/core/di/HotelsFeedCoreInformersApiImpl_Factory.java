/*
 * Supplies HotelsFeedCoreInformersApiImpl to Dagger from one HotelsFeedInteractor provider. get()
 * resolves the interactor and passes it to newInstance, which builds a fresh instance on each
 * call. create and the constructor are equivalent ways to build the factory.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;

public final class HotelsFeedCoreInformersApiImpl_Factory implements Factory<HotelsFeedCoreInformersApiImpl> {
  private final Provider<HotelsFeedInteractor> interactorProvider;

  public HotelsFeedCoreInformersApiImpl_Factory(Provider<HotelsFeedInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HotelsFeedCoreInformersApiImpl get() {
    // Whether successive instances share one interactor depends on how its provider is bound, not
    // on this code.
    return newInstance(interactorProvider.get());
  }

  public static HotelsFeedCoreInformersApiImpl_Factory create(
      Provider<HotelsFeedInteractor> interactorProvider) {
    return new HotelsFeedCoreInformersApiImpl_Factory(interactorProvider);
  }

  public static HotelsFeedCoreInformersApiImpl newInstance(HotelsFeedInteractor interactor) {
    return new HotelsFeedCoreInformersApiImpl(interactor);
  }
}
