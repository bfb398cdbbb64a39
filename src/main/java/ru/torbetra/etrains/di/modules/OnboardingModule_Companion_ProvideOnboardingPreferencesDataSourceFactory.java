/*
 * Provides a PreferencesDataSource for onboarding by calling
 * OnboardingModule.Companion.provideOnboardingPreferencesDataSource with a Context. Unlike the
 * other factories here, it keeps no module instance, because the provider method is reached
 * through the static Companion field.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class OnboardingModule_Companion_ProvideOnboardingPreferencesDataSourceFactory implements Factory<PreferencesDataSource> {
  private final Provider<Context> contextProvider;

  public OnboardingModule_Companion_ProvideOnboardingPreferencesDataSourceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static OnboardingModule_Companion_ProvideOnboardingPreferencesDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new OnboardingModule_Companion_ProvideOnboardingPreferencesDataSourceFactory(contextProvider);
  }

  /**
   * No module parameter is needed, since the Companion call is static. A null data source still
   * throws a NullPointerException.
   */
  public static PreferencesDataSource provideOnboardingPreferencesDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideOnboardingPreferencesDataSource(context));
  }

  @Override
  public PreferencesDataSource get() {
    // The Context is resolved on every call, and nothing is cached here.
    return provideOnboardingPreferencesDataSource(contextProvider.get());
  }
}
