/*
 * Dagger factory for EmailPhoneAddStartResponseMapper. It reuses ContactCodeStartSuccessMapper on
 * the success side. Its error mapper is EmailPhoneAddGetCodeErrorMapper from the get_code package,
 * and it also takes a Gson instance. get resolves the three providers and forwards the results to
 * newInstance, which calls the constructor.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.code.get_code.EmailPhoneAddGetCodeErrorMapper;

public final class EmailPhoneAddStartResponseMapper_Factory implements Factory<EmailPhoneAddStartResponseMapper> {
  private final Provider<ContactCodeStartSuccessMapper> successMapperProvider;

  /**
   * Unlike ContactCodeStartResponseMapper_Factory, this factory takes its error mapper from the
   * get_code package rather than the start-flow error mapper.
   */
  private final Provider<EmailPhoneAddGetCodeErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public EmailPhoneAddStartResponseMapper_Factory(
      Provider<ContactCodeStartSuccessMapper> successMapperProvider,
      Provider<EmailPhoneAddGetCodeErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EmailPhoneAddStartResponseMapper get() {
    // Each call asks every provider anew, in the order success, error, Gson, which matches the
    // constructor's parameters.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static EmailPhoneAddStartResponseMapper_Factory create(
      Provider<ContactCodeStartSuccessMapper> successMapperProvider,
      Provider<EmailPhoneAddGetCodeErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new EmailPhoneAddStartResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * This builds the mapper directly from resolved objects and bypasses the providers.
   */
  public static EmailPhoneAddStartResponseMapper newInstance(
      ContactCodeStartSuccessMapper successMapper, EmailPhoneAddGetCodeErrorMapper errorMapper,
      Gson gson) {
    return new EmailPhoneAddStartResponseMapper(successMapper, errorMapper, gson);
  }
}
