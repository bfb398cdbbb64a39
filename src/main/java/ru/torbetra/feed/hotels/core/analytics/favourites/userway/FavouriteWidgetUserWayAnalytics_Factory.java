/*
 * Creates FavouriteWidgetUserWayAnalytics from an Analytics instance, a SearchIdProvider and a
 * FavouriteWidgetConfig. get pulls one value from each provider and builds a new object on every
 * call, while newInstance accepts values that are already resolved.
 */
package ru.torbetra.feed.hotels.core.analytics.favourites.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetConfig;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class FavouriteWidgetUserWayAnalytics_Factory implements Factory<FavouriteWidgetUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Unlike the other two fields, this name does not add a Provider suffix to the type name: its
   * get returns a SearchIdProvider object, not a search id.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<FavouriteWidgetConfig> configProvider;

  public FavouriteWidgetUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<FavouriteWidgetConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FavouriteWidgetUserWayAnalytics get() {
    // Providers are queried in the order analytics, search id provider, config, matching the
    // constructor parameters one to one.
    return newInstance(analyticsProvider.get(), searchIdProvider.get(), configProvider.get());
  }

  public static FavouriteWidgetUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<FavouriteWidgetConfig> configProvider) {
    return new FavouriteWidgetUserWayAnalytics_Factory(analyticsProvider, searchIdProvider, configProvider);
  }

  public static FavouriteWidgetUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider, FavouriteWidgetConfig config) {
    return new FavouriteWidgetUserWayAnalytics(analytics, searchIdProvider, config);
  }
}
