/*
 * Supplies HotelFeedUxFeedbackRepositoryImpl for Dagger. Its single PreferencesDataSource
 * dependency is resolved from the stored provider each time get() runs, not when the factory is
 * built.
 */
package ru.torbetra.feed.hotels.core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class HotelFeedUxFeedbackRepositoryImpl_Factory implements Factory<HotelFeedUxFeedbackRepositoryImpl> {
  private final Provider<PreferencesDataSource> dataSourceProvider;

  public HotelFeedUxFeedbackRepositoryImpl_Factory(Provider<PreferencesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static HotelFeedUxFeedbackRepositoryImpl_Factory create(
      Provider<PreferencesDataSource> dataSourceProvider) {
    return new HotelFeedUxFeedbackRepositoryImpl_Factory(dataSourceProvider);
  }

  public static HotelFeedUxFeedbackRepositoryImpl newInstance(PreferencesDataSource dataSource) {
    return new HotelFeedUxFeedbackRepositoryImpl(dataSource);
  }

  @Override
  public HotelFeedUxFeedbackRepositoryImpl get() {
    // Builds a new repository on each call. Whether different repositories share one data source
    // depends only on how that provider is scoped.
    return newInstance(dataSourceProvider.get());
  }
}
