/*
 * Provides WorkManager by passing the Context from its provider to
 * BduiModule.Companion.provideWorkManager and rejecting a null result.
 */
package ru.torbetra.bdui.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BduiModule_Companion_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public BduiModule_Companion_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // Resolves the Context and calls the module method once per get.
    return provideWorkManager(contextProvider.get());
  }

  public static BduiModule_Companion_ProvideWorkManagerFactory create(
      Provider<Context> contextProvider) {
    return new BduiModule_Companion_ProvideWorkManagerFactory(contextProvider);
  }

  public static WorkManager provideWorkManager(Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideWorkManager(context));
  }
}
