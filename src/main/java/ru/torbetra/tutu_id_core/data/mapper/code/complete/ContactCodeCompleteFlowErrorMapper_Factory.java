/*
 * Builds ContactCodeCompleteFlowErrorMapper objects for Dagger from two providers: one for the
 * legal-unavailability error mapper and one for the retry-time mapper. create wraps the providers
 * once. Each later get() pulls a dependency from both providers and hands them to newInstance,
 * which calls the constructor.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper;

public final class ContactCodeCompleteFlowErrorMapper_Factory implements Factory<ContactCodeCompleteFlowErrorMapper> {
  /**
   * Stored as given with no null check, so a null provider fails only when get() runs.
   */
  private final Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider;

  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public ContactCodeCompleteFlowErrorMapper_Factory(Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider, Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.unavailableErrorMapperProvider = unavailableErrorMapperProvider;
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ContactCodeCompleteFlowErrorMapper get() {
    // The providers are asked in argument order, unavailable mapper first, and a new mapper is
    // built on every call, so this factory caches nothing.
    return newInstance(unavailableErrorMapperProvider.get(), retryTimeMapperProvider.get());
  }

  public static ContactCodeCompleteFlowErrorMapper_Factory create(
      Provider<UnavailableForLegalReasonsErrorMapper> unavailableErrorMapperProvider,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new ContactCodeCompleteFlowErrorMapper_Factory(unavailableErrorMapperProvider, retryTimeMapperProvider);
  }

  public static ContactCodeCompleteFlowErrorMapper newInstance(
      UnavailableForLegalReasonsErrorMapper unavailableErrorMapper, RetryTimeMapper retryTimeMapper) {
    return new ContactCodeCompleteFlowErrorMapper(unavailableErrorMapper, retryTimeMapper);
  }
}
