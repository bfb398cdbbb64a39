/*
 * Dagger factory for TokenPrefImpl. get() takes a Context from the stored provider and passes it
 * to newInstance, which creates a separate instance on every call without caching.
 */
package ru.torbetra.etrains.data.token;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TokenPrefImpl_Factory implements Factory<TokenPrefImpl> {
  private final Provider<Context> contextProvider;

  public TokenPrefImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenPrefImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Keeps the provider unresolved until get() is called.
   */
  public static TokenPrefImpl_Factory create(Provider<Context> contextProvider) {
    return new TokenPrefImpl_Factory(contextProvider);
  }

  public static TokenPrefImpl newInstance(Context context) {
    return new TokenPrefImpl(context);
  }
}
