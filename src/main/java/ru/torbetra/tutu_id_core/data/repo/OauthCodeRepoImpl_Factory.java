/*
 * Builds OauthCodeRepoImpl from four providers: the API client, a base-URL source, a mapper from
 * SolutionResponse to OauthCode or OauthCodeError, and an exception mapper. The providers are kept
 * unresolved until get(), which pulls one value from each and passes them to newInstance(). Each
 * call therefore creates a new repository, and whether the dependencies themselves are shared
 * depends on how each provider is bound.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.OauthCode;
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OauthCodeRepoImpl_Factory implements Factory<OauthCodeRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  // The mapped success type is OauthCode, produced from a SolutionResponse, with OauthCodeError as
  // the failure type.
  private final Provider<ResponseMapper<SolutionResponse, OauthCode, OauthCodeError>> responseMapperProvider;

  private final Provider<OauthCodeExceptionMapper> oauthCodeExceptionMapperProvider;

  public OauthCodeRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<SolutionResponse, OauthCode, OauthCodeError>> responseMapperProvider,
      Provider<OauthCodeExceptionMapper> oauthCodeExceptionMapperProvider) {
    // Providers are kept as passed; a null one fails only when get() dereferences it.
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.oauthCodeExceptionMapperProvider = oauthCodeExceptionMapperProvider;
  }

  @Override
  public OauthCodeRepoImpl get() {
    // Values are passed in the repository constructor's parameter order (API, base URL, response
    // mapper, exception mapper), because newInstance forwards them positionally.
    return newInstance(tutuIdApiProvider.get(), baseUrlProvider.get(), responseMapperProvider.get(), oauthCodeExceptionMapperProvider.get());
  }

  // Static way to obtain the same factory the constructor builds.
  public static OauthCodeRepoImpl_Factory create(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<SolutionResponse, OauthCode, OauthCodeError>> responseMapperProvider,
      Provider<OauthCodeExceptionMapper> oauthCodeExceptionMapperProvider) {
    return new OauthCodeRepoImpl_Factory(tutuIdApiProvider, baseUrlProvider, responseMapperProvider, oauthCodeExceptionMapperProvider);
  }

  // Takes concrete dependencies and calls the repository constructor directly, with no provider
  // involved.
  public static OauthCodeRepoImpl newInstance(TutuIdApi tutuIdApi, BaseUrlProvider baseUrlProvider,
      ResponseMapper<SolutionResponse, OauthCode, OauthCodeError> responseMapper,
      OauthCodeExceptionMapper oauthCodeExceptionMapper) {
    return new OauthCodeRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, oauthCodeExceptionMapper);
  }
}
