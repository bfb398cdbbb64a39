/*
 * Supplies a WorkManager from the provider's Context through the module's provideWorkManager,
 * failing with NullPointerException on a null result.
 */
package ru.torbetra.ab.impl;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AbModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public AbModule_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Not cached: the component uses this factory without DoubleCheck, so each get() calls the
   * module again with a freshly fetched Context.
   */
  @Override
  public WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }

  public static AbModule_ProvideWorkManagerFactory create(Provider<Context> contextProvider) {
    return new AbModule_ProvideWorkManagerFactory(contextProvider);
  }

  public static WorkManager provideWorkManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.provideWorkManager(context));
  }
}
