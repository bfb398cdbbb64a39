/*
 * Supplies TutuIdInternalHeadersInterceptor objects through Dagger's Factory interface from a
 * HeadersProvider and an AdditionalDataForHeadersProvider. Both stay as providers until get()
 * runs, so both objects are obtained when the interceptor is built, not when this factory is.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.provider.AdditionalDataForHeadersProvider;
import ru.torbetra.network.api.provider.HeadersProvider;

public final class TutuIdInternalHeadersInterceptor_Factory implements Factory<TutuIdInternalHeadersInterceptor> {
  private final Provider<HeadersProvider> headersProvider;

  /**
   * The field holds a provider of AdditionalDataForHeadersProvider, not of AdditionalData itself,
   * even though its name leaves out part of the type name.
   */
  private final Provider<AdditionalDataForHeadersProvider> additionalDataProvider;

  public TutuIdInternalHeadersInterceptor_Factory(Provider<HeadersProvider> headersProvider,
      Provider<AdditionalDataForHeadersProvider> additionalDataProvider) {
    this.headersProvider = headersProvider;
    this.additionalDataProvider = additionalDataProvider;
  }

  /**
   * Resolves headersProvider first and additionalDataProvider second on each call.
   */
  @Override
  public TutuIdInternalHeadersInterceptor get() {
    return newInstance(headersProvider.get(), additionalDataProvider.get());
  }

  public static TutuIdInternalHeadersInterceptor_Factory create(
      Provider<HeadersProvider> headersProvider,
      Provider<AdditionalDataForHeadersProvider> additionalDataProvider) {
    return new TutuIdInternalHeadersInterceptor_Factory(headersProvider, additionalDataProvider);
  }

  public static TutuIdInternalHeadersInterceptor newInstance(HeadersProvider headersProvider,
      AdditionalDataForHeadersProvider additionalDataProvider) {
    return new TutuIdInternalHeadersInterceptor(headersProvider, additionalDataProvider);
  }
}
