/*
 * Exposes CommonToolsModule.Companion.bindDispatchersProvider() as a Dagger factory with no
 * inputs, so one shared factory object is enough and create() returns it from a holder class that
 * the JVM initialises on first use.
 */
package ru.torbetra.commontools.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class CommonToolsModule_Companion_BindDispatchersProviderFactory implements Factory<DispatchersProvider> {
  @Override
  public DispatchersProvider get() {
    return bindDispatchersProvider();
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * consumers never receive a null DispatchersProvider.
   */
  public static DispatchersProvider bindDispatchersProvider() {
    return Preconditions.checkNotNullFromProvides(CommonToolsModule.Companion.bindDispatchersProvider());
  }

  public static CommonToolsModule_Companion_BindDispatchersProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    static final CommonToolsModule_Companion_BindDispatchersProviderFactory INSTANCE = new CommonToolsModule_Companion_BindDispatchersProviderFactory();
  }
}
