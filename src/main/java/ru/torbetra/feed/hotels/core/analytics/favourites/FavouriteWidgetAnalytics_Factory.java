/*
 * Builds FavouriteWidgetAnalytics from four dependencies: an AnalyticsCoroutineScope, the
 * Analytics sink, a FavouriteWidgetUserWayAnalytics helper and a FeedAccountIdProvider. Each get
 * call resolves all four providers and constructs a new object. create only wraps the providers
 * for later use. newInstance accepts ready values, letting callers build the object without going
 * through any provider.
 */
package ru.torbetra.feed.hotels.core.analytics.favourites;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.analytics.favourites.userway.FavouriteWidgetUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.domain.provider.FeedAccountIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class FavouriteWidgetAnalytics_Factory implements Factory<FavouriteWidgetAnalytics> {
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FavouriteWidgetUserWayAnalytics> userWayProvider;

  private final Provider<FeedAccountIdProvider> accountIdProvider;

  public FavouriteWidgetAnalytics_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<Analytics> analyticsProvider, Provider<FavouriteWidgetUserWayAnalytics> userWayProvider,
      Provider<FeedAccountIdProvider> accountIdProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.analyticsProvider = analyticsProvider;
    this.userWayProvider = userWayProvider;
    this.accountIdProvider = accountIdProvider;
  }

  @Override
  public FavouriteWidgetAnalytics get() {
    // Providers are invoked left to right in constructor parameter order: scope, analytics,
    // user-way helper, then account id. If one of them throws, the later ones are not called and
    // no object is built.
    return newInstance(analyticsCoroutineScopeProvider.get(), analyticsProvider.get(), userWayProvider.get(), accountIdProvider.get());
  }

  public static FavouriteWidgetAnalytics_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<Analytics> analyticsProvider, Provider<FavouriteWidgetUserWayAnalytics> userWayProvider,
      Provider<FeedAccountIdProvider> accountIdProvider) {
    return new FavouriteWidgetAnalytics_Factory(analyticsCoroutineScopeProvider, analyticsProvider, userWayProvider, accountIdProvider);
  }

  public static FavouriteWidgetAnalytics newInstance(
      AnalyticsCoroutineScope analyticsCoroutineScope, Analytics analytics,
      FavouriteWidgetUserWayAnalytics userWayAnalytics, FeedAccountIdProvider accountIdProvider) {
    // Argument order must match the FavouriteWidgetAnalytics constructor. Because all four
    // parameter types differ, a mismatch fails at compile time rather than passing the wrong
    // dependency at runtime.
    return new FavouriteWidgetAnalytics(analyticsCoroutineScope, analytics, userWayAnalytics, accountIdProvider);
  }
}
