/*
 * Produces StartLoginByCodeFlowDelegateImpl objects. Like the login-completion factory, it needs
 * four providers: the TutuIdCoreFacade, a LocaleProvider, a ContactMapper and a
 * RetryAttemptTextBuilder. The component obtains the factory through create(), each get() resolves
 * every provider, and newInstance passes the resolved values to the constructor. No delegate is
 * cached here, so scoping depends entirely on how the surrounding graph binds this factory.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper;

public final class StartLoginByCodeFlowDelegateImpl_Factory implements Factory<StartLoginByCodeFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  /**
   * Holds the four providers without resolving them, so building the factory stays cheap.
   */
  public StartLoginByCodeFlowDelegateImpl_Factory(Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<LocaleProvider> localeProvider, Provider<ContactMapper> contactMapperProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.localeProvider = localeProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  @Override
  public StartLoginByCodeFlowDelegateImpl get() {
    // Each call resolves the facade, the locale provider, the mapper and the retry text builder in
    // that order, then constructs a delegate. A failure in any provider aborts construction.
    return newInstance(tutuIdCoreFacadeProvider.get(), localeProvider.get(), contactMapperProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static StartLoginByCodeFlowDelegateImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<LocaleProvider> localeProvider,
      Provider<ContactMapper> contactMapperProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new StartLoginByCodeFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, localeProvider, contactMapperProvider, retryAttemptTextBuilderProvider);
  }

  /**
   * The direct constructor route used by get(). If the delegate's constructor parameters change,
   * this list and the get() call must change with them.
   */
  public static StartLoginByCodeFlowDelegateImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade,
      LocaleProvider localeProvider, ContactMapper contactMapper,
      RetryAttemptTextBuilder retryAttemptTextBuilder) {
    return new StartLoginByCodeFlowDelegateImpl(tutuIdCoreFacade, localeProvider, contactMapper, retryAttemptTextBuilder);
  }
}
