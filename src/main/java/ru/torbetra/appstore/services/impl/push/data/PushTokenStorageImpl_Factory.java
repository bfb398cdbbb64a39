/*
 * Builds PushTokenStorageImpl objects from an Android Context obtained through a provider, so the
 * storage is constructed only when get or newInstance is called.
 */
package ru.torbetra.appstore.services.impl.push.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushTokenStorageImpl_Factory implements Factory<PushTokenStorageImpl> {
  private final Provider<Context> contextProvider;

  public PushTokenStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushTokenStorageImpl get() {
    // The Context is looked up on every call and a new storage object is returned each time.
    return newInstance(contextProvider.get());
  }

  public static PushTokenStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new PushTokenStorageImpl_Factory(contextProvider);
  }

  public static PushTokenStorageImpl newInstance(Context context) {
    return new PushTokenStorageImpl(context);
  }
}
