/*
 * Provides the OkHttpClient by passing an AccessTokenHeaderInterceptor and an Android Context,
 * both taken from providers, to TutuIdCoreModule.provideOkHttpClient. The module method decides
 * how the client uses the interceptor and the context; this class only resolves the inputs and
 * rejects a null result.
 */
package ru.torbetra.tutu_id_core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.tutu_id_core.data.api.AccessTokenHeaderInterceptor;

public final class TutuIdCoreModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final TutuIdCoreModule module;

  private final Provider<AccessTokenHeaderInterceptor> tokenHeaderInterceptorProvider;

  private final Provider<Context> contextProvider;

  public TutuIdCoreModule_ProvideOkHttpClientFactory(TutuIdCoreModule module,
      Provider<AccessTokenHeaderInterceptor> tokenHeaderInterceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.tokenHeaderInterceptorProvider = tokenHeaderInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The module is asked for a new client on every get(); whether one client is reused across
    // calls depends on the binding's scope, not on this class.
    return provideOkHttpClient(module, tokenHeaderInterceptorProvider.get(), contextProvider.get());
  }

  public static TutuIdCoreModule_ProvideOkHttpClientFactory create(TutuIdCoreModule module,
      Provider<AccessTokenHeaderInterceptor> tokenHeaderInterceptorProvider,
      Provider<Context> contextProvider) {
    return new TutuIdCoreModule_ProvideOkHttpClientFactory(module, tokenHeaderInterceptorProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(TutuIdCoreModule instance,
      AccessTokenHeaderInterceptor tokenHeaderInterceptor, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(tokenHeaderInterceptor, context));
  }
}
