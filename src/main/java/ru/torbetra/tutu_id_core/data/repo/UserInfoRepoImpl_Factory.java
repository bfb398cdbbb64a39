/*
 * Builds UserInfoRepoImpl objects for Dagger from four providers: the API client, the base URL
 * source, a mapper from UserInfoResponse to UserInfoResult.Success or UserInfoError, and an
 * exception mapper. The providers are stored at construction and read only in get(), which builds
 * a new repository on every call.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.UserInfoError;
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult;

public final class UserInfoRepoImpl_Factory implements Factory<UserInfoRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  /**
   * The success type is the nested UserInfoResult.Success, not UserInfoResult itself, so this
   * mapper yields only that success case or a UserInfoError.
   */
  private final Provider<ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError>> responseMapperProvider;

  private final Provider<UserInfoExceptionMapper> exceptionMapperProvider;

  public UserInfoRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError>> responseMapperProvider,
      Provider<UserInfoExceptionMapper> exceptionMapperProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public UserInfoRepoImpl get() {
    // Providers are queried left to right in the order API, base URL, response mapper, exception
    // mapper. The base URL comes second here, while in the other repository factories beside it
    // the base URL follows the mappers.
    return newInstance(tutuIdApiProvider.get(), baseUrlProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get());
  }

  public static UserInfoRepoImpl_Factory create(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError>> responseMapperProvider,
      Provider<UserInfoExceptionMapper> exceptionMapperProvider) {
    return new UserInfoRepoImpl_Factory(tutuIdApiProvider, baseUrlProvider, responseMapperProvider, exceptionMapperProvider);
  }

  /**
   * Direct construction path that uses no providers; the arguments go to UserInfoRepoImpl in the
   * order its constructor declares them.
   */
  public static UserInfoRepoImpl newInstance(TutuIdApi tutuIdApi, BaseUrlProvider baseUrlProvider,
      ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError> responseMapper,
      UserInfoExceptionMapper exceptionMapper) {
    return new UserInfoRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, exceptionMapper);
  }
}
