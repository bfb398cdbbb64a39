/*
 * Produces EmailPhoneAddGetCodeResponseMapper objects from three parts: a
 * GetCodeWithContactTypeMapper for the success path, an EmailPhoneAddGetCodeErrorMapper and a
 * Gson. The three providers are set once in the constructor. Every get() reads them in that order
 * and hands the results to newInstance, which runs the constructor, so nothing is cached between
 * calls.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailPhoneAddGetCodeResponseMapper_Factory implements Factory<EmailPhoneAddGetCodeResponseMapper> {
  /**
   * This is the contact-type success mapper, the same type the upgrade-security get-code factory
   * uses, while the contact-code get-code factory uses the flow-type mapper instead.
   */
  private final Provider<GetCodeWithContactTypeMapper> successMapperProvider;

  private final Provider<EmailPhoneAddGetCodeErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public EmailPhoneAddGetCodeResponseMapper_Factory(
      Provider<GetCodeWithContactTypeMapper> successMapperProvider,
      Provider<EmailPhoneAddGetCodeErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EmailPhoneAddGetCodeResponseMapper get() {
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static EmailPhoneAddGetCodeResponseMapper_Factory create(
      Provider<GetCodeWithContactTypeMapper> successMapperProvider,
      Provider<EmailPhoneAddGetCodeErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new EmailPhoneAddGetCodeResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  public static EmailPhoneAddGetCodeResponseMapper newInstance(
      GetCodeWithContactTypeMapper successMapper, EmailPhoneAddGetCodeErrorMapper errorMapper,
      Gson gson) {
    return new EmailPhoneAddGetCodeResponseMapper(successMapper, errorMapper, gson);
  }
}
