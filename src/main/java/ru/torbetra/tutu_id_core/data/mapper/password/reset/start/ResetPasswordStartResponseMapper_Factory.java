/*
 * Builds ResetPasswordStartResponseMapper for Dagger from providers of an
 * EmailCodeSessionStartMapper, a ResetPasswordStartErrorMapper and a Gson instance. Construction
 * and create only keep the providers. get resolves all three, left to right, and newInstance
 * passes them to the mapper's constructor in that order. Each get call returns a new mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.start;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.code.common.EmailCodeSessionStartMapper;

@SuppressWarnings("ALL")
public final class ResetPasswordStartResponseMapper_Factory implements Factory<ResetPasswordStartResponseMapper> {
  private final Provider<EmailCodeSessionStartMapper> emailCodeSessionStartMapperProvider;

  /**
   * This is the same error mapper type that ResetPasswordGetCodeResponseMapper_Factory takes.
   */
  private final Provider<ResetPasswordStartErrorMapper> resetPasswordStartErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public ResetPasswordStartResponseMapper_Factory(
      Provider<EmailCodeSessionStartMapper> emailCodeSessionStartMapperProvider,
      Provider<ResetPasswordStartErrorMapper> resetPasswordStartErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.emailCodeSessionStartMapperProvider = emailCodeSessionStartMapperProvider;
    this.resetPasswordStartErrorMapperProvider = resetPasswordStartErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResetPasswordStartResponseMapper get() {
    // If any provider throws, no mapper is built and the later providers are not asked.
    return newInstance(emailCodeSessionStartMapperProvider.get(), resetPasswordStartErrorMapperProvider.get(), gsonProvider.get());
  }

  public static ResetPasswordStartResponseMapper_Factory create(
      Provider<EmailCodeSessionStartMapper> emailCodeSessionStartMapperProvider,
      Provider<ResetPasswordStartErrorMapper> resetPasswordStartErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new ResetPasswordStartResponseMapper_Factory(emailCodeSessionStartMapperProvider, resetPasswordStartErrorMapperProvider, gsonProvider);
  }

  /**
   * A direct construction path for callers that already hold all three dependencies.
   */
  public static ResetPasswordStartResponseMapper newInstance(
      EmailCodeSessionStartMapper emailCodeSessionStartMapper,
      ResetPasswordStartErrorMapper resetPasswordStartErrorMapper, Gson gson) {
    return new ResetPasswordStartResponseMapper(emailCodeSessionStartMapper, resetPasswordStartErrorMapper, gson);
  }
}
