/*
 * Builds OauthCodeErrorMapperImpl objects whose only dependency is a RetryTimeMapper, held here as
 * a provider. Calling get resolves that provider and passes the result to newInstance, so each
 * call creates a new error mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class OauthCodeErrorMapperImpl_Factory implements Factory<OauthCodeErrorMapperImpl> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public OauthCodeErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public OauthCodeErrorMapperImpl get() {
    // A new RetryTimeMapper is requested on each call, and its sharing depends on the provider's
    // scope.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static OauthCodeErrorMapperImpl_Factory create(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new OauthCodeErrorMapperImpl_Factory(retryTimeMapperProvider);
  }

  public static OauthCodeErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
    return new OauthCodeErrorMapperImpl(retryTimeMapper);
  }
}
