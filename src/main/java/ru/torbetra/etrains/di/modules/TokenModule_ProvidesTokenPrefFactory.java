/*
 * Dagger factory that builds a TokenPref from SharedPreferences through
 * TokenModule.providesTokenPref. The field named tokenPrefProvider supplies the SharedPreferences,
 * not a TokenPref. get resolves it on each call and passes it to the module.
 */
package ru.torbetra.etrains.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.token.TokenPref;

public final class TokenModule_ProvidesTokenPrefFactory implements Factory<TokenPref> {
  private final TokenModule module;

  private final Provider<SharedPreferences> tokenPrefProvider;

  public TokenModule_ProvidesTokenPrefFactory(
      TokenModule module, Provider<SharedPreferences> tokenPrefProvider) {
    assert module != null;
    this.module = module;
    assert tokenPrefProvider != null;
    this.tokenPrefProvider = tokenPrefProvider;
  }

  @Override
  public TokenPref get() {
    // A null TokenPref from the module is thrown as a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.providesTokenPref(tokenPrefProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenPref> create(
      TokenModule module, Provider<SharedPreferences> tokenPrefProvider) {
    return new TokenModule_ProvidesTokenPrefFactory(module, tokenPrefProvider);
  }

  public static TokenPref proxyProvidesTokenPref(TokenModule instance, SharedPreferences tokenPref) {
    return instance.providesTokenPref(tokenPref);
  }
}
