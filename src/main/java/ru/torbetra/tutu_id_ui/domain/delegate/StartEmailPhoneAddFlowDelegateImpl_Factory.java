/*
 * Builds a StartEmailPhoneAddFlowDelegateImpl from the core facade, a ContactMapper and a
 * LocaleProvider, with no retry text builder. The providers are stored when the factory is made
 * and are called only in get(). get() passes their values to newInstance, so each request yields a
 * new delegate.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper;

public final class StartEmailPhoneAddFlowDelegateImpl_Factory implements Factory<StartEmailPhoneAddFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  private final Provider<LocaleProvider> localeProvider;

  public StartEmailPhoneAddFlowDelegateImpl_Factory(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<ContactMapper> contactMapperProvider, Provider<LocaleProvider> localeProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public StartEmailPhoneAddFlowDelegateImpl get() {
    // Resolution order is facade, mapper, locale, the same order as in
    // CompleteEmailPhoneAddFlowDelegateImpl_Factory.
    return newInstance(tutuIdCoreFacadeProvider.get(), contactMapperProvider.get(), localeProvider.get());
  }

  public static StartEmailPhoneAddFlowDelegateImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<ContactMapper> contactMapperProvider, Provider<LocaleProvider> localeProvider) {
    return new StartEmailPhoneAddFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, contactMapperProvider, localeProvider);
  }

  /**
   * Static construction path from plain instances, with the parameters in the order the delegate's
   * constructor takes them.
   */
  public static StartEmailPhoneAddFlowDelegateImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade,
      ContactMapper contactMapper, LocaleProvider localeProvider) {
    return new StartEmailPhoneAddFlowDelegateImpl(tutuIdCoreFacade, contactMapper, localeProvider);
  }
}
