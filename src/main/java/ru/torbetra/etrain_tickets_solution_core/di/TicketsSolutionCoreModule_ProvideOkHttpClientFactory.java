/*
 * Produces an OkHttpClient through TicketsSolutionCoreModule.provideOkHttpClient from three
 * Interceptor instances for installation id, token and user agent. All three providers share the
 * type Provider<Interceptor>, so only their position in the constructor and create arguments tells
 * them apart.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class TicketsSolutionCoreModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final TicketsSolutionCoreModule module;

  /**
   * The three interceptor fields have identical types, so the compiler cannot catch a swap, and
   * passing them in the wrong order would hand, for example, the token interceptor to the
   * installation-id parameter.
   */
  private final Provider<Interceptor> installationIdInterceptorProvider;

  private final Provider<Interceptor> tokenInterceptorProvider;

  private final Provider<Interceptor> userAgentInterceptorProvider;

  public TicketsSolutionCoreModule_ProvideOkHttpClientFactory(TicketsSolutionCoreModule module,
      Provider<Interceptor> installationIdInterceptorProvider,
      Provider<Interceptor> tokenInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.installationIdInterceptorProvider = installationIdInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each interceptor is pulled from its provider at call time, left to right: installation id,
    // then token, then user agent, and nothing is kept between calls.
    return provideOkHttpClient(module, installationIdInterceptorProvider.get(), tokenInterceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static TicketsSolutionCoreModule_ProvideOkHttpClientFactory create(
      TicketsSolutionCoreModule module,
      Provider<Interceptor> installationIdInterceptorProvider,
      Provider<Interceptor> tokenInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider) {
    return new TicketsSolutionCoreModule_ProvideOkHttpClientFactory(module, installationIdInterceptorProvider, tokenInterceptorProvider, userAgentInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(TicketsSolutionCoreModule instance,
      Interceptor installationIdInterceptor, Interceptor tokenInterceptor,
      Interceptor userAgentInterceptor) {
    // A null client from the module is turned into a NullPointerException here rather than passed
    // on to whatever depends on the client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(installationIdInterceptor, tokenInterceptor, userAgentInterceptor));
  }
}
