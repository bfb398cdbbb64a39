/*
 * Dagger factory that builds FavouriteWidgetViewModel from five providers: analytics, the screen
 * input/output contract, the hotel favourites repository, the widget config and an analytics
 * coroutine scope. The constructor and create only store the providers, and nothing is resolved
 * until get is called. get pulls one value from each provider in a fixed order and passes them to
 * newInstance, which is the one place that calls the view model constructor.
 */
package ru.torbetra.feed.hotels.core.presentation.favourites.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.analytics.favourites.FavouriteWidgetAnalytics;
import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository;
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetConfig;
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetInput;
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetOutput;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FavouriteWidgetViewModel_Factory implements Factory<FavouriteWidgetViewModel> {
  private final Provider<FavouriteWidgetAnalytics> analyticsProvider;

  /**
   * Provider of the screen contract typed on FavouriteWidgetInput and FavouriteWidgetOutput; its
   * type must match the view model constructor's second parameter exactly.
   */
  private final Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider;

  private final Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider;

  private final Provider<FavouriteWidgetConfig> configProvider;

  private final Provider<AnalyticsCoroutineScope> analyticsScopeProvider;

  public FavouriteWidgetViewModel_Factory(Provider<FavouriteWidgetAnalytics> analyticsProvider,
      Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider,
      Provider<FavouriteWidgetConfig> configProvider,
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.hotelFavouritesRepositoryProvider = hotelFavouritesRepositoryProvider;
    this.configProvider = configProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
  }

  @Override
  public FavouriteWidgetViewModel get() {
    // Each call resolves all five providers again and builds a new view model. Whether the
    // dependencies themselves are shared across calls is decided by how each provider was bound,
    // not here. The argument order must match newInstance's parameter order.
    return newInstance(analyticsProvider.get(), inputOutputProvider.get(), hotelFavouritesRepositoryProvider.get(), configProvider.get(), analyticsScopeProvider.get());
  }

  /**
   * Static entry point for wiring code; it does the same as the constructor and keeps no state
   * beyond the providers.
   */
  public static FavouriteWidgetViewModel_Factory create(
      Provider<FavouriteWidgetAnalytics> analyticsProvider,
      Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider,
      Provider<FavouriteWidgetConfig> configProvider,
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider) {
    return new FavouriteWidgetViewModel_Factory(analyticsProvider, inputOutputProvider, hotelFavouritesRepositoryProvider, configProvider, analyticsScopeProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers; get
   * delegates here so that construction lives in one place.
   */
  public static FavouriteWidgetViewModel newInstance(FavouriteWidgetAnalytics analytics,
      SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput> inputOutput,
      HotelFavouritesRepository hotelFavouritesRepository, FavouriteWidgetConfig config,
      AnalyticsCoroutineScope analyticsScope) {
    return new FavouriteWidgetViewModel(analytics, inputOutput, hotelFavouritesRepository, config, analyticsScope);
  }
}
