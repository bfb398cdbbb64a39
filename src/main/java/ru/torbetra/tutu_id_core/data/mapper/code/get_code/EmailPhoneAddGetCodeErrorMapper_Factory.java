/*
 * Creates EmailPhoneAddGetCodeErrorMapper objects whose one dependency is a RetryTimeMapper.
 * create keeps the provider. get() fetches a RetryTimeMapper per call and passes it to
 * newInstance, so each call returns a new error mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class EmailPhoneAddGetCodeErrorMapper_Factory implements Factory<EmailPhoneAddGetCodeErrorMapper> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  /**
   * The provider is stored unchecked; a null one fails only when get() dereferences it.
   */
  public EmailPhoneAddGetCodeErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public EmailPhoneAddGetCodeErrorMapper get() {
    return newInstance(retryTimeMapperProvider.get());
  }

  public static EmailPhoneAddGetCodeErrorMapper_Factory create(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new EmailPhoneAddGetCodeErrorMapper_Factory(retryTimeMapperProvider);
  }

  public static EmailPhoneAddGetCodeErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new EmailPhoneAddGetCodeErrorMapper(retryTimeMapper);
  }
}
