/*
 * Supplies a TokenApiService by passing a Retrofit from its provider to TokenModule's
 * provideApiService$app_playMarketRelease. get() runs provideInstance, which resolves the Retrofit
 * and calls the proxy method, where the module builds the service and a null result is rejected.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.torbetra.etrains.data.token.TokenApiService;

public final class TokenModule_ProvideApiService$app_playMarketReleaseFactory implements Factory<TokenApiService> {
  private final TokenModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TokenModule_ProvideApiService$app_playMarketReleaseFactory(
      TokenModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApiService get() {
    // Retrofit is resolved on every call; this factory holds no service instance.
    return provideInstance(module, retrofitProvider);
  }

  public static TokenApiService provideInstance(
      TokenModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiService$app_playMarketRelease(module, retrofitProvider.get());
  }

  public static TokenModule_ProvideApiService$app_playMarketReleaseFactory create(
      TokenModule module, Provider<Retrofit> retrofitProvider) {
    return new TokenModule_ProvideApiService$app_playMarketReleaseFactory(
        module, retrofitProvider);
  }

  public static TokenApiService proxyProvideApiService$app_playMarketRelease(
      TokenModule instance, Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideApiService$app_playMarketRelease(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
