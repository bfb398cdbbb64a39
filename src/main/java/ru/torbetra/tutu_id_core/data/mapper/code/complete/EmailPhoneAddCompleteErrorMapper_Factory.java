/*
 * Makes EmailPhoneAddCompleteErrorMapper objects whose only dependency is a RetryTimeMapper.
 * create keeps the provider. get() takes one RetryTimeMapper from it per call and builds a new
 * error mapper through newInstance.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class EmailPhoneAddCompleteErrorMapper_Factory implements Factory<EmailPhoneAddCompleteErrorMapper> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public EmailPhoneAddCompleteErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public EmailPhoneAddCompleteErrorMapper get() {
    // There is no caching here: two get() calls give two distinct error mappers.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static EmailPhoneAddCompleteErrorMapper_Factory create(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new EmailPhoneAddCompleteErrorMapper_Factory(retryTimeMapperProvider);
  }

  public static EmailPhoneAddCompleteErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new EmailPhoneAddCompleteErrorMapper(retryTimeMapper);
  }
}
