/*
 * Builds the hotels prices API. It pulls an OkHttp client, a server type provider and a Gson
 * converter from its three providers and passes them to the module's provideHotelsApi. The module
 * and providers are fixed at construction, and every get() resolves all three inputs again before
 * calling the module.
 */
package ru.torbetra.foundation.feature.prices.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

import ru.torbetra.foundation.feature.prices.calendar.data.api.HotelsCalendarPricesApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class PricesCalendarFeatureModule_ProvideHotelsApiFactory implements Factory<HotelsCalendarPricesApi> {
  private final PricesCalendarFeatureModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public PricesCalendarFeatureModule_ProvideHotelsApiFactory(PricesCalendarFeatureModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public HotelsCalendarPricesApi get() {
    // The three inputs are resolved in argument order on each call. Whether they are new or shared
    // objects depends on the providers passed in; the component gives a cached converter but an
    // uncached client and server type.
    return provideHotelsApi(module, okHttpClientProvider.get(), serverTypeProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static PricesCalendarFeatureModule_ProvideHotelsApiFactory create(
      PricesCalendarFeatureModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new PricesCalendarFeatureModule_ProvideHotelsApiFactory(module, okHttpClientProvider, serverTypeProvider, gsonConverterFactoryProvider);
  }

  /**
   * A static entry that lets callers supply the inputs directly, bypassing the providers.
   */
  public static HotelsCalendarPricesApi provideHotelsApi(PricesCalendarFeatureModule instance,
      OkHttpClient okHttpClient, ServerTypeProvider serverTypeProvider,
      GsonConverterFactory gsonConverterFactory) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelsApi(okHttpClient, serverTypeProvider, gsonConverterFactory));
  }
}
