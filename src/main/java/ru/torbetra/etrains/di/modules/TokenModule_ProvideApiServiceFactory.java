/*
 * Creates TokenApiService from a Retrofit: get() resolves the Retrofit provider on each call.
 * provideApiService then passes that Retrofit to the module and throws if the module yields null.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;
import ru.torbetra.etrains.data.token.TokenApiService;

/**
 * Supplies TokenApiService created from the token Retrofit.
 */
public final class TokenModule_ProvideApiServiceFactory implements Factory<TokenApiService> {
  private final TokenModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TokenModule_ProvideApiServiceFactory(TokenModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApiService get() {
    // Each call asks the provider again, so whether one Retrofit or several are used depends on
    // how that provider is scoped, not on this factory.
    return provideApiService(module, retrofitProvider.get());
  }

  public static TokenModule_ProvideApiServiceFactory create(TokenModule module, Provider<Retrofit> retrofitProvider) {
    return new TokenModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static TokenApiService provideApiService(TokenModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
