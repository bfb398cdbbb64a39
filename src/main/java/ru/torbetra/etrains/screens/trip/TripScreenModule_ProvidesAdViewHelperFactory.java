/*
 * Makes an AdViewHelper for the trip screen by passing a Context from its provider to
 * TripScreenModule.providesAdViewHelper. get() resolves the context on each call, and the static
 * helper wraps the module call in a null check that throws a NullPointerException.
 */
package ru.torbetra.etrains.screens.trip;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.ad.AdViewHelper;

public final class TripScreenModule_ProvidesAdViewHelperFactory implements Factory<AdViewHelper> {
  private final TripScreenModule module;

  private final Provider<Context> contextProvider;

  public TripScreenModule_ProvidesAdViewHelperFactory(TripScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static TripScreenModule_ProvidesAdViewHelperFactory create(TripScreenModule module,
      Provider<Context> contextProvider) {
    return new TripScreenModule_ProvidesAdViewHelperFactory(module, contextProvider);
  }

  /**
   * Usable without a provider when a Context is already available.
   */
  public static AdViewHelper providesAdViewHelper(TripScreenModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAdViewHelper(context));
  }

  @Override
  public AdViewHelper get() {
    return providesAdViewHelper(module, contextProvider.get());
  }
}
