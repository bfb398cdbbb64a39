/*
 * Creates DelegationLinkToProfileRepoImpl instances for Dagger from an API, a mapper from
 * DelegationLinkToProfileResponse to DelegationLinkToProfile or DelegationLinkToProfileError, an
 * exception mapper and a base URL source. create and the constructor only store the providers; get
 * resolves them and newInstance calls the repository constructor, so nothing is built until get
 * runs and each call builds a new repository.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.DelegationLinkToProfileResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfile;
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError;

public final class DelegationLinkToProfileRepoImpl_Factory implements Factory<DelegationLinkToProfileRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  /**
   * Bound by its full generic type, so a ResponseMapper with any other response, model or error
   * type cannot be supplied here.
   */
  private final Provider<ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError>> responseMapperProvider;

  private final Provider<DelegationLinkToProfileExceptionMapper> exceptionMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  public DelegationLinkToProfileRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError>> responseMapperProvider,
      Provider<DelegationLinkToProfileExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DelegationLinkToProfileRepoImpl get() {
    // Providers are asked in the order API, response mapper, exception mapper, base URL, the same
    // order newInstance expects, with the base URL last as in the available social auth types
    // factory.
    return newInstance(tutuIdApiProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProvider.get());
  }

  public static DelegationLinkToProfileRepoImpl_Factory create(
      Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError>> responseMapperProvider,
      Provider<DelegationLinkToProfileExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    // Static entry point that can be used instead of the constructor; both only store the
    // providers.
    return new DelegationLinkToProfileRepoImpl_Factory(tutuIdApiProvider, responseMapperProvider, exceptionMapperProvider, baseUrlProvider);
  }

  public static DelegationLinkToProfileRepoImpl newInstance(TutuIdApi tutuIdApi,
      ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError> responseMapper,
      DelegationLinkToProfileExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider) {
    return new DelegationLinkToProfileRepoImpl(tutuIdApi, responseMapper, exceptionMapper, baseUrlProvider);
  }
}
