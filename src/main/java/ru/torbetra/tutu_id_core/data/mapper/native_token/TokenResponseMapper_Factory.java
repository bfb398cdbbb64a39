/*
 * Assembles TokenResponseMapper objects from three collaborators: a TokenMapper, a
 * TokenErrorMapper and a Gson instance. The constructor stores one provider for each, get resolves
 * all three and hands them to newInstance, and create offers the same wiring as a static call.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TokenResponseMapper_Factory implements Factory<TokenResponseMapper> {
  private final Provider<TokenMapper> tokenMapperProvider;

  private final Provider<TokenErrorMapper> tokenErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public TokenResponseMapper_Factory(Provider<TokenMapper> tokenMapperProvider,
      Provider<TokenErrorMapper> tokenErrorMapperProvider, Provider<Gson> gsonProvider) {
    this.tokenMapperProvider = tokenMapperProvider;
    this.tokenErrorMapperProvider = tokenErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenResponseMapper get() {
    // Java evaluates the arguments left to right, so the token mapper provider is asked first,
    // then the error mapper, then Gson. Every call yields a new TokenResponseMapper.
    return newInstance(tokenMapperProvider.get(), tokenErrorMapperProvider.get(), gsonProvider.get());
  }

  public static TokenResponseMapper_Factory create(Provider<TokenMapper> tokenMapperProvider,
      Provider<TokenErrorMapper> tokenErrorMapperProvider, Provider<Gson> gsonProvider) {
    return new TokenResponseMapper_Factory(tokenMapperProvider, tokenErrorMapperProvider, gsonProvider);
  }

  /**
   * Direct construction path that bypasses the providers when the three collaborators are already
   * at hand.
   */
  public static TokenResponseMapper newInstance(TokenMapper tokenMapper,
      TokenErrorMapper tokenErrorMapper, Gson gson) {
    return new TokenResponseMapper(tokenMapper, tokenErrorMapper, gson);
  }
}
