/*
 * Turns CommonToolsModule.Companion.provideGson() into a parameterless Dagger factory; because it
 * holds no state, create() always returns the one instance kept in InstanceHolder.
 */
package ru.torbetra.commontools.impl;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonToolsModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CommonToolsModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method fails here with a NullPointerException rather than reaching
   * consumers.
   */
  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(CommonToolsModule.Companion.provideGson());
  }

  private static final class InstanceHolder {
    static final CommonToolsModule_Companion_ProvideGsonFactory INSTANCE = new CommonToolsModule_Companion_ProvideGsonFactory();
  }
}
