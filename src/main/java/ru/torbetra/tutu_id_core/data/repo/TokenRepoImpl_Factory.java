/*
 * Creates TokenRepoImpl for Dagger from providers of the API, the base URL source, a mapper from
 * TokenResponse to Token or TokenError, and a token exception mapper. The providers are stored
 * unchanged and resolved only when get is called, which builds a new repository from one value of
 * each.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenExceptionMapper;
import ru.torbetra.tutu_id_core.domain.model.Token;
import ru.torbetra.tutu_id_core.domain.model.TokenError;

public final class TokenRepoImpl_Factory implements Factory<TokenRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<ResponseMapper<TokenResponse, Token, TokenError>> responseMapperProvider;

  private final Provider<TokenExceptionMapper> tokenExceptionMapperProvider;

  /**
   * Here the base URL source comes second, right after the API, not last as in the phone
   * confirmation factory, and create, get and newInstance all follow this same order.
   */
  public TokenRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<TokenResponse, Token, TokenError>> responseMapperProvider,
      Provider<TokenExceptionMapper> tokenExceptionMapperProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.tokenExceptionMapperProvider = tokenExceptionMapperProvider;
  }

  @Override
  public TokenRepoImpl get() {
    // A new TokenRepoImpl is built on every call, so any sharing of dependencies comes from the
    // providers themselves.
    return newInstance(tutuIdApiProvider.get(), baseUrlProvider.get(), responseMapperProvider.get(), tokenExceptionMapperProvider.get());
  }

  public static TokenRepoImpl_Factory create(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResponseMapper<TokenResponse, Token, TokenError>> responseMapperProvider,
      Provider<TokenExceptionMapper> tokenExceptionMapperProvider) {
    return new TokenRepoImpl_Factory(tutuIdApiProvider, baseUrlProvider, responseMapperProvider, tokenExceptionMapperProvider);
  }

  /**
   * This skips the providers entirely and can be called with dependencies that are already
   * resolved.
   */
  public static TokenRepoImpl newInstance(TutuIdApi tutuIdApi, BaseUrlProvider baseUrlProvider,
      ResponseMapper<TokenResponse, Token, TokenError> responseMapper,
      TokenExceptionMapper tokenExceptionMapper) {
    return new TokenRepoImpl(tutuIdApi, baseUrlProvider, responseMapper, tokenExceptionMapper);
  }
}
