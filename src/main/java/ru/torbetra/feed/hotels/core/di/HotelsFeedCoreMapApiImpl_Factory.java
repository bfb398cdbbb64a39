/*
 * Supplies HotelsFeedCoreMapApiImpl to Dagger from two providers: a state flow of GeoCenter values
 * and the polygon hotel offers use case. The constructor stores both providers. get() resolves
 * them and builds a new instance through newInstance, and create mirrors the constructor.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.StateFlow;

import ru.torbetra.feed.hotels.core.domain.model.GeoCenter;
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUc;

public final class HotelsFeedCoreMapApiImpl_Factory implements Factory<HotelsFeedCoreMapApiImpl> {
  private final Provider<StateFlow<GeoCenter>> geoCenterStateFlowProvider;

  private final Provider<GetPolygonHotelOffersUc> getPolygonHotelOffersUcProvider;

  public HotelsFeedCoreMapApiImpl_Factory(
      Provider<StateFlow<GeoCenter>> geoCenterStateFlowProvider,
      Provider<GetPolygonHotelOffersUc> getPolygonHotelOffersUcProvider) {
    this.geoCenterStateFlowProvider = geoCenterStateFlowProvider;
    this.getPolygonHotelOffersUcProvider = getPolygonHotelOffersUcProvider;
  }

  @Override
  public HotelsFeedCoreMapApiImpl get() {
    // The geo-center flow is resolved before the polygon use case, in constructor-argument order.
    // This factory keeps no reference to the result, so each call yields a separate
    // HotelsFeedCoreMapApiImpl.
    return newInstance(geoCenterStateFlowProvider.get(), getPolygonHotelOffersUcProvider.get());
  }

  public static HotelsFeedCoreMapApiImpl_Factory create(
      Provider<StateFlow<GeoCenter>> geoCenterStateFlowProvider,
      Provider<GetPolygonHotelOffersUc> getPolygonHotelOffersUcProvider) {
    return new HotelsFeedCoreMapApiImpl_Factory(geoCenterStateFlowProvider, getPolygonHotelOffersUcProvider);
  }

  public static HotelsFeedCoreMapApiImpl newInstance(
      StateFlow<GeoCenter> geoCenterStateFlow,
      GetPolygonHotelOffersUc getPolygonHotelOffersUc) {
    return new HotelsFeedCoreMapApiImpl(geoCenterStateFlow, getPolygonHotelOffersUc);
  }
}
