/*
 * Wraps TutuCoreModule.provideApplication as a Dagger Factory: as a provider whose get() reads the
 * context provider on each call, or through the static method for callers holding a Context.
 */
package ru.torbetra.app.init.impl.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TutuCoreModule_ProvideApplicationFactory implements Factory<Application> {
  private final TutuCoreModule module;

  private final Provider<Context> contextProvider;

  public TutuCoreModule_ProvideApplicationFactory(TutuCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Application get() {
    // No caching here: each get() reads the context and calls the module again.
    return provideApplication(module, contextProvider.get());
  }

  public static TutuCoreModule_ProvideApplicationFactory create(TutuCoreModule module,
      Provider<Context> contextProvider) {
    return new TutuCoreModule_ProvideApplicationFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; the core component's getApplication
   * calls this directly with its stored context.
   */
  public static Application provideApplication(TutuCoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(context));
  }
}
