/*
 * Builds AvailableSocialAuthTypesRepoImpl instances for Dagger from four providers: the API, a
 * response mapper from AvailableLoginMethodsResponse to AvailableSocialLoginTypes or
 * AvailableLoginTypesError, an exception mapper and a base URL source. get resolves each provider
 * and passes the values through newInstance into the constructor, creating a new repository on
 * every call.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.AvailableLoginMethodsResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError;
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialLoginTypes;

public final class AvailableSocialAuthTypesRepoImpl_Factory implements Factory<AvailableSocialAuthTypesRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * The full generic type is part of the binding, so only a ResponseMapper with exactly these
   * three type arguments can satisfy this provider.
   */
  private final Provider<ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError>> responseMapperProvider;

  private final Provider<AvailableLoginMethodsExceptionMapper> exceptionMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  public AvailableSocialAuthTypesRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError>> responseMapperProvider,
      Provider<AvailableLoginMethodsExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public AvailableSocialAuthTypesRepoImpl get() {
    // Values are fetched in field order with the base URL last; this must match newInstance, which
    // takes BaseUrlProvider after the exception mapper, unlike the authorization factory where it
    // comes second.
    return newInstance(tutuIdApiProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProvider.get());
  }

  public static AvailableSocialAuthTypesRepoImpl_Factory create(
      Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError>> responseMapperProvider,
      Provider<AvailableLoginMethodsExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new AvailableSocialAuthTypesRepoImpl_Factory(tutuIdApiProvider, responseMapperProvider, exceptionMapperProvider, baseUrlProvider);
  }

  public static AvailableSocialAuthTypesRepoImpl newInstance(TutuIdApi tutuIdApi,
      ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError> responseMapper,
      AvailableLoginMethodsExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider) {
    // Arguments are passed positionally, so a change to the repository constructor's parameter
    // order needs the same change here and in get.
    return new AvailableSocialAuthTypesRepoImpl(tutuIdApi, responseMapper, exceptionMapper, baseUrlProvider);
  }
}
