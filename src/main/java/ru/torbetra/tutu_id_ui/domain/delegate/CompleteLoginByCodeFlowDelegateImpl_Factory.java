/*
 * Produces CompleteLoginByCodeFlowDelegateImpl objects from four providers: the TutuIdCoreFacade,
 * a LocaleProvider, a ContactMapper and a RetryAttemptTextBuilder. A component calls create() to
 * obtain the factory, and the constructor stores the providers. Each get() then resolves all four
 * providers and hands the results to newInstance. The factory holds no instance of its own, so
 * repeated get() calls yield separate delegates unless a provider itself returns shared objects.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper;

public final class CompleteLoginByCodeFlowDelegateImpl_Factory implements Factory<CompleteLoginByCodeFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  /**
   * The providers are stored unresolved, so nothing is built until get() runs.
   */
  public CompleteLoginByCodeFlowDelegateImpl_Factory(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<LocaleProvider> localeProvider,
      Provider<ContactMapper> contactMapperProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.localeProvider = localeProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  @Override
  public CompleteLoginByCodeFlowDelegateImpl get() {
    // Providers are queried left to right in constructor order. If any provider throws, no
    // delegate is created and the exception reaches the caller.
    return newInstance(tutuIdCoreFacadeProvider.get(), localeProvider.get(), contactMapperProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static CompleteLoginByCodeFlowDelegateImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<LocaleProvider> localeProvider,
      Provider<ContactMapper> contactMapperProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new CompleteLoginByCodeFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, localeProvider, contactMapperProvider, retryAttemptTextBuilderProvider);
  }

  /**
   * Builds the delegate directly from already resolved dependencies. The parameter order must
   * match the delegate's constructor exactly.
   */
  public static CompleteLoginByCodeFlowDelegateImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade,
      LocaleProvider localeProvider, ContactMapper contactMapper,
      RetryAttemptTextBuilder retryAttemptTextBuilder) {
    return new CompleteLoginByCodeFlowDelegateImpl(tutuIdCoreFacade, localeProvider, contactMapper, retryAttemptTextBuilder);
  }
}
