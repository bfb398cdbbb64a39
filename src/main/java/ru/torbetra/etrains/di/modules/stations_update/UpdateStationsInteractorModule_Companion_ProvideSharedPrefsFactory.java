/*
 * Provides SharedPreferences for the stations update area by passing an injected Context to
 * UpdateStationsInteractorModule.Companion.provideSharedPrefs.
 */
package ru.torbetra.etrains.di.modules.stations_update;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Unlike the other factories it holds no module instance, since the provider method is reached
 * through the Companion object.
 */
public final class UpdateStationsInteractorModule_Companion_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public UpdateStationsInteractorModule_Companion_ProvideSharedPrefsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs(contextProvider.get());
  }

  public static UpdateStationsInteractorModule_Companion_ProvideSharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new UpdateStationsInteractorModule_Companion_ProvideSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPrefs(Context context) {
    // The Context is resolved on every get(); a null preferences object from the companion method
    // ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(UpdateStationsInteractorModule.Companion.provideSharedPrefs(context));
  }
}
