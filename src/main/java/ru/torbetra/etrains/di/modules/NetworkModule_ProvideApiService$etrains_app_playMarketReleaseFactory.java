/*
 * Creates the ApiService by handing a Retrofit from retrofitProvider to
 * NetworkModule.provideApiService$etrains and rejecting a null result. Its input is the type the
 * Retrofit factory in this package yields. Its output is one of the two inputs the ApiServiceProxy
 * factory takes.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import ru.torbetra.etrains.data.api.old.ApiService;

public final class NetworkModule_ProvideApiService$etrains_app_playMarketReleaseFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiService$etrains_app_playMarketReleaseFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideApiService$etrains_app_playMarketReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiService$etrains_app_playMarketReleaseFactory(module, retrofitProvider);
  }

  /**
   * The static method's name differs from the module method it calls, provideApiService$etrains.
   * The two names are linked only by this call, so renaming either one means updating this line.
   */
  public static ApiService provideApiService$etrains_app_playMarketRelease(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService$etrains(retrofit));
  }

  @Override
  public ApiService get() {
    // The Retrofit is resolved anew on each call.
    return provideApiService$etrains_app_playMarketRelease(module, retrofitProvider.get());
  }
}
