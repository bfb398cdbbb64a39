/*
 * Supplies the module's Gson with no inputs, so create returns one shared factory held by
 * InstanceHolder. Each get still asks the module for a Gson.
 */
package ru.torbetra.analytics.impl.funnel.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FunnelModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static FunnelModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideGson());
  }

  /**
   * The holder defers creating the factory until create first touches it, and relies on JVM class
   * initialization to run that setup only once.
   */
  private static final class InstanceHolder {
    static final FunnelModule_Companion_ProvideGsonFactory INSTANCE = new FunnelModule_Companion_ProvideGsonFactory();
  }
}
