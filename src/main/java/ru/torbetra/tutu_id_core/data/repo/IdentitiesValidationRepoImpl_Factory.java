/*
 * Builds IdentitiesValidationRepoImpl from five providers: the API client, a base-URL source, a
 * response mapper from the batch validation response to ValidatedIdentities or
 * IdentitiesValidationError, a ValidateIdentitiesMapper and an exception mapper. The providers
 * stay unresolved until get(), which resolves each one and hands the values to newInstance().
 * Every get() call therefore constructs a new repository, while the sharing of its dependencies is
 * left to how each provider is bound.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.validate.ValidateBatchOfIdentitiesResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesMapper;
import ru.torbetra.tutu_id_core.domain.model.IdentitiesValidationError;
import ru.torbetra.tutu_id_core.domain.model.ValidatedIdentities;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class IdentitiesValidationRepoImpl_Factory implements Factory<IdentitiesValidationRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  // Holds a Provider wrapping a BaseUrlProvider, not the BaseUrlProvider itself; it is unwrapped
  // only inside get().
  private final Provider<BaseUrlProvider> baseUrlProvider;

  // This mapper and validateIdentitiesMapperProvider feed different constructor parameters and
  // have unrelated types, so the two cannot be confused at compile time.
  private final Provider<ResponseMapper<ValidateBatchOfIdentitiesResponse, ValidatedIdentities, IdentitiesValidationError>> responseMapperProvider;

  private final Provider<ValidateIdentitiesMapper> validateIdentitiesMapperProvider;

  private final Provider<ValidateIdentitiesExceptionMapper> exceptionMapperProvider;

  public IdentitiesValidationRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<ValidateBatchOfIdentitiesResponse, ValidatedIdentities, IdentitiesValidationError>> responseMapperProvider,
      Provider<ValidateIdentitiesMapper> validateIdentitiesMapperProvider,
      Provider<ValidateIdentitiesExceptionMapper> exceptionMapperProvider) {
    // Stored without checks; a null provider fails only later, with a NullPointerException inside
    // get().
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.validateIdentitiesMapperProvider = validateIdentitiesMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public IdentitiesValidationRepoImpl get() {
    // Argument order follows the repository constructor: API, base URL, response mapper,
    // ValidateIdentitiesMapper, then exception mapper, because newInstance passes them on
    // positionally.
    return newInstance(tutuIdApiProvider.get(), baseUrlProvider.get(), responseMapperProvider.get(), validateIdentitiesMapperProvider.get(), exceptionMapperProvider.get());
  }

  // Produces the same factory as the public constructor, offered as a static way to obtain it.
  public static IdentitiesValidationRepoImpl_Factory create(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<ValidateBatchOfIdentitiesResponse, ValidatedIdentities, IdentitiesValidationError>> responseMapperProvider,
      Provider<ValidateIdentitiesMapper> validateIdentitiesMapperProvider,
      Provider<ValidateIdentitiesExceptionMapper> exceptionMapperProvider) {
    return new IdentitiesValidationRepoImpl_Factory(tutuIdApiProvider, baseUrlProvider, responseMapperProvider, validateIdentitiesMapperProvider, exceptionMapperProvider);
  }

  // Builds the repository straight from concrete dependencies, skipping the providers entirely.
  public static IdentitiesValidationRepoImpl newInstance(TutuIdApi tutuIdApi,
      BaseUrlProvider baseUrlProvider,
      ResponseMapper<ValidateBatchOfIdentitiesResponse, ValidatedIdentities, IdentitiesValidationError> responseMapper,
      ValidateIdentitiesMapper validateIdentitiesMapper,
      ValidateIdentitiesExceptionMapper exceptionMapper) {
    return new IdentitiesValidationRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, validateIdentitiesMapper, exceptionMapper);
  }
}
