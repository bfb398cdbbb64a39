/*
 * Dagger factory for PushTokenPrefImpl. get() resolves a Context from the stored provider and
 * passes it to newInstance, which builds a new object on every call, so nothing is cached here.
 */
package ru.torbetra.etrains.data.token;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushTokenPrefImpl_Factory implements Factory<PushTokenPrefImpl> {
  private final Provider<Context> contextProvider;

  public PushTokenPrefImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushTokenPrefImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is resolved until get() runs.
   */
  public static PushTokenPrefImpl_Factory create(Provider<Context> contextProvider) {
    return new PushTokenPrefImpl_Factory(contextProvider);
  }

  public static PushTokenPrefImpl newInstance(Context context) {
    return new PushTokenPrefImpl(context);
  }
}
