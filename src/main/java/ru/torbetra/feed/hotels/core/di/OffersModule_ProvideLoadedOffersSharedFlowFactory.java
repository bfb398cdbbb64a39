/*
 * Exposes the loaded-offers SharedFlow by asking OffersModule to build it from a
 * HotelsFeedInteractor. Each get() resolves the interactor and calls the module, and the result is
 * checked for null before it is returned. Whether separate calls see the same flow depends on the
 * module method and on scoping outside this factory.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlinx.coroutines.flow.SharedFlow;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.foundation.utils.Either;

/**
 * The bound type is the full generic SharedFlow of Either offer list or HotelsFeedError; a
 * consumer must request exactly this parameterised type to be matched to this factory.
 */
public final class OffersModule_ProvideLoadedOffersSharedFlowFactory implements Factory<SharedFlow<Either<List<HotelOffer>, HotelsFeedError>>> {
  private final OffersModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  public OffersModule_ProvideLoadedOffersSharedFlowFactory(OffersModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SharedFlow<Either<List<HotelOffer>, HotelsFeedError>> get() {
    // The interactor is resolved first, then handed to the module together with the stored module
    // instance.
    return provideLoadedOffersSharedFlow(module, interactorProvider.get());
  }

  public static OffersModule_ProvideLoadedOffersSharedFlowFactory create(OffersModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    return new OffersModule_ProvideLoadedOffersSharedFlowFactory(module, interactorProvider);
  }

  public static SharedFlow<Either<List<HotelOffer>, HotelsFeedError>> provideLoadedOffersSharedFlow(
      OffersModule instance, HotelsFeedInteractor interactor) {
    // A null flow from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadedOffersSharedFlow(interactor));
  }
}
