/*
 * Supplies the StateFlow<GeoCenter> binding by calling an instance method of MapModule, which
 * receives the HotelsFeedInteractor. It is the only factory here that stores a module object next
 * to its provider, because the provide method is called on that instance.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.StateFlow;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter;

public final class MapModule_ProvideGeoCenterStateFlowFactory implements Factory<StateFlow<GeoCenter>> {
  private final MapModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  public MapModule_ProvideGeoCenterStateFlowFactory(MapModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StateFlow<GeoCenter> get() {
    return provideGeoCenterStateFlow(module, interactorProvider.get());
  }

  public static MapModule_ProvideGeoCenterStateFlowFactory create(MapModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    return new MapModule_ProvideGeoCenterStateFlowFactory(module, interactorProvider);
  }

  public static StateFlow<GeoCenter> provideGeoCenterStateFlow(MapModule instance,
      HotelsFeedInteractor interactor) {
    // A null from the module method throws NullPointerException here instead of entering the
    // graph. This factory does not cache the returned flow, so each get() asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoCenterStateFlow(interactor));
  }
}
