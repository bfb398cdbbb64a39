/*
 * Implements LegacyHeadersInterceptorFactory by forwarding each create call, with its
 * caller-supplied AdditionalData and flag, to LegacyHeadersInterceptor_Factory, which fills in the
 * injected dependencies. Both static methods wrap a new instance in an InstanceFactory, which
 * hands out that one object.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.torbetra.network.api.legacy.model.AdditionalData;

public final class LegacyHeadersInterceptorFactory_Impl implements LegacyHeadersInterceptorFactory {
  private final LegacyHeadersInterceptor_Factory delegateFactory;

  LegacyHeadersInterceptorFactory_Impl(LegacyHeadersInterceptor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LegacyHeadersInterceptor create(AdditionalData additionalData, boolean isRersChannelSearch) {
    return delegateFactory.get(additionalData, isRersChannelSearch);
  }

  public static Provider<LegacyHeadersInterceptorFactory> create(
      LegacyHeadersInterceptor_Factory delegateFactory) {
    return InstanceFactory.create(new LegacyHeadersInterceptorFactory_Impl(delegateFactory));
  }

  /**
   * Does the same as create above, but the result is typed as dagger.internal.Provider for code
   * that uses Dagger's own provider type.
   */
  public static dagger.internal.Provider<LegacyHeadersInterceptorFactory> createFactoryProvider(
      LegacyHeadersInterceptor_Factory delegateFactory) {
    return InstanceFactory.create(new LegacyHeadersInterceptorFactory_Impl(delegateFactory));
  }
}
