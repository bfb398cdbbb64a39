/*
 * Supplies OpenFeatureFlagsClientInitializer objects, which take no dependencies, through one
 * shared factory instance and a fresh initializer per get call.
 */
package ru.torbetra.featureflags.impl.openfeature;

import dagger.internal.Factory;

public final class OpenFeatureFlagsClientInitializer_Factory implements Factory<OpenFeatureFlagsClientInitializer> {
  @Override
  public OpenFeatureFlagsClientInitializer get() {
    return newInstance();
  }

  public static OpenFeatureFlagsClientInitializer_Factory create() {
    // The nested holder class is only initialized when create is first called, so the JVM builds
    // the shared factory lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static OpenFeatureFlagsClientInitializer newInstance() {
    return new OpenFeatureFlagsClientInitializer();
  }

  private static final class InstanceHolder {
    static final OpenFeatureFlagsClientInitializer_Factory INSTANCE = new OpenFeatureFlagsClientInitializer_Factory();
  }
}
