/*
 * Produces a KronosClock from the Kronos library by giving a Context to
 * KronosClockModule.provideKronosClock. get() resolves the Context, and the static method checks
 * the result for null.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import com.lyft.kronos.KronosClock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KronosClockModule_ProvideKronosClockFactory implements Factory<KronosClock> {
  private final KronosClockModule module;

  private final Provider<Context> contextProvider;

  public KronosClockModule_ProvideKronosClockFactory(KronosClockModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static KronosClockModule_ProvideKronosClockFactory create(KronosClockModule module,
      Provider<Context> contextProvider) {
    return new KronosClockModule_ProvideKronosClockFactory(module, contextProvider);
  }

  /**
   * This can be called directly with a module and a Context, without going through a Provider. A
   * null clock from the module throws a NullPointerException.
   */
  public static KronosClock provideKronosClock(KronosClockModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideKronosClock(context));
  }

  @Override
  public KronosClock get() {
    // No clock is stored here, so repeated calls reach the module method each time.
    return provideKronosClock(module, contextProvider.get());
  }
}
