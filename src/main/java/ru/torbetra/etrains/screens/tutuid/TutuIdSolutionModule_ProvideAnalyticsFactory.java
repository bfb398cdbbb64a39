/*
 * Supplies Analytics to Dagger by passing a BaseTracker from statTrackerProvider to
 * TutuIdSolutionModule.provideAnalytics. get() repeats this work on every call. The solution
 * component wraps this factory in DoubleCheck so that one Analytics is reused.
 */
package ru.torbetra.etrains.screens.tutuid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseTracker;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdSolutionModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final TutuIdSolutionModule module;

  private final Provider<BaseTracker> statTrackerProvider;

  public TutuIdSolutionModule_ProvideAnalyticsFactory(TutuIdSolutionModule module,
      Provider<BaseTracker> statTrackerProvider) {
    this.module = module;
    this.statTrackerProvider = statTrackerProvider;
  }

  @Override
  public Analytics get() {
    // A tracker is requested from the provider on each call, so any caching must come from the
    // provider or from a wrapper around this factory.
    return provideAnalytics(module, statTrackerProvider.get());
  }

  public static TutuIdSolutionModule_ProvideAnalyticsFactory create(TutuIdSolutionModule module,
      Provider<BaseTracker> statTrackerProvider) {
    return new TutuIdSolutionModule_ProvideAnalyticsFactory(module, statTrackerProvider);
  }

  public static Analytics provideAnalytics(TutuIdSolutionModule instance, BaseTracker statTracker) {
    // checkNotNullFromProvides throws a NullPointerException if provideAnalytics returns null, so
    // a null Analytics never reaches anything that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(statTracker));
  }
}
