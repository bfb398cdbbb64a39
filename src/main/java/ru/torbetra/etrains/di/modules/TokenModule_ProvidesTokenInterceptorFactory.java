/*
 * Dagger factory that builds a TokenInterceptor through TokenModule.providesTokenInterceptor,
 * feeding it a TokenApiService and a TokenPref taken from the two stored providers. The
 * constructor and create only store their arguments, and the work happens in get. The static proxy
 * method calls the module directly with arguments the caller already holds.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.interceptors.TokenInterceptor;
import ru.torbetra.etrains.data.token.TokenApiService;
import ru.torbetra.etrains.data.token.TokenPref;

public final class TokenModule_ProvidesTokenInterceptorFactory implements Factory<TokenInterceptor> {
  private final TokenModule module;

  private final Provider<TokenApiService> tokenApiServiceProvider;

  private final Provider<TokenPref> tokenPrefProvider;

  public TokenModule_ProvidesTokenInterceptorFactory(
      TokenModule module,
      Provider<TokenApiService> tokenApiServiceProvider,
      Provider<TokenPref> tokenPrefProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later in get.
    assert module != null;
    this.module = module;
    assert tokenApiServiceProvider != null;
    this.tokenApiServiceProvider = tokenApiServiceProvider;
    assert tokenPrefProvider != null;
    this.tokenPrefProvider = tokenPrefProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Both providers are resolved on every get call, the service first and then the preferences,
    // before the module method runs; a null interceptor raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providesTokenInterceptor(tokenApiServiceProvider.get(), tokenPrefProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenInterceptor> create(
      TokenModule module,
      Provider<TokenApiService> tokenApiServiceProvider,
      Provider<TokenPref> tokenPrefProvider) {
    return new TokenModule_ProvidesTokenInterceptorFactory(module, tokenApiServiceProvider, tokenPrefProvider);
  }

  public static TokenInterceptor proxyProvidesTokenInterceptor(TokenModule instance, TokenApiService tokenApiService, TokenPref tokenPref) {
    return instance.providesTokenInterceptor(tokenApiService, tokenPref);
  }
}
