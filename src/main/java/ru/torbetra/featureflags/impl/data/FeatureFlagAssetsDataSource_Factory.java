/*
 * Creates the assets data source from a Context and a file reader-writer. create() stores the two
 * providers without calling them; each get() asks both for a value and hands them to
 * newInstance(). Whether the two objects are shared or new therefore depends only on the providers
 * passed in.
 */
package ru.torbetra.featureflags.impl.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.featureflags.impl.data.file.FeatureFlagsFileReadWriter;

public final class FeatureFlagAssetsDataSource_Factory implements Factory<FeatureFlagAssetsDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagsFileReadWriter> fileReaderProvider;

  public FeatureFlagAssetsDataSource_Factory(Provider<Context> contextProvider,
      Provider<FeatureFlagsFileReadWriter> fileReaderProvider) {
    this.contextProvider = contextProvider;
    this.fileReaderProvider = fileReaderProvider;
  }

  @Override
  public FeatureFlagAssetsDataSource get() {
    return newInstance(contextProvider.get(), fileReaderProvider.get());
  }

  public static FeatureFlagAssetsDataSource_Factory create(Provider<Context> contextProvider,
      Provider<FeatureFlagsFileReadWriter> fileReaderProvider) {
    return new FeatureFlagAssetsDataSource_Factory(contextProvider, fileReaderProvider);
  }

  /**
   * Passes the arguments straight to the constructor, in context-then-reader order.
   */
  public static FeatureFlagAssetsDataSource newInstance(Context context,
      FeatureFlagsFileReadWriter fileReader) {
    return new FeatureFlagAssetsDataSource(context, fileReader);
  }
}
