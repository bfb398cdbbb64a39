/*
 * Supplies AuthorizationRepoImpl objects to the Dagger graph: create wraps four providers into a
 * factory, get pulls one value from each provider and hands them to newInstance, which calls the
 * repository constructor. Nothing but the four stored providers persists between calls, and each
 * get call builds a new repository.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationResponseMapper;

/**
 * Keeps providers rather than values, so dependencies are resolved only when get runs, not when
 * the factory is wired.
 */
public final class AuthorizationRepoImpl_Factory implements Factory<AuthorizationRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<AuthorizationResponseMapper> responseMapperProvider;

  private final Provider<AuthorizationExceptionMapper> authorizationExceptionMapperProvider;

  public AuthorizationRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<AuthorizationResponseMapper> responseMapperProvider,
      Provider<AuthorizationExceptionMapper> authorizationExceptionMapperProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.authorizationExceptionMapperProvider = authorizationExceptionMapperProvider;
  }

  @Override
  public AuthorizationRepoImpl get() {
    // Arguments are evaluated left to right, so the API provider is asked first and the exception
    // mapper last; if one throws, the later providers are not called and no repository is built.
    return newInstance(tutuIdApiProvider.get(), baseUrlProvider.get(), responseMapperProvider.get(), authorizationExceptionMapperProvider.get());
  }

  public static AuthorizationRepoImpl_Factory create(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<AuthorizationResponseMapper> responseMapperProvider,
      Provider<AuthorizationExceptionMapper> authorizationExceptionMapperProvider) {
    return new AuthorizationRepoImpl_Factory(tutuIdApiProvider, baseUrlProvider, responseMapperProvider, authorizationExceptionMapperProvider);
  }

  public static AuthorizationRepoImpl newInstance(TutuIdApi tutuIdApi,
      BaseUrlProvider baseUrlProvider, AuthorizationResponseMapper responseMapper,
      AuthorizationExceptionMapper authorizationExceptionMapper) {
    return new AuthorizationRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, authorizationExceptionMapper);
  }
}
