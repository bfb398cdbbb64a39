/*
 * Builds OpenFeatureFlagsDataSource, which needs no dependencies: each get() or newInstance() call
 * returns a new source, and create() always returns the single factory held by InstanceHolder,
 * made when that class is first initialized.
 */
package ru.torbetra.featureflags.impl.data;

import dagger.internal.Factory;

public final class OpenFeatureFlagsDataSource_Factory implements Factory<OpenFeatureFlagsDataSource> {
  @Override
  public OpenFeatureFlagsDataSource get() {
    return newInstance();
  }

  public static OpenFeatureFlagsDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenFeatureFlagsDataSource newInstance() {
    return new OpenFeatureFlagsDataSource();
  }

  private static final class InstanceHolder {
    static final OpenFeatureFlagsDataSource_Factory INSTANCE = new OpenFeatureFlagsDataSource_Factory();
  }
}
