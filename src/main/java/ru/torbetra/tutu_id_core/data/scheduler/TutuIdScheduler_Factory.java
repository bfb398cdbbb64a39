/*
 * Supplies TutuIdScheduler instances for Dagger: get() asks the stored Context provider for a
 * Context on each call and passes it to newInstance, which builds a new scheduler every time, with
 * no caching.
 */
package ru.torbetra.tutu_id_core.data.scheduler;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutuIdScheduler_Factory implements Factory<TutuIdScheduler> {
  private final Provider<Context> contextProvider;

  public TutuIdScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TutuIdScheduler get() {
    return newInstance(contextProvider.get());
  }

  public static TutuIdScheduler_Factory create(Provider<Context> contextProvider) {
    return new TutuIdScheduler_Factory(contextProvider);
  }

  public static TutuIdScheduler newInstance(Context context) {
    return new TutuIdScheduler(context);
  }
}
