/*
 * Dagger factory that wraps an Android Context in a new SystemNotificationsManagerImpl each time
 * get() is called.
 */
package ru.torbetra.commontools.impl.system;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemNotificationsManagerImpl_Factory implements Factory<SystemNotificationsManagerImpl> {
  // Held as a provider rather than a Context so the Context is resolved on each get() rather than
  // at factory construction.
  private final Provider<Context> contextProvider;

  public SystemNotificationsManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemNotificationsManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SystemNotificationsManagerImpl_Factory create(
      Provider<Context> contextProvider) {
    return new SystemNotificationsManagerImpl_Factory(contextProvider);
  }

  public static SystemNotificationsManagerImpl newInstance(Context context) {
    return new SystemNotificationsManagerImpl(context);
  }
}
