/*
 * Builds the transport prices API the same way the hotels one is built. It pulls an OkHttp client,
 * a server type provider and a Gson converter from providers and hands them to the module's
 * provideTransportApi. The module and providers are fixed at construction, and every get()
 * resolves the inputs again and calls the module.
 */
package ru.torbetra.foundation.feature.prices.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

import ru.torbetra.foundation.feature.prices.calendar.data.api.TransportCalendarPricesApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class PricesCalendarFeatureModule_ProvideTransportApiFactory implements Factory<TransportCalendarPricesApi> {
  private final PricesCalendarFeatureModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public PricesCalendarFeatureModule_ProvideTransportApiFactory(PricesCalendarFeatureModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public TransportCalendarPricesApi get() {
    // Each call resolves all three inputs before the module runs. With the component's wiring, the
    // converter is shared while the client and server type are read from Dependencies on each
    // call.
    return provideTransportApi(module, okHttpClientProvider.get(), serverTypeProvider.get(), gsonConverterFactoryProvider.get());
  }

  /**
   * Only captures references; no input is resolved until get() runs.
   */
  public static PricesCalendarFeatureModule_ProvideTransportApiFactory create(
      PricesCalendarFeatureModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new PricesCalendarFeatureModule_ProvideTransportApiFactory(module, okHttpClientProvider, serverTypeProvider, gsonConverterFactoryProvider);
  }

  public static TransportCalendarPricesApi provideTransportApi(PricesCalendarFeatureModule instance,
      OkHttpClient okHttpClient, ServerTypeProvider serverTypeProvider,
      GsonConverterFactory gsonConverterFactory) {
    // If the module returns null, NullPointerException is thrown instead of passing null on to the
    // repo factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportApi(okHttpClient, serverTypeProvider, gsonConverterFactory));
  }
}
