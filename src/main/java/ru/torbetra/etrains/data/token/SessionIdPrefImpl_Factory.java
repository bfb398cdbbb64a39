/*
 * Dagger factory for SessionIdPrefImpl. get() pulls a Context from the held provider and hands it
 * to newInstance, which constructs a fresh instance each time, so repeated calls never share one.
 */
package ru.torbetra.etrains.data.token;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionIdPrefImpl_Factory implements Factory<SessionIdPrefImpl> {
  private final Provider<Context> contextProvider;

  public SessionIdPrefImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionIdPrefImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Stores the provider only; the Context is fetched later, inside get().
   */
  public static SessionIdPrefImpl_Factory create(Provider<Context> contextProvider) {
    return new SessionIdPrefImpl_Factory(contextProvider);
  }

  public static SessionIdPrefImpl newInstance(Context context) {
    return new SessionIdPrefImpl(context);
  }
}
