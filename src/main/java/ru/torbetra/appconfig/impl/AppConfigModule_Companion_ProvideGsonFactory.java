/*
 * Exposes AppConfigModule.Companion.provideGson as a Factory with no inputs, so a single lazily
 * created factory object is shared. Each get() still asks the module for a Gson and rejects null
 * with a NullPointerException.
 */
package ru.torbetra.appconfig.impl;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static AppConfigModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.Companion.provideGson());
  }

  private static final class InstanceHolder {
    static final AppConfigModule_Companion_ProvideGsonFactory INSTANCE = new AppConfigModule_Companion_ProvideGsonFactory();
  }
}
