/*
 * Supplies TokenRepo by combining a TokenApiService and a TokenPref, each taken from its own
 * provider, in TokenModule.providesTokenRepo. get() resolves both inputs and delegates to the
 * static providesTokenRepo, which callers already holding the inputs can use directly.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.TokenRepo;
import ru.torbetra.etrains.data.token.TokenApiService;
import ru.torbetra.etrains.data.token.TokenPref;

public final class TokenModule_ProvidesTokenRepoFactory implements Factory<TokenRepo> {
  private final TokenModule module;

  private final Provider<TokenApiService> tokenApiServiceProvider;

  private final Provider<TokenPref> tokenPrefProvider;

  public TokenModule_ProvidesTokenRepoFactory(TokenModule module,
      Provider<TokenApiService> tokenApiServiceProvider, Provider<TokenPref> tokenPrefProvider) {
    this.module = module;
    this.tokenApiServiceProvider = tokenApiServiceProvider;
    this.tokenPrefProvider = tokenPrefProvider;
  }

  @Override
  public TokenRepo get() {
    // Both providers are asked again on every call, and the result is not cached here. Whether
    // callers share one TokenRepo depends on the providers and the module.
    return providesTokenRepo(module, tokenApiServiceProvider.get(), tokenPrefProvider.get());
  }

  public static TokenModule_ProvidesTokenRepoFactory create(TokenModule module,
      Provider<TokenApiService> tokenApiServiceProvider, Provider<TokenPref> tokenPrefProvider) {
    return new TokenModule_ProvidesTokenRepoFactory(module, tokenApiServiceProvider, tokenPrefProvider);
  }

  public static TokenRepo providesTokenRepo(TokenModule instance,
      TokenApiService tokenApiService, TokenPref tokenPref) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenRepo(tokenApiService, tokenPref));
  }
}
