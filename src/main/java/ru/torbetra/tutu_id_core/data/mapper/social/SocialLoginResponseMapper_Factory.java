/*
 * Builds SocialLoginResponseMapper instances from providers of LoginMapper, SocialLoginErrorMapper
 * and Gson. create only keeps the three providers. get resolves them in that order and hands the
 * values to newInstance, which calls the constructor directly.
 */
package ru.torbetra.tutu_id_core.data.mapper.social;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.LoginMapper;

public final class SocialLoginResponseMapper_Factory implements Factory<SocialLoginResponseMapper> {
  private final Provider<LoginMapper> loginMapperProvider;

  private final Provider<SocialLoginErrorMapper> socialLoginErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public SocialLoginResponseMapper_Factory(Provider<LoginMapper> loginMapperProvider,
      Provider<SocialLoginErrorMapper> socialLoginErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.loginMapperProvider = loginMapperProvider;
    this.socialLoginErrorMapperProvider = socialLoginErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SocialLoginResponseMapper get() {
    // No instance is cached: every call obtains values from the providers again and returns a new
    // mapper, so any reuse of the inner mappers or Gson comes only from how those providers are
    // scoped.
    return newInstance(loginMapperProvider.get(), socialLoginErrorMapperProvider.get(), gsonProvider.get());
  }

  public static SocialLoginResponseMapper_Factory create(
      Provider<LoginMapper> loginMapperProvider,
      Provider<SocialLoginErrorMapper> socialLoginErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new SocialLoginResponseMapper_Factory(loginMapperProvider, socialLoginErrorMapperProvider, gsonProvider);
  }

  public static SocialLoginResponseMapper newInstance(LoginMapper loginMapper,
      SocialLoginErrorMapper socialLoginErrorMapper, Gson gson) {
    // Static entry point that skips the providers, for callers that already hold the three
    // dependencies.
    return new SocialLoginResponseMapper(loginMapper, socialLoginErrorMapper, gson);
  }
}
