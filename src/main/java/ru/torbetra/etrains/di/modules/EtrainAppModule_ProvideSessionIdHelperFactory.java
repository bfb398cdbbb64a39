/*
 * Builds the ISessionIdHelper from two inputs. get() resolves a SessionIdPref and a Context from
 * their providers and passes both, with EtrainAppModule, to the static provideSessionIdHelper.
 * That method creates the helper through the module and throws NullPointerException if the result
 * is null.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.token.SessionIdPref;
import ru.torbetra.etrains.helpers.session.ISessionIdHelper;

public final class EtrainAppModule_ProvideSessionIdHelperFactory implements Factory<ISessionIdHelper> {
  private final EtrainAppModule module;

  private final Provider<SessionIdPref> sessionIdPrefProvider;

  private final Provider<Context> contextProvider;

  public EtrainAppModule_ProvideSessionIdHelperFactory(EtrainAppModule module,
      Provider<SessionIdPref> sessionIdPrefProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sessionIdPrefProvider = sessionIdPrefProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ISessionIdHelper get() {
    // Arguments are evaluated left to right, so the SessionIdPref provider is called before the
    // Context provider. If the first one throws, the second is never asked.
    return provideSessionIdHelper(module, sessionIdPrefProvider.get(), contextProvider.get());
  }

  public static EtrainAppModule_ProvideSessionIdHelperFactory create(EtrainAppModule module,
      Provider<SessionIdPref> sessionIdPrefProvider, Provider<Context> contextProvider) {
    return new EtrainAppModule_ProvideSessionIdHelperFactory(module, sessionIdPrefProvider, contextProvider);
  }

  public static ISessionIdHelper provideSessionIdHelper(EtrainAppModule instance,
      SessionIdPref sessionIdPref, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionIdHelper(sessionIdPref, context));
  }
}
