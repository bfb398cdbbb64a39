/*
 * Builds ResetPasswordSendCodeResponseMapper for Dagger from a provider of
 * ResetPasswordSendCodeErrorMapper and a provider of Gson. The constructor and create only keep
 * the providers. get resolves both and passes them to newInstance, which calls the mapper's
 * constructor with the error mapper first and Gson second.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class ResetPasswordSendCodeResponseMapper_Factory implements Factory<ResetPasswordSendCodeResponseMapper> {
  private final Provider<ResetPasswordSendCodeErrorMapper> resetPasswordSendCodeErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public ResetPasswordSendCodeResponseMapper_Factory(
      Provider<ResetPasswordSendCodeErrorMapper> resetPasswordSendCodeErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.resetPasswordSendCodeErrorMapperProvider = resetPasswordSendCodeErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResetPasswordSendCodeResponseMapper get() {
    // Every call yields a new mapper, and the error mapper and Gson it receives are whatever the
    // providers return at that moment.
    return newInstance(resetPasswordSendCodeErrorMapperProvider.get(), gsonProvider.get());
  }

  public static ResetPasswordSendCodeResponseMapper_Factory create(
      Provider<ResetPasswordSendCodeErrorMapper> resetPasswordSendCodeErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new ResetPasswordSendCodeResponseMapper_Factory(resetPasswordSendCodeErrorMapperProvider, gsonProvider);
  }

  public static ResetPasswordSendCodeResponseMapper newInstance(
      ResetPasswordSendCodeErrorMapper resetPasswordSendCodeErrorMapper, Gson gson) {
    return new ResetPasswordSendCodeResponseMapper(resetPasswordSendCodeErrorMapper, gson);
  }
}
