/*
 * Builds SocialNetworkProcessingStorage objects for Dagger from one PreferencesDataSource
 * provider; get() reads the provider and constructs a new storage through newInstance each time it
 * is called.
 */
package ru.torbetra.tutu_id_ui.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class SocialNetworkProcessingStorage_Factory implements Factory<SocialNetworkProcessingStorage> {
  private final Provider<PreferencesDataSource> socialNetworkPreferencesDataSourceProvider;

  public SocialNetworkProcessingStorage_Factory(
      Provider<PreferencesDataSource> socialNetworkPreferencesDataSourceProvider) {
    this.socialNetworkPreferencesDataSourceProvider = socialNetworkPreferencesDataSourceProvider;
  }

  @Override
  public SocialNetworkProcessingStorage get() {
    // Nothing is cached here, so two get() calls give two storage objects, sharing a preferences
    // source only if the provider returns the same one.
    return newInstance(socialNetworkPreferencesDataSourceProvider.get());
  }

  public static SocialNetworkProcessingStorage_Factory create(
      Provider<PreferencesDataSource> socialNetworkPreferencesDataSourceProvider) {
    return new SocialNetworkProcessingStorage_Factory(socialNetworkPreferencesDataSourceProvider);
  }

  public static SocialNetworkProcessingStorage newInstance(
      PreferencesDataSource socialNetworkPreferencesDataSource) {
    return new SocialNetworkProcessingStorage(socialNetworkPreferencesDataSource);
  }
}
