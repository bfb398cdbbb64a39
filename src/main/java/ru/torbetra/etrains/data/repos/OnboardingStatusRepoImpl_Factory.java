/*
 * Dagger factory that produces OnboardingStatusRepoImpl instances from a PreferencesDataSource
 * provider. get() asks the provider for the preferences source on each call and passes it to
 * newInstance, which calls the constructor directly. create wraps a provider in a new factory.
 */
package ru.torbetra.etrains.data.repos;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class OnboardingStatusRepoImpl_Factory implements Factory<OnboardingStatusRepoImpl> {
  private final Provider<PreferencesDataSource> prefsProvider;

  public OnboardingStatusRepoImpl_Factory(Provider<PreferencesDataSource> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OnboardingStatusRepoImpl get() {
    return newInstance(prefsProvider.get());
  }

  public static OnboardingStatusRepoImpl_Factory create(
      Provider<PreferencesDataSource> prefsProvider) {
    return new OnboardingStatusRepoImpl_Factory(prefsProvider);
  }

  public static OnboardingStatusRepoImpl newInstance(PreferencesDataSource prefs) {
    return new OnboardingStatusRepoImpl(prefs);
  }
}
