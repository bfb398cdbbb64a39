/*
 * Supplies IAnalyticsHelper by passing the Context from its provider into
 * StatModule.providesAnalyticsHelper(). Each get() repeats this without caching, so the module is
 * invoked once per request.
 */
package ru.torbetra.etrains.stat;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.helpers.analytics.IAnalyticsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatModule_ProvidesAnalyticsHelperFactory implements Factory<IAnalyticsHelper> {
  private final StatModule module;

  private final Provider<Context> contextProvider;

  public StatModule_ProvidesAnalyticsHelperFactory(StatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAnalyticsHelper get() {
    // The context is fetched from the provider at get() time, not when the factory is created.
    return providesAnalyticsHelper(module, contextProvider.get());
  }

  public static StatModule_ProvidesAnalyticsHelperFactory create(StatModule module,
      Provider<Context> contextProvider) {
    return new StatModule_ProvidesAnalyticsHelperFactory(module, contextProvider);
  }

  public static IAnalyticsHelper providesAnalyticsHelper(StatModule instance, Context context) {
    // A null helper from the module throws in checkNotNullFromProvides instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsHelper(context));
  }
}
