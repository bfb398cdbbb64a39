/*
 * Builds OkHttpClientFactoryImpl for Dagger from the plain shared client provider, a
 * DefaultHttpClientFactory and an OkHttpClientFactoryScope. The first two inputs are resolved
 * here, but the scope is not. Its Provider itself goes to the constructor, so
 * OkHttpClientFactoryImpl decides when, and how often, to obtain a scope.
 */
package ru.torbetra.network.impl.http;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.http.OkHttpClientFactoryScope;

@SuppressWarnings("ALL")
public final class OkHttpClientFactoryImpl_Factory implements Factory<OkHttpClientFactoryImpl> {
  private final Provider<PlainSharedOkHttpClientProvider> plainClientProvider;

  private final Provider<DefaultHttpClientFactory> defaultClientFactoryProvider;

  private final Provider<OkHttpClientFactoryScope> scopeProvider;

  public OkHttpClientFactoryImpl_Factory(
      Provider<PlainSharedOkHttpClientProvider> plainClientProvider,
      Provider<DefaultHttpClientFactory> defaultClientFactoryProvider,
      Provider<OkHttpClientFactoryScope> scopeProvider) {
    this.plainClientProvider = plainClientProvider;
    this.defaultClientFactoryProvider = defaultClientFactoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public OkHttpClientFactoryImpl get() {
    // scopeProvider is passed without get. It is accepted as a javax.inject.Provider because
    // dagger.internal.Provider is a subtype of it, so no scope is created while this factory
    // builds the instance.
    return newInstance(plainClientProvider.get(), defaultClientFactoryProvider.get(), scopeProvider);
  }

  public static OkHttpClientFactoryImpl_Factory create(
      Provider<PlainSharedOkHttpClientProvider> plainClientProvider,
      Provider<DefaultHttpClientFactory> defaultClientFactoryProvider,
      Provider<OkHttpClientFactoryScope> scopeProvider) {
    return new OkHttpClientFactoryImpl_Factory(plainClientProvider, defaultClientFactoryProvider, scopeProvider);
  }

  public static OkHttpClientFactoryImpl newInstance(
      PlainSharedOkHttpClientProvider plainClientProvider,
      DefaultHttpClientFactory defaultClientFactory,
      javax.inject.Provider<OkHttpClientFactoryScope> scopeProvider) {
    return new OkHttpClientFactoryImpl(plainClientProvider, defaultClientFactory, scopeProvider);
  }
}
