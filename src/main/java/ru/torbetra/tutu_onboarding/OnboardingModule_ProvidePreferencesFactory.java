/*
 * Supplies the SharedPreferences used by the onboarding graph by calling
 * OnboardingModule.providePreferences with a Context taken from a provider.
 * checkNotNullFromProvides rejects the result if it is null.
 */
package ru.torbetra.tutu_onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  public OnboardingModule_ProvidePreferencesFactory(OnboardingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched anew on each call; which preferences file results is decided entirely
    // inside the module method.
    return providePreferences(module, contextProvider.get());
  }

  public static OnboardingModule_ProvidePreferencesFactory create(OnboardingModule module,
      Provider<Context> contextProvider) {
    return new OnboardingModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providePreferences(OnboardingModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
