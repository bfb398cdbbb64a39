/*
 * Assembles FeatureFlagRepoImpl from three flag data sources. The assets and OpenFeature sources
 * are fetched from their providers on every get. The local debug source is instead wrapped in a
 * Lazy, so its provider runs only when the repository first asks for it. create just stores the
 * providers, get resolves them, and newInstance calls the constructor with values the caller
 * already has.
 */
package ru.torbetra.featureflags.impl.repo.impl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.featureflags.impl.data.FeatureFlagAssetsDataSource;
import ru.torbetra.featureflags.impl.data.FeatureFlagLocalDebugDatasource;
import ru.torbetra.featureflags.impl.data.OpenFeatureFlagsDataSource;

public final class FeatureFlagRepoImpl_Factory implements Factory<FeatureFlagRepoImpl> {
  /**
   * Named for the Lazy it feeds: get never calls this provider directly, only hands it to
   * DoubleCheck.lazy.
   */
  private final Provider<FeatureFlagLocalDebugDatasource> debugDatasourceLazyProvider;

  private final Provider<FeatureFlagAssetsDataSource> assetsDataSourceProvider;

  private final Provider<OpenFeatureFlagsDataSource> openFeatureDataSourceProvider;

  public FeatureFlagRepoImpl_Factory(
      Provider<FeatureFlagLocalDebugDatasource> debugDatasourceLazyProvider,
      Provider<FeatureFlagAssetsDataSource> assetsDataSourceProvider,
      Provider<OpenFeatureFlagsDataSource> openFeatureDataSourceProvider) {
    this.debugDatasourceLazyProvider = debugDatasourceLazyProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
    this.openFeatureDataSourceProvider = openFeatureDataSourceProvider;
  }

  @Override
  public FeatureFlagRepoImpl get() {
    // DoubleCheck.lazy memoizes the value. The first get on the returned Lazy calls the provider
    // once, and later calls reuse that object. A new Lazy is made for each repository, so two
    // repositories each trigger their own first fetch.
    return newInstance(DoubleCheck.lazy(debugDatasourceLazyProvider), assetsDataSourceProvider.get(), openFeatureDataSourceProvider.get());
  }

  public static FeatureFlagRepoImpl_Factory create(
      Provider<FeatureFlagLocalDebugDatasource> debugDatasourceLazyProvider,
      Provider<FeatureFlagAssetsDataSource> assetsDataSourceProvider,
      Provider<OpenFeatureFlagsDataSource> openFeatureDataSourceProvider) {
    return new FeatureFlagRepoImpl_Factory(debugDatasourceLazyProvider, assetsDataSourceProvider, openFeatureDataSourceProvider);
  }

  public static FeatureFlagRepoImpl newInstance(
      Lazy<FeatureFlagLocalDebugDatasource> debugDatasourceLazy,
      FeatureFlagAssetsDataSource assetsDataSource, OpenFeatureFlagsDataSource openFeatureDataSource) {
    return new FeatureFlagRepoImpl(debugDatasourceLazy, assetsDataSource, openFeatureDataSource);
  }
}
