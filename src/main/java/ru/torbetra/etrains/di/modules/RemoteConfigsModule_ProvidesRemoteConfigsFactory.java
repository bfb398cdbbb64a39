/*
 * Creates RemoteConfigsPref from a SharedPreferences through
 * RemoteConfigsModule.providesRemoteConfigs. This package has two factories that yield
 * SharedPreferences. Which one reaches remotePrefProvider is therefore decided where the provider
 * is supplied, not in this class.
 */
package ru.torbetra.etrains.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.remote.RemoteConfigsPref;

public final class RemoteConfigsModule_ProvidesRemoteConfigsFactory implements Factory<RemoteConfigsPref> {
  private final RemoteConfigsModule module;

  private final Provider<SharedPreferences> remotePrefProvider;

  public RemoteConfigsModule_ProvidesRemoteConfigsFactory(RemoteConfigsModule module,
      Provider<SharedPreferences> remotePrefProvider) {
    this.module = module;
    this.remotePrefProvider = remotePrefProvider;
  }

  public static RemoteConfigsModule_ProvidesRemoteConfigsFactory create(RemoteConfigsModule module,
      Provider<SharedPreferences> remotePrefProvider) {
    return new RemoteConfigsModule_ProvidesRemoteConfigsFactory(module, remotePrefProvider);
  }

  /**
   * The module's result passes through checkNotNullFromProvides, so a null RemoteConfigsPref fails
   * here with a NullPointerException.
   */
  public static RemoteConfigsPref providesRemoteConfigs(RemoteConfigsModule instance,
      SharedPreferences remotePref) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfigs(remotePref));
  }

  @Override
  public RemoteConfigsPref get() {
    // The preferences are resolved again on every call.
    return providesRemoteConfigs(module, remotePrefProvider.get());
  }
}
