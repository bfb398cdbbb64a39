/*
 * Supplies an Analytics object from a Context. get() pulls the Context from its provider and
 * passes it, with the stored module, to the static provideAnalytics, which delegates to the module
 * and refuses a null result.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, contextProvider);
  }

  /**
   * Can be called directly when a Context is already at hand. checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so consumers never see a null Analytics.
   */
  public static Analytics provideAnalytics(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context));
  }
}
