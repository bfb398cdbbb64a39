/*
 * Supplies the OnboardingRepo by passing SharedPreferences from its provider to
 * OnboardingModule.provideRepo on the held module. checkNotNullFromProvides throws if that method
 * returns null.
 */
package ru.torbetra.tutu_onboarding;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_onboarding.data.OnboardingRepo;

public final class OnboardingModule_ProvideRepoFactory implements Factory<OnboardingRepo> {
  private final OnboardingModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public OnboardingModule_ProvideRepoFactory(OnboardingModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OnboardingRepo get() {
    // Each call resolves the preferences and reruns the module method, so whether one repo is
    // shared depends on the provider this factory is wrapped in.
    return provideRepo(module, prefsProvider.get());
  }

  public static OnboardingModule_ProvideRepoFactory create(OnboardingModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new OnboardingModule_ProvideRepoFactory(module, prefsProvider);
  }

  public static OnboardingRepo provideRepo(OnboardingModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepo(prefs));
  }
}
