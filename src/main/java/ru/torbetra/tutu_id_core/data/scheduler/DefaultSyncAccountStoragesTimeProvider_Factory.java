/*
 * Builds DefaultSyncAccountStoragesTimeProvider objects for Dagger from a provider of AppType. The
 * constructor only stores the provider; each get() asks it for an AppType and hands that to
 * newInstance, which calls the constructor directly.
 */
package ru.torbetra.tutu_id_core.data.scheduler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.model.AppType;

public final class DefaultSyncAccountStoragesTimeProvider_Factory implements Factory<DefaultSyncAccountStoragesTimeProvider> {
  private final Provider<AppType> appTypeProvider;

  public DefaultSyncAccountStoragesTimeProvider_Factory(Provider<AppType> appTypeProvider) {
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public DefaultSyncAccountStoragesTimeProvider get() {
    // Nothing is cached here, so every call constructs a new time provider object.
    return newInstance(appTypeProvider.get());
  }

  public static DefaultSyncAccountStoragesTimeProvider_Factory create(
      Provider<AppType> appTypeProvider) {
    return new DefaultSyncAccountStoragesTimeProvider_Factory(appTypeProvider);
  }

  public static DefaultSyncAccountStoragesTimeProvider newInstance(AppType appType) {
    return new DefaultSyncAccountStoragesTimeProvider(appType);
  }
}
