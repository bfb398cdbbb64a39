/*
 * Creates the local debug data source from a file reader-writer and the flags registry. The stored
 * providers are first called inside get(), in reader-writer-then-registry order, and the results
 * go to newInstance(). Creating the factory itself builds nothing.
 */
package ru.torbetra.featureflags.impl.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.featureflags.impl.data.file.FeatureFlagsFileReadWriter;

public final class FeatureFlagLocalDebugDatasource_Factory implements Factory<FeatureFlagLocalDebugDatasource> {
  private final Provider<FeatureFlagsFileReadWriter> fileReadWriterProvider;

  private final Provider<FeatureFlagsRegistry> registryProvider;

  public FeatureFlagLocalDebugDatasource_Factory(
      Provider<FeatureFlagsFileReadWriter> fileReadWriterProvider,
      Provider<FeatureFlagsRegistry> registryProvider) {
    this.fileReadWriterProvider = fileReadWriterProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public FeatureFlagLocalDebugDatasource get() {
    // If either provider throws, no data source is created and the exception reaches the caller.
    return newInstance(fileReadWriterProvider.get(), registryProvider.get());
  }

  public static FeatureFlagLocalDebugDatasource_Factory create(
      Provider<FeatureFlagsFileReadWriter> fileReadWriterProvider,
      Provider<FeatureFlagsRegistry> registryProvider) {
    return new FeatureFlagLocalDebugDatasource_Factory(fileReadWriterProvider, registryProvider);
  }

  public static FeatureFlagLocalDebugDatasource newInstance(
      FeatureFlagsFileReadWriter fileReadWriter, FeatureFlagsRegistry registry) {
    return new FeatureFlagLocalDebugDatasource(fileReadWriter, registry);
  }
}
