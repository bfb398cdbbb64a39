/*
 * Supplies SessionIdHelper to Dagger from two dependencies: the session id preference store and a
 * Context. get() resolves both providers on each call, in constructor order, and passes them to
 * newInstance. No instance is cached here, so any sharing depends on how the surrounding graph
 * scopes this factory.
 */
package ru.torbetra.etrains.helpers.session;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.token.SessionIdPref;

public final class SessionIdHelper_Factory implements Factory<SessionIdHelper> {
  private final Provider<SessionIdPref> sessionIdPrefProvider;

  private final Provider<Context> contextProvider;

  public SessionIdHelper_Factory(Provider<SessionIdPref> sessionIdPrefProvider,
      Provider<Context> contextProvider) {
    this.sessionIdPrefProvider = sessionIdPrefProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionIdHelper get() {
    return newInstance(sessionIdPrefProvider.get(), contextProvider.get());
  }

  public static SessionIdHelper_Factory create(Provider<SessionIdPref> sessionIdPrefProvider,
      Provider<Context> contextProvider) {
    return new SessionIdHelper_Factory(sessionIdPrefProvider, contextProvider);
  }

  /**
   * Can also be called directly with already-resolved dependencies.
   */
  public static SessionIdHelper newInstance(SessionIdPref sessionIdPref, Context context) {
    return new SessionIdHelper(sessionIdPref, context);
  }
}
