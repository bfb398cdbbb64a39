/*
 * Supplies HotelsFeedCoreOffersApiImpl to Dagger from three providers: a shared flow of
 * loaded-offer results, plus paging and polygon offer use cases. The constructor stores the
 * providers, and get() resolves them on every call and passes them to newInstance. create gives a
 * static route to the same factory.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

import kotlinx.coroutines.flow.SharedFlow;

import ru.torbetra.feed.hotels.core.domain.model.HotelOffer;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUc;
import ru.torbetra.feed.hotels.core.domain.usecase.offers.GetPagingHotelOffersUc;
import ru.torbetra.foundation.utils.Either;

public final class HotelsFeedCoreOffersApiImpl_Factory implements Factory<HotelsFeedCoreOffersApiImpl> {
  /**
   * Declared as SharedFlow, not StateFlow as in the other flow-taking factories here, so the type
   * exposes no current value. Each emission wraps either a list of HotelOffer or a
   * HotelsFeedError.
   */
  private final Provider<SharedFlow<Either<List<HotelOffer>, HotelsFeedError>>> loadedOffersSharedFlowProvider;

  private final Provider<GetPagingHotelOffersUc> getPagingOffersUcProvider;

  private final Provider<GetPolygonHotelOffersUc> getPolygonOffersUcProvider;

  public HotelsFeedCoreOffersApiImpl_Factory(
      Provider<SharedFlow<Either<List<HotelOffer>, HotelsFeedError>>> loadedOffersSharedFlowProvider,
      Provider<GetPagingHotelOffersUc> getPagingOffersUcProvider,
      Provider<GetPolygonHotelOffersUc> getPolygonOffersUcProvider) {
    this.loadedOffersSharedFlowProvider = loadedOffersSharedFlowProvider;
    this.getPagingOffersUcProvider = getPagingOffersUcProvider;
    this.getPolygonOffersUcProvider = getPolygonOffersUcProvider;
  }

  @Override
  public HotelsFeedCoreOffersApiImpl get() {
    // Builds a fresh instance per call. GetPolygonHotelOffersUc is the same binding type that
    // HotelsFeedCoreMapApiImpl_Factory requests, so both consumers draw from whatever that binding
    // supplies.
    return newInstance(loadedOffersSharedFlowProvider.get(), getPagingOffersUcProvider.get(), getPolygonOffersUcProvider.get());
  }

  public static HotelsFeedCoreOffersApiImpl_Factory create(
      Provider<SharedFlow<Either<List<HotelOffer>, HotelsFeedError>>> loadedOffersSharedFlowProvider,
      Provider<GetPagingHotelOffersUc> getPagingOffersUcProvider,
      Provider<GetPolygonHotelOffersUc> getPolygonOffersUcProvider) {
    return new HotelsFeedCoreOffersApiImpl_Factory(loadedOffersSharedFlowProvider, getPagingOffersUcProvider, getPolygonOffersUcProvider);
  }

  public static HotelsFeedCoreOffersApiImpl newInstance(
      SharedFlow<Either<List<HotelOffer>, HotelsFeedError>> loadedOffersSharedFlow,
      GetPagingHotelOffersUc getPagingOffersUc,
      GetPolygonHotelOffersUc getPolygonOffersUc) {
    return new HotelsFeedCoreOffersApiImpl(loadedOffersSharedFlow, getPagingOffersUc, getPolygonOffersUc);
  }
}
