/*
 * Wraps TutuCoreModule.provideAppPreferences as a Dagger Factory: as a provider whose get() reads
 * the context provider on each call, or through the static method for callers that already hold a
 * Context.
 */
package ru.torbetra.app.init.impl.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.core.data.AppPreferences;

public final class TutuCoreModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
  private final TutuCoreModule module;

  private final Provider<Context> contextProvider;

  public TutuCoreModule_ProvideAppPreferencesFactory(TutuCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    // No caching here: each get() reads the context and calls the module again.
    return provideAppPreferences(module, contextProvider.get());
  }

  public static TutuCoreModule_ProvideAppPreferencesFactory create(TutuCoreModule module,
      Provider<Context> contextProvider) {
    return new TutuCoreModule_ProvideAppPreferencesFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; the core component's getAppPreferences
   * calls this directly with its stored context.
   */
  public static AppPreferences provideAppPreferences(TutuCoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(context));
  }
}
