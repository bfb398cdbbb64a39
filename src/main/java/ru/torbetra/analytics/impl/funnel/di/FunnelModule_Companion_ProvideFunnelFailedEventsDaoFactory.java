/*
 * Obtains the FunnelFailedEventsDao from the module given a Context, which get draws from its
 * provider on every call. The static provideFunnelFailedEventsDao does the same for a Context
 * already at hand.
 */
package ru.torbetra.analytics.impl.funnel.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao;

public final class FunnelModule_Companion_ProvideFunnelFailedEventsDaoFactory implements Factory<FunnelFailedEventsDao> {
  private final Provider<Context> contextProvider;

  public FunnelModule_Companion_ProvideFunnelFailedEventsDaoFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FunnelFailedEventsDao get() {
    return provideFunnelFailedEventsDao(contextProvider.get());
  }

  public static FunnelModule_Companion_ProvideFunnelFailedEventsDaoFactory create(
      Provider<Context> contextProvider) {
    return new FunnelModule_Companion_ProvideFunnelFailedEventsDaoFactory(contextProvider);
  }

  public static FunnelFailedEventsDao provideFunnelFailedEventsDao(Context context) {
    // A null DAO from the module raises a NullPointerException. The factory keeps no instance, so
    // caching is left to the DoubleCheck wrapper that the component applies.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideFunnelFailedEventsDao(context));
  }
}
