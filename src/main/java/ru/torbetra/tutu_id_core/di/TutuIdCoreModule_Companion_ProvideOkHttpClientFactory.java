/*
 * Supplies an OkHttpClient by passing a base client and an AccessTokenHeaderInterceptor to the
 * module companion's provideOkHttpClient. Both providers are read again on every get(), base
 * client first. The result must pass a non-null check before it is returned.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.tutu_id_core.data.api.AccessTokenHeaderInterceptor;

public final class TutuIdCoreModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> baseClientProvider;

  private final Provider<AccessTokenHeaderInterceptor> tokenHeaderInterceptorProvider;

  public TutuIdCoreModule_Companion_ProvideOkHttpClientFactory(
      Provider<OkHttpClient> baseClientProvider,
      Provider<AccessTokenHeaderInterceptor> tokenHeaderInterceptorProvider) {
    this.baseClientProvider = baseClientProvider;
    this.tokenHeaderInterceptorProvider = tokenHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Dependencies are resolved here, at call time, not at construction, so both providers must be
    // usable by the first get().
    return provideOkHttpClient(baseClientProvider.get(), tokenHeaderInterceptorProvider.get());
  }

  public static TutuIdCoreModule_Companion_ProvideOkHttpClientFactory create(
      Provider<OkHttpClient> baseClientProvider,
      Provider<AccessTokenHeaderInterceptor> tokenHeaderInterceptorProvider) {
    return new TutuIdCoreModule_Companion_ProvideOkHttpClientFactory(baseClientProvider, tokenHeaderInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClient baseClient,
      AccessTokenHeaderInterceptor tokenHeaderInterceptor) {
    // A null from the module method throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideOkHttpClient(baseClient, tokenHeaderInterceptor));
  }
}
