/*
 * Produces EmailPhoneAddCompleteResponseMapper objects from three parts: a LoginMapper used as the
 * success mapper, an EmailPhoneAddCompleteErrorMapper and a Gson. The three providers are fixed at
 * construction. Every get() asks each provider for a value and passes the values, in that order,
 * to newInstance, which runs the constructor.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.LoginMapper;

public final class EmailPhoneAddCompleteResponseMapper_Factory implements Factory<EmailPhoneAddCompleteResponseMapper> {
  /**
   * This LoginMapper fills the constructor's success-mapper slot, whereas the contact-code
   * response factory passes the same type under the name loginMapper.
   */
  private final Provider<LoginMapper> successMapperProvider;

  private final Provider<EmailPhoneAddCompleteErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public EmailPhoneAddCompleteResponseMapper_Factory(Provider<LoginMapper> successMapperProvider,
      Provider<EmailPhoneAddCompleteErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EmailPhoneAddCompleteResponseMapper get() {
    // Yields a new response mapper on each call; nothing from an earlier call is reused.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static EmailPhoneAddCompleteResponseMapper_Factory create(
      Provider<LoginMapper> successMapperProvider,
      Provider<EmailPhoneAddCompleteErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new EmailPhoneAddCompleteResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  public static EmailPhoneAddCompleteResponseMapper newInstance(LoginMapper successMapper,
      EmailPhoneAddCompleteErrorMapper errorMapper, Gson gson) {
    return new EmailPhoneAddCompleteResponseMapper(successMapper, errorMapper, gson);
  }
}
