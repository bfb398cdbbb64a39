/*
 * Builds AccountShareDialogScreenDependencies from six injected providers: core facade, locale,
 * theme, dialog output channel, dispatchers and analytics. They are passed positionally to its
 * constructor in that order. The providers are only stored at construction and are queried lazily
 * inside get(), so each call resolves them again and creates a new dependencies object.
 */
package ru.torbetra.tutu_id_ui.di.account_dialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.channels.Channel;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogScreenOutput;

public final class AccountShareDialogScreenDependencies_Factory implements Factory<AccountShareDialogScreenDependencies> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ThemeProvider> themeProvider;

  /**
   * The channel that reaches the dependencies object is exactly what this provider returns on that
   * get(); whether it is shared with other code depends on the provider's own scoping.
   */
  private final Provider<Channel<AccountShareDialogScreenOutput>> accountShareDialogScreenOutputProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  public AccountShareDialogScreenDependencies_Factory(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<LocaleProvider> localeProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<Channel<AccountShareDialogScreenOutput>> accountShareDialogScreenOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.localeProvider = localeProvider;
    this.themeProvider = themeProvider;
    this.accountShareDialogScreenOutputProvider = accountShareDialogScreenOutputProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountShareDialogScreenDependencies get() {
    // Argument order here must match newInstance and the constructor; the types differ, but
    // swapping two parameters of the same type in a future edit would compile silently.
    return newInstance(tutuIdCoreFacadeProvider.get(), localeProvider.get(), themeProvider.get(), accountShareDialogScreenOutputProvider.get(), dispatchersProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point used by the graph; it stores the providers without null checks.
   */
  public static AccountShareDialogScreenDependencies_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<LocaleProvider> localeProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<Channel<AccountShareDialogScreenOutput>> accountShareDialogScreenOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider) {
    return new AccountShareDialogScreenDependencies_Factory(tutuIdCoreFacadeProvider, localeProvider, themeProvider, accountShareDialogScreenOutputProvider, dispatchersProvider, analyticsProvider);
  }

  /**
   * Performs no null checks, so any null from a provider passes straight into the constructor.
   */
  public static AccountShareDialogScreenDependencies newInstance(
      TutuIdCoreFacade tutuIdCoreFacade, LocaleProvider localeProvider,
      ThemeProvider themeProvider,
      Channel<AccountShareDialogScreenOutput> accountShareDialogScreenOutput,
      DispatchersProvider dispatchersProvider, Analytics analytics) {
    return new AccountShareDialogScreenDependencies(tutuIdCoreFacade, localeProvider, themeProvider, accountShareDialogScreenOutput, dispatchersProvider, analytics);
  }
}
