/*
 * Builds LoginByReferenceTokenRepoImpl from four providers: the API client, a base-URL source, a
 * mapper from LoginResponse to Login or LoginByReferenceTokenError, and an exception mapper. The
 * providers are stored untouched. Each get() resolves them and passes the values to newInstance(),
 * which calls the repository constructor, so every call gives a new repository.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.Login;
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError;

/**
 * Only unchecked warnings are silenced here, whereas the neighbouring factories in this package
 * also suppress raw-type warnings.
 */
@SuppressWarnings("unchecked")
public final class LoginByReferenceTokenRepoImpl_Factory implements Factory<LoginByReferenceTokenRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * A Provider of BaseUrlProvider, unwrapped in get() before it reaches the repository.
   */
  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError>> responseMapperProvider;

  private final Provider<LoginByReferenceTokenExceptionMapper> exceptionMapperProvider;

  public LoginByReferenceTokenRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError>> responseMapperProvider,
      Provider<LoginByReferenceTokenExceptionMapper> exceptionMapperProvider) {
    // Stored as given; a null provider would fail only at get().
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public LoginByReferenceTokenRepoImpl get() {
    // Argument order must match the repository constructor, since newInstance forwards the values
    // positionally.
    return newInstance(tutuIdApiProvider.get(), baseUrlProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns the same factory.
   */
  public static LoginByReferenceTokenRepoImpl_Factory create(
      Provider<TutuIdApi> tutuIdApiProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError>> responseMapperProvider,
      Provider<LoginByReferenceTokenExceptionMapper> exceptionMapperProvider) {
    return new LoginByReferenceTokenRepoImpl_Factory(tutuIdApiProvider, baseUrlProvider, responseMapperProvider, exceptionMapperProvider);
  }

  /**
   * Builds the repository from concrete dependencies without any provider.
   */
  public static LoginByReferenceTokenRepoImpl newInstance(TutuIdApi tutuIdApi,
      BaseUrlProvider baseUrlProvider,
      ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError> responseMapper,
      LoginByReferenceTokenExceptionMapper exceptionMapper) {
    return new LoginByReferenceTokenRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, exceptionMapper);
  }
}
