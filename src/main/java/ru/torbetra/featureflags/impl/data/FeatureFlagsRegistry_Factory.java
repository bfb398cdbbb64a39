/*
 * Builds FeatureFlagsRegistry with its no-argument constructor; get() makes a new registry on each
 * call, while create() returns one shared factory kept in a holder class the JVM initializes on
 * first use.
 */
package ru.torbetra.featureflags.impl.data;

import dagger.internal.Factory;

public final class FeatureFlagsRegistry_Factory implements Factory<FeatureFlagsRegistry> {
  @Override
  public FeatureFlagsRegistry get() {
    return newInstance();
  }

  public static FeatureFlagsRegistry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureFlagsRegistry newInstance() {
    return new FeatureFlagsRegistry();
  }

  private static final class InstanceHolder {
    static final FeatureFlagsRegistry_Factory INSTANCE = new FeatureFlagsRegistry_Factory();
  }
}
