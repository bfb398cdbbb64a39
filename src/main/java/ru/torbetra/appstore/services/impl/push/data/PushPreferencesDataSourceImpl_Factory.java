/*
 * Builds PushPreferencesDataSourceImpl on top of a general PreferencesDataSource, so the
 * push-specific preferences store is constructed on demand from Dagger's graph.
 */
package ru.torbetra.appstore.services.impl.push.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class PushPreferencesDataSourceImpl_Factory implements Factory<PushPreferencesDataSourceImpl> {
  private final Provider<PreferencesDataSource> dataSourceProvider;

  public PushPreferencesDataSourceImpl_Factory(
      Provider<PreferencesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PushPreferencesDataSourceImpl get() {
    // The underlying PreferencesDataSource is fetched on each call and nothing is cached here, so
    // any sharing comes from the supplied provider.
    return newInstance(dataSourceProvider.get());
  }

  public static PushPreferencesDataSourceImpl_Factory create(
      Provider<PreferencesDataSource> dataSourceProvider) {
    return new PushPreferencesDataSourceImpl_Factory(dataSourceProvider);
  }

  public static PushPreferencesDataSourceImpl newInstance(PreferencesDataSource dataSource) {
    return new PushPreferencesDataSourceImpl(dataSource);
  }
}
