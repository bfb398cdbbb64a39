/*
 * Supplies RemoteConfig with no dependencies. get() calls RemoteConfigsModule.providesRemoteConfig
 * on the stored module and rejects a null result.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class RemoteConfigsModule_ProvidesRemoteConfigFactory implements Factory<RemoteConfig> {
  private final RemoteConfigsModule module;

  public RemoteConfigsModule_ProvidesRemoteConfigFactory(RemoteConfigsModule module) {
    this.module = module;
  }

  public static RemoteConfigsModule_ProvidesRemoteConfigFactory create(RemoteConfigsModule module) {
    return new RemoteConfigsModule_ProvidesRemoteConfigFactory(module);
  }

  /**
   * A null RemoteConfig throws a NullPointerException, and nothing is cached in this class.
   */
  public static RemoteConfig providesRemoteConfig(RemoteConfigsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfig());
  }

  @Override
  public RemoteConfig get() {
    return providesRemoteConfig(module);
  }
}
