/*
 * Assembles a StartContactCodeFlowDelegateImpl from the core facade, a ContactMapper, a
 * LocaleProvider and a RetryAttemptTextBuilder. The constructor records the four providers without
 * calling them. get() resolves each one at call time and hands the values to newInstance, which
 * calls the delegate's constructor. No delegate is cached, so every get() produces a new one.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper;

public final class StartContactCodeFlowDelegateImpl_Factory implements Factory<StartContactCodeFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  public StartContactCodeFlowDelegateImpl_Factory(Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<ContactMapper> contactMapperProvider, Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.localeProvider = localeProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  @Override
  public StartContactCodeFlowDelegateImpl get() {
    // The providers are read in the order facade, mapper, locale, builder. The mapper comes before
    // the locale, unlike in CompleteContactCodeFlowDelegateImpl_Factory, where the locale comes
    // first.
    return newInstance(tutuIdCoreFacadeProvider.get(), contactMapperProvider.get(), localeProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static StartContactCodeFlowDelegateImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<ContactMapper> contactMapperProvider, Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new StartContactCodeFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, contactMapperProvider, localeProvider, retryAttemptTextBuilderProvider);
  }

  /**
   * Builds the delegate without providers; nothing here checks the arguments for null. The
   * parameter order must match StartContactCodeFlowDelegateImpl's constructor.
   */
  public static StartContactCodeFlowDelegateImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade,
      ContactMapper contactMapper, LocaleProvider localeProvider,
      RetryAttemptTextBuilder retryAttemptTextBuilder) {
    return new StartContactCodeFlowDelegateImpl(tutuIdCoreFacade, contactMapper, localeProvider, retryAttemptTextBuilder);
  }
}
