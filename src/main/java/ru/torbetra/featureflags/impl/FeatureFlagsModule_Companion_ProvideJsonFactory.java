/*
 * Supplies the Json instance from the module companion's provideJson(), turning a null result into
 * a NullPointerException; create() always returns one shared factory kept in a lazily initialized
 * holder class.
 */
package ru.torbetra.featureflags.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class FeatureFlagsModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static FeatureFlagsModule_Companion_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(FeatureFlagsModule.Companion.provideJson());
  }

  private static final class InstanceHolder {
    static final FeatureFlagsModule_Companion_ProvideJsonFactory INSTANCE = new FeatureFlagsModule_Companion_ProvideJsonFactory();
  }
}
