/*
 * Builds a CompleteEmailPhoneAddFlowDelegateImpl from the core facade, a ContactMapper and a
 * LocaleProvider, with no retry text builder. The three providers are stored at construction and
 * read only inside get(). get() forwards their current values to newInstance, and each call yields
 * a new delegate.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper;

public final class CompleteEmailPhoneAddFlowDelegateImpl_Factory implements Factory<CompleteEmailPhoneAddFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  private final Provider<LocaleProvider> localeProvider;

  public CompleteEmailPhoneAddFlowDelegateImpl_Factory(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<ContactMapper> contactMapperProvider, Provider<LocaleProvider> localeProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public CompleteEmailPhoneAddFlowDelegateImpl get() {
    // The arguments go facade, mapper, locale. Here the mapper comes before the locale, the
    // reverse of CompleteContactCodeFlowDelegateImpl's order.
    return newInstance(tutuIdCoreFacadeProvider.get(), contactMapperProvider.get(), localeProvider.get());
  }

  public static CompleteEmailPhoneAddFlowDelegateImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<ContactMapper> contactMapperProvider, Provider<LocaleProvider> localeProvider) {
    return new CompleteEmailPhoneAddFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, contactMapperProvider, localeProvider);
  }

  /**
   * Direct construction path without providers. No null check happens here, so whatever the caller
   * passes reaches the delegate's constructor unchanged.
   */
  public static CompleteEmailPhoneAddFlowDelegateImpl newInstance(
      TutuIdCoreFacade tutuIdCoreFacade, ContactMapper contactMapper,
      LocaleProvider localeProvider) {
    return new CompleteEmailPhoneAddFlowDelegateImpl(tutuIdCoreFacade, contactMapper, localeProvider);
  }
}
