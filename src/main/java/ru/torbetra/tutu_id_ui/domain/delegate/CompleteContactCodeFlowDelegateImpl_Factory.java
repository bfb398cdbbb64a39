/*
 * Assembles a CompleteContactCodeFlowDelegateImpl from four collaborators: the core facade, a
 * LocaleProvider, a ContactMapper and a RetryAttemptTextBuilder. The constructor only stores the
 * providers, and nothing is resolved until get(). get() pulls one value from each provider and
 * passes them to newInstance. Because newInstance calls the delegate's constructor directly, every
 * get() produces a new delegate.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper;

public final class CompleteContactCodeFlowDelegateImpl_Factory implements Factory<CompleteContactCodeFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  public CompleteContactCodeFlowDelegateImpl_Factory(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<LocaleProvider> localeProvider, Provider<ContactMapper> contactMapperProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.localeProvider = localeProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  @Override
  public CompleteContactCodeFlowDelegateImpl get() {
    // The providers are queried left to right: facade, locale, mapper, then retry text builder.
    // This is the order the delegate's constructor expects. If any provider throws, no delegate is
    // built.
    return newInstance(tutuIdCoreFacadeProvider.get(), localeProvider.get(), contactMapperProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static CompleteContactCodeFlowDelegateImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<LocaleProvider> localeProvider, Provider<ContactMapper> contactMapperProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new CompleteContactCodeFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, localeProvider, contactMapperProvider, retryAttemptTextBuilderProvider);
  }

  /**
   * Builds the delegate from plain instances without providers. The order here is facade, locale,
   * mapper, builder, while StartContactCodeFlowDelegateImpl_Factory puts the mapper before the
   * locale, so keep the orders apart when editing either one.
   */
  public static CompleteContactCodeFlowDelegateImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade,
      LocaleProvider localeProvider, ContactMapper contactMapper,
      RetryAttemptTextBuilder retryAttemptTextBuilder) {
    return new CompleteContactCodeFlowDelegateImpl(tutuIdCoreFacade, localeProvider, contactMapper, retryAttemptTextBuilder);
  }
}
