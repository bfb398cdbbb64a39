/*
 * Builds FavouriteWidgetDependencies for Dagger from six providers: widget input/output,
 * dispatchers, analytics, the hotel favourites repository, a search id provider and an account id
 * provider. The resulting object is what DaggerFavouriteWidgetComponent reads through its getters
 * when it assembles the widget view model and analytics. get() resolves all six providers in order
 * and delegates to newInstance, while create() only stores them.
 */
package ru.torbetra.feed.hotels.core.presentation.favourites;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.domain.provider.FeedAccountIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link FavouriteWidgetDependencies}
 * with {@code @Inject} constructors.
 */
public final class FavouriteWidgetDependencies_Factory implements Factory<FavouriteWidgetDependencies> {
  /**
   * The generic arguments tie this channel to FavouriteWidgetInput and FavouriteWidgetOutput, so a
   * binding with another widget's input and output types will not satisfy it.
   */
  private final Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider;

  /**
   * Holds a Provider of DispatchersProvider, so dispatchersProvider.get() returns the
   * DispatchersProvider object itself rather than a dispatcher.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider;

  /**
   * Same layering as dispatchersProvider: searchIdProvider.get() yields the SearchIdProvider
   * object itself.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<FeedAccountIdProvider> accountIdProvider;

  public FavouriteWidgetDependencies_Factory(
      Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<FeedAccountIdProvider> accountIdProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.hotelFavouritesRepositoryProvider = hotelFavouritesRepositoryProvider;
    this.searchIdProvider = searchIdProvider;
    this.accountIdProvider = accountIdProvider;
  }

  @Override
  public FavouriteWidgetDependencies get() {
    // A new FavouriteWidgetDependencies is built on each call. Whether the wrapped objects are
    // shared between calls depends on their own bindings, since each provider is asked again every
    // time.
    return newInstance(inputOutputProvider.get(), dispatchersProvider.get(), analyticsProvider.get(), hotelFavouritesRepositoryProvider.get(), searchIdProvider.get(), accountIdProvider.get());
  }

  public static FavouriteWidgetDependencies_Factory create(
      Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<FeedAccountIdProvider> accountIdProvider) {
    return new FavouriteWidgetDependencies_Factory(inputOutputProvider, dispatchersProvider, analyticsProvider, hotelFavouritesRepositoryProvider, searchIdProvider, accountIdProvider);
  }

  /**
   * Parameter order matches the FavouriteWidgetDependencies constructor. The component later reads
   * these values back through getters such as getInputOutput(), getAnalytics() and
   * getSearchIdProvider().
   */
  public static FavouriteWidgetDependencies newInstance(
      SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput> inputOutput,
      DispatchersProvider dispatchersProvider, Analytics analytics,
      HotelFavouritesRepository hotelFavouritesRepository, SearchIdProvider searchIdProvider,
      FeedAccountIdProvider accountIdProvider) {
    return new FavouriteWidgetDependencies(inputOutput, dispatchersProvider, analytics, hotelFavouritesRepository, searchIdProvider, accountIdProvider);
  }
}
