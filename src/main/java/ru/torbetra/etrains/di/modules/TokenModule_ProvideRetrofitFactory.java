/*
 * Produces the Retrofit for the token API. The OkHttpClient provider is resolved inside get(), and
 * the client is handed with the module to provideRetrofit, which fails fast on a null result.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit of the user API token calls, built on the shared OkHttp client.
 */
public final class TokenModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final TokenModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public TokenModule_ProvideRetrofitFactory(TokenModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static TokenModule_ProvideRetrofitFactory create(TokenModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new TokenModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Adds nothing to the module's Retrofit but the non-null check; any setup of the client or
   * Retrofit lives in TokenModule.provideRetrofit.
   */
  public static Retrofit provideRetrofit(TokenModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
