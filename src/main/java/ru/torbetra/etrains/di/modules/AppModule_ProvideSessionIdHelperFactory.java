/*
 * Supplies ISessionIdHelper from AppModule.provideSessionIdHelper, which takes a SessionIdPref and
 * a Context. get() hands the module and both providers to provideInstance, which resolves the pref
 * first and the context second. proxyProvideSessionIdHelper then calls the module and rejects
 * null. create builds the factory from the same three inputs the constructor takes.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.token.SessionIdPref;
import ru.torbetra.etrains.helpers.session.ISessionIdHelper;

public final class AppModule_ProvideSessionIdHelperFactory implements Factory<ISessionIdHelper> {
  private final AppModule module;

  private final Provider<SessionIdPref> sessionIdPrefProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSessionIdHelperFactory(AppModule module,
      Provider<SessionIdPref> sessionIdPrefProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sessionIdPrefProvider = sessionIdPrefProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ISessionIdHelper get() {
    return provideInstance(module, sessionIdPrefProvider, contextProvider);
  }

  public static ISessionIdHelper provideInstance(AppModule module,
      Provider<SessionIdPref> sessionIdPrefProvider, Provider<Context> contextProvider) {
    // Both providers are queried on every call, so each returned helper gets whatever the
    // providers yield at that moment.
    return proxyProvideSessionIdHelper(module, sessionIdPrefProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideSessionIdHelperFactory create(AppModule module,
      Provider<SessionIdPref> sessionIdPrefProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideSessionIdHelperFactory(module, sessionIdPrefProvider, contextProvider);
  }

  public static ISessionIdHelper proxyProvideSessionIdHelper(AppModule instance,
      SessionIdPref sessionIdPref, Context context) {
    // A null result throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideSessionIdHelper(sessionIdPref, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
