/*
 * Builds ResetPasswordCompleteResponseMapper for Dagger from three providers: a LoginMapper, a
 * ResetPasswordCompleteErrorMapper and a Gson instance. create and the constructor only store the
 * providers. The work happens in get, which resolves all three and hands them to newInstance in
 * the order the mapper's constructor expects.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.complete;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.LoginMapper;

@SuppressWarnings("ALL")
public final class ResetPasswordCompleteResponseMapper_Factory implements Factory<ResetPasswordCompleteResponseMapper> {
  private final Provider<LoginMapper> loginMapperProvider;

  private final Provider<ResetPasswordCompleteErrorMapper> resetPasswordCompleteErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public ResetPasswordCompleteResponseMapper_Factory(Provider<LoginMapper> loginMapperProvider,
      Provider<ResetPasswordCompleteErrorMapper> resetPasswordCompleteErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.loginMapperProvider = loginMapperProvider;
    this.resetPasswordCompleteErrorMapperProvider = resetPasswordCompleteErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResetPasswordCompleteResponseMapper get() {
    // Each call builds a new mapper; the three providers are resolved left to right, so a failure
    // in one stops the later ones from being asked.
    return newInstance(loginMapperProvider.get(), resetPasswordCompleteErrorMapperProvider.get(), gsonProvider.get());
  }

  public static ResetPasswordCompleteResponseMapper_Factory create(Provider<LoginMapper> loginMapperProvider,
      Provider<ResetPasswordCompleteErrorMapper> resetPasswordCompleteErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new ResetPasswordCompleteResponseMapper_Factory(loginMapperProvider, resetPasswordCompleteErrorMapperProvider, gsonProvider);
  }

  /**
   * The argument order here must match the mapper's constructor: the login mapper, then the error
   * mapper, then Gson.
   */
  public static ResetPasswordCompleteResponseMapper newInstance(LoginMapper loginMapper,
      ResetPasswordCompleteErrorMapper resetPasswordCompleteErrorMapper, Gson gson) {
    return new ResetPasswordCompleteResponseMapper(loginMapper, resetPasswordCompleteErrorMapper, gson);
  }
}
