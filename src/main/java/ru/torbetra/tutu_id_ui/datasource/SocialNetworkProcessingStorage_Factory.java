/*
 * Dagger factory for SocialNetworkProcessingStorage, which takes a PreferencesDataSource. create
 * wraps the given provider; get asks it for a data source on each call and passes that to
 * newInstance, so every get builds a new storage.
 */
package ru.torbetra.tutu_id_ui.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class SocialNetworkProcessingStorage_Factory implements Factory<SocialNetworkProcessingStorage> {
  private final Provider<PreferencesDataSource> socialNetworkPreferencesDataSourceProvider;

  public SocialNetworkProcessingStorage_Factory(Provider<PreferencesDataSource> socialNetworkPreferencesDataSourceProvider) {
    this.socialNetworkPreferencesDataSourceProvider = socialNetworkPreferencesDataSourceProvider;
  }

  /**
   * Which data source a storage gets is up to the provider, since get fetches it per call instead
   * of keeping one.
   */
  @Override
  public SocialNetworkProcessingStorage get() {
    return newInstance(socialNetworkPreferencesDataSourceProvider.get());
  }

  public static SocialNetworkProcessingStorage_Factory create(Provider<PreferencesDataSource> socialNetworkPreferencesDataSourceProvider) {
    return new SocialNetworkProcessingStorage_Factory(socialNetworkPreferencesDataSourceProvider);
  }

  public static SocialNetworkProcessingStorage newInstance(PreferencesDataSource socialNetworkPreferencesDataSource) {
    return new SocialNetworkProcessingStorage(socialNetworkPreferencesDataSource);
  }
}
