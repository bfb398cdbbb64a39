/*
 * Supplies a TokenPref that TokenModule builds from a SharedPreferences instance. get() resolves
 * the preferences through provideInstance and hands them to the proxy method, which calls the
 * module and rejects null.
 */
package ru.torbetra.etrains.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.token.TokenPref;

public final class TokenModule_ProvidesTokenPref$app_playMarketReleaseFactory implements Factory<TokenPref> {
  private final TokenModule module;

  /**
   * Despite its name, this yields a SharedPreferences, not a TokenPref; the module turns it into
   * the TokenPref.
   */
  private final Provider<SharedPreferences> tokenPrefProvider;

  public TokenModule_ProvidesTokenPref$app_playMarketReleaseFactory(
      TokenModule module, Provider<SharedPreferences> tokenPrefProvider) {
    this.module = module;
    this.tokenPrefProvider = tokenPrefProvider;
  }

  @Override
  public TokenPref get() {
    // No TokenPref is kept here, so each call resolves the preferences and calls the module again.
    return provideInstance(module, tokenPrefProvider);
  }

  public static TokenPref provideInstance(
      TokenModule module, Provider<SharedPreferences> tokenPrefProvider) {
    return proxyProvidesTokenPref$app_playMarketRelease(module, tokenPrefProvider.get());
  }

  public static TokenModule_ProvidesTokenPref$app_playMarketReleaseFactory create(
      TokenModule module, Provider<SharedPreferences> tokenPrefProvider) {
    return new TokenModule_ProvidesTokenPref$app_playMarketReleaseFactory(
        module, tokenPrefProvider);
  }

  public static TokenPref proxyProvidesTokenPref$app_playMarketRelease(
      TokenModule instance, SharedPreferences sharedPreferences) {
    // A null TokenPref becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesTokenPref$app_playMarketRelease(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
