/*
 * Produces TokensValidationRepoImpl for Dagger from five providers: the API, the base URL source,
 * a mapper from ValidateBatchOfTokensResponse to TokensValidationStates or TokensValidationError,
 * a ValidateTokensMapper and a ValidateTokensExceptionMapper. The constructor and create only keep
 * the providers. get reads each one once, in constructor order, and passes the values to
 * newInstance, which calls the repository constructor. Every get call therefore yields a separate
 * repository.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.validate.ValidateBatchOfTokensResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensMapper;
import ru.torbetra.tutu_id_core.domain.model.TokensValidationError;
import ru.torbetra.tutu_id_core.domain.model.TokensValidationStates;

public final class TokensValidationRepoImpl_Factory implements Factory<TokensValidationRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  /**
   * This is the generic ResponseMapper over the batch response, while validateTokensMapper below
   * is injected by its own concrete type, so the two are bound separately and one cannot stand in
   * for the other's provider.
   */
  private final Provider<ResponseMapper<ValidateBatchOfTokensResponse, TokensValidationStates, TokensValidationError>> responseMapperProvider;

  private final Provider<ValidateTokensMapper> validateTokensMapperProvider;

  private final Provider<ValidateTokensExceptionMapper> validateTokensExceptionMapperProvider;

  public TokensValidationRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<ValidateBatchOfTokensResponse, TokensValidationStates, TokensValidationError>> responseMapperProvider,
      Provider<ValidateTokensMapper> validateTokensMapperProvider,
      Provider<ValidateTokensExceptionMapper> validateTokensExceptionMapperProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.validateTokensMapperProvider = validateTokensMapperProvider;
    this.validateTokensExceptionMapperProvider = validateTokensExceptionMapperProvider;
  }

  @Override
  public TokensValidationRepoImpl get() {
    // The provider order here must match newInstance and the repository constructor: API, base URL
    // source, response mapper, ValidateTokensMapper, then the exception mapper.
    return newInstance(tutuIdApiProvider.get(), baseUrlProvider.get(), responseMapperProvider.get(), validateTokensMapperProvider.get(), validateTokensExceptionMapperProvider.get());
  }

  public static TokensValidationRepoImpl_Factory create(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<ValidateBatchOfTokensResponse, TokensValidationStates, TokensValidationError>> responseMapperProvider,
      Provider<ValidateTokensMapper> validateTokensMapperProvider,
      Provider<ValidateTokensExceptionMapper> validateTokensExceptionMapperProvider) {
    return new TokensValidationRepoImpl_Factory(tutuIdApiProvider, baseUrlProvider, responseMapperProvider, validateTokensMapperProvider, validateTokensExceptionMapperProvider);
  }

  /**
   * get calls this, and it can also be used directly when the five dependencies are already
   * resolved; it adds no checks of its own, so the arguments reach the constructor unchanged.
   */
  public static TokensValidationRepoImpl newInstance(TutuIdApi tutuIdApi,
      BaseUrlProvider baseUrlProvider,
      ResponseMapper<ValidateBatchOfTokensResponse, TokensValidationStates, TokensValidationError> responseMapper,
      ValidateTokensMapper validateTokensMapper,
      ValidateTokensExceptionMapper validateTokensExceptionMapper) {
    return new TokensValidationRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, validateTokensMapper, validateTokensExceptionMapper);
  }
}
