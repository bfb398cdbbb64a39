/*
 * Adapts FavouriteWidgetModule.provideAnalyticsCoroutineScope to Dagger's Factory interface. get()
 * resolves a DispatchersProvider and calls the module method through the module's INSTANCE
 * singleton. DaggerFavouriteWidgetComponent wraps this factory in DoubleCheck, so within a
 * component the scope is made only once.
 */
package ru.torbetra.feed.hotels.core.presentation.favourites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * A {@link dagger.internal.Factory} for {@link FavouriteWidgetModule#provideAnalyticsCoroutineScope(DispatchersProvider)}.
 */
public final class FavouriteWidgetModule_ProvideAnalyticsCoroutineScopeFactory implements Factory<AnalyticsCoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public FavouriteWidgetModule_ProvideAnalyticsCoroutineScopeFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AnalyticsCoroutineScope get() {
    // Each call resolves the dispatchers again and invokes the module method again. Any reuse of
    // the scope comes only from the caller's DoubleCheck wrapping.
    return provideAnalyticsCoroutineScope(dispatchersProvider.get());
  }

  public static FavouriteWidgetModule_ProvideAnalyticsCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new FavouriteWidgetModule_ProvideAnalyticsCoroutineScopeFactory(dispatchersProvider);
  }

  public static AnalyticsCoroutineScope provideAnalyticsCoroutineScope(
      DispatchersProvider dispatchersProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null scope never
    // reaches the view model or the analytics helpers.
    return Preconditions.checkNotNullFromProvides(FavouriteWidgetModule.INSTANCE.provideAnalyticsCoroutineScope(dispatchersProvider));
  }
}
