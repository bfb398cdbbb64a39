/*
 * Supplies IAnalyticsHelper by passing a Context from the held provider to
 * StatModule.providesAnalyticsHelper. The helper is one of the three inputs that
 * StatModule_ProvideTrackerFactory and StatTracker_Factory ask for.
 */
package ru.torbetra.etrains.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.analytics.IAnalyticsHelper;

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
    return providesAnalyticsHelper(module, contextProvider.get());
  }

  public static StatModule_ProvidesAnalyticsHelperFactory create(StatModule module,
      Provider<Context> contextProvider) {
    return new StatModule_ProvidesAnalyticsHelperFactory(module, contextProvider);
  }

  public static IAnalyticsHelper providesAnalyticsHelper(StatModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // trackers never receive a null helper.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsHelper(context));
  }
}
