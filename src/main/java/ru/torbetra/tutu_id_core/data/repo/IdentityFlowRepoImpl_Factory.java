/*
 * Builds IdentityFlowRepoImpl from five providers: the API client, a mapper from IdentityResponse
 * to Identity or IdentityError, an exception mapper, a base-URL source and a
 * CurrentAccountCredentialRepo. Only references to the providers are kept at construction. Each
 * get() resolves all five and passes them through newInstance() to the repository constructor,
 * giving a fresh repository per call. The repository also receives another repository, the
 * credential repo, as one of its dependencies.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.Identity;
import ru.torbetra.tutu_id_core.domain.model.IdentityError;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class IdentityFlowRepoImpl_Factory implements Factory<IdentityFlowRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  private final Provider<ResponseMapper<IdentityResponse, Identity, IdentityError>> identityResponseMapperProvider;

  private final Provider<IdentityExceptionMapper> identityExceptionMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  // Brings in a domain-layer repository as a dependency of this data-layer one; it is resolved
  // through a Provider like everything else, so its lifetime follows that provider's binding.
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  public IdentityFlowRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<IdentityResponse, Identity, IdentityError>> identityResponseMapperProvider,
      Provider<IdentityExceptionMapper> identityExceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider) {
    // No null checks are made here; a null provider shows up only when get() is called.
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.identityResponseMapperProvider = identityResponseMapperProvider;
    this.identityExceptionMapperProvider = identityExceptionMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
  }

  @Override
  public IdentityFlowRepoImpl get() {
    // Resolves the providers in the exact order of the IdentityFlowRepoImpl constructor
    // parameters, which newInstance relies on.
    return newInstance(tutuIdApiProvider.get(), identityResponseMapperProvider.get(), identityExceptionMapperProvider.get(), baseUrlProvider.get(), currentAccountCredentialRepoProvider.get());
  }

  // Static route to the same factory the public constructor makes.
  public static IdentityFlowRepoImpl_Factory create(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<IdentityResponse, Identity, IdentityError>> identityResponseMapperProvider,
      Provider<IdentityExceptionMapper> identityExceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider) {
    return new IdentityFlowRepoImpl_Factory(tutuIdApiProvider, identityResponseMapperProvider, identityExceptionMapperProvider, baseUrlProvider, currentAccountCredentialRepoProvider);
  }

  // Direct construction from resolved values, for callers that do not go through providers.
  public static IdentityFlowRepoImpl newInstance(TutuIdApi tutuIdApi,
      ResponseMapper<IdentityResponse, Identity, IdentityError> identityResponseMapper,
      IdentityExceptionMapper identityExceptionMapper, BaseUrlProvider baseUrlProvider,
      CurrentAccountCredentialRepo currentAccountCredentialRepo) {
    return new IdentityFlowRepoImpl(tutuIdApi, identityResponseMapper, identityExceptionMapper, baseUrlProvider, currentAccountCredentialRepo);
  }
}
