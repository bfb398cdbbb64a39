/*
 * Dagger factory for SystemSettingsManagerImpl, which needs an Android Context and a
 * SystemNotificationsManager; both come from providers and are resolved on every get().
 */
package ru.torbetra.commontools.impl.system;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.manager.SystemNotificationsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemSettingsManagerImpl_Factory implements Factory<SystemSettingsManagerImpl> {
  private final Provider<Context> contextProvider;

  // Typed on the SystemNotificationsManager interface, so whichever implementation the graph binds
  // is passed in, not necessarily SystemNotificationsManagerImpl.
  private final Provider<SystemNotificationsManager> notificationsManagerProvider;

  public SystemSettingsManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SystemNotificationsManager> notificationsManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public SystemSettingsManagerImpl get() {
    // Context is fetched before the notifications manager; an exception from either provider
    // propagates and no SystemSettingsManagerImpl is built.
    return newInstance(contextProvider.get(), notificationsManagerProvider.get());
  }

  public static SystemSettingsManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SystemNotificationsManager> notificationsManagerProvider) {
    return new SystemSettingsManagerImpl_Factory(contextProvider, notificationsManagerProvider);
  }

  public static SystemSettingsManagerImpl newInstance(Context context,
      SystemNotificationsManager notificationsManager) {
    return new SystemSettingsManagerImpl(context, notificationsManager);
  }
}
