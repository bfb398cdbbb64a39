/*
 * Supplies a TokenInterceptor that TokenModule builds from a TokenApiService, a TokenPref and a
 * StatTracker. get() passes the stored providers to provideInstance, which resolves them in that
 * order and hands the values to the proxy method, where the module builds the interceptor and a
 * null result is rejected. Constructing or creating the factory resolves none of the three
 * dependencies.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.interceptors.TokenInterceptor;
import ru.torbetra.etrains.data.token.TokenApiService;
import ru.torbetra.etrains.data.token.TokenPref;
import ru.torbetra.etrains.stat.StatTracker;

public final class TokenModule_ProvidesTokenInterceptor$app_playMarketReleaseFactory implements Factory<TokenInterceptor> {
  private final TokenModule module;

  /**
   * Resolved afresh on each get(), like the other two providers; no interceptor is cached here.
   */
  private final Provider<TokenApiService> tokenApiServiceProvider;

  private final Provider<TokenPref> tokenPrefProvider;

  private final Provider<StatTracker> trackerProvider;

  public TokenModule_ProvidesTokenInterceptor$app_playMarketReleaseFactory(
      TokenModule module, Provider<TokenApiService> tokenApiServiceProvider,
      Provider<TokenPref> tokenPrefProvider, Provider<StatTracker> trackerProvider) {
    this.module = module;
    this.tokenApiServiceProvider = tokenApiServiceProvider;
    this.tokenPrefProvider = tokenPrefProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Arguments are passed positionally, so the field order here must line up with
    // provideInstance's parameter order.
    return provideInstance(module, tokenApiServiceProvider, tokenPrefProvider, trackerProvider);
  }

  public static TokenInterceptor provideInstance(
      TokenModule module, Provider<TokenApiService> apiServiceProvider,
      Provider<TokenPref> tokenPrefProvider, Provider<StatTracker> trackerProvider) {
    // The parameter named apiServiceProvider receives the tokenApiServiceProvider field.
    // Resolution runs api service, token pref, tracker, left to right, and a throwing provider
    // stops the chain before the module is called.
    return proxyProvidesTokenInterceptor$app_playMarketRelease(module, apiServiceProvider.get(), tokenPrefProvider.get(), trackerProvider.get());
  }

  public static TokenModule_ProvidesTokenInterceptor$app_playMarketReleaseFactory create(
      TokenModule module, Provider<TokenApiService> tokenApiServiceProvider,
      Provider<TokenPref> tokenPrefProvider, Provider<StatTracker> trackerProvider) {
    return new TokenModule_ProvidesTokenInterceptor$app_playMarketReleaseFactory(
        module, tokenApiServiceProvider, tokenPrefProvider, trackerProvider);
  }

  public static TokenInterceptor proxyProvidesTokenInterceptor$app_playMarketRelease(
      TokenModule instance, TokenApiService apiService, TokenPref preferences, StatTracker tracker) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesTokenInterceptor$app_playMarketRelease(apiService, preferences, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
