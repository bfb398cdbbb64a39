/*
 * Builds the GetPolygonHotelOffersUc binding by handing its work to MapModule. The constructor or
 * create() stores the module and three providers. Each get() pulls a value from every provider and
 * passes them to the static provide method, which calls the module and rejects a null result.
 * Nothing is cached here, so any scoping must come from whatever wraps this factory.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.interactor.MostRecentBestOfferInteractor;
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedMapRepo;
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUc;

public final class MapModule_ProvideGetPolygonHotelOffersUcFactory implements Factory<GetPolygonHotelOffersUc> {
  /**
   * Module instance whose provideGetPolygonHotelOffersUc builds the use case; the static helper
   * needs it because the call is an instance call.
   */
  private final MapModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  private final Provider<HotelsFeedMapRepo> repoProvider;

  private final Provider<MostRecentBestOfferInteractor> mostRecentBestOfferInteractorProvider;

  public MapModule_ProvideGetPolygonHotelOffersUcFactory(MapModule module,
      Provider<HotelsFeedInteractor> interactorProvider, Provider<HotelsFeedMapRepo> repoProvider,
      Provider<MostRecentBestOfferInteractor> mostRecentBestOfferInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.repoProvider = repoProvider;
    this.mostRecentBestOfferInteractorProvider = mostRecentBestOfferInteractorProvider;
  }

  @Override
  public GetPolygonHotelOffersUc get() {
    // Java evaluates the arguments left to right: interactor, then repo, then the best-offer
    // interactor. If an earlier provider throws, the later ones are never asked, and the module is
    // never called.
    return provideGetPolygonHotelOffersUc(module, interactorProvider.get(), repoProvider.get(), mostRecentBestOfferInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same arguments in the same order; the
   * result is a fresh factory each time, not a shared one.
   */
  public static MapModule_ProvideGetPolygonHotelOffersUcFactory create(MapModule module,
      Provider<HotelsFeedInteractor> interactorProvider, Provider<HotelsFeedMapRepo> repoProvider,
      Provider<MostRecentBestOfferInteractor> mostRecentBestOfferInteractorProvider) {
    return new MapModule_ProvideGetPolygonHotelOffersUcFactory(module, interactorProvider, repoProvider, mostRecentBestOfferInteractorProvider);
  }

  public static GetPolygonHotelOffersUc provideGetPolygonHotelOffersUc(MapModule instance,
      HotelsFeedInteractor interactor, HotelsFeedMapRepo repo,
      MostRecentBestOfferInteractor mostRecentBestOfferInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case fails here instead of reaching the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPolygonHotelOffersUc(interactor, repo, mostRecentBestOfferInteractor));
  }
}
