/*
 * Supplies ContactCodeStartFlowErrorMapper objects to the Dagger graph. The factory keeps a
 * RetryTimeMapper provider, and each get call resolves it and passes the result to newInstance,
 * which calls the mapper's constructor.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class ContactCodeStartFlowErrorMapper_Factory implements Factory<ContactCodeStartFlowErrorMapper> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public ContactCodeStartFlowErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ContactCodeStartFlowErrorMapper get() {
    // The provider is queried on every call. Whether separate mappers share one RetryTimeMapper
    // therefore depends on how that binding is scoped, not on this factory.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static ContactCodeStartFlowErrorMapper_Factory create(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new ContactCodeStartFlowErrorMapper_Factory(retryTimeMapperProvider);
  }

  /**
   * This static route builds a mapper straight from a ready RetryTimeMapper, without any provider.
   */
  public static ContactCodeStartFlowErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new ContactCodeStartFlowErrorMapper(retryTimeMapper);
  }
}
