/*
 * Builds AccountShareDialogViewModel objects from six dependency providers. The constructor or
 * create() stores the providers once. Each get() asks every provider for a value and passes the
 * six results, in a fixed order, to newInstance(), which calls the view model constructor.
 * newInstance() can also be called directly with ready objects, which skips the providers
 * entirely.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.channels.Channel;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.mapper.SharedAppTypeMapper;
import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogScreenOutput;
import ru.torbetra.tutu_id_ui.presentation.account_dialog.builder.AccountShareDialogViewStateBuilder;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAccountShareAnalytics;

public final class AccountShareDialogViewModel_Factory implements Factory<AccountShareDialogViewModel> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<AccountShareDialogViewStateBuilder> viewStateBuilderProvider;

  private final Provider<SharedAppTypeMapper> sharedAppTypeMapperProvider;

  /**
   * Supplies the channel the view model receives as its screen output. Whether every get()
   * receives the same channel depends on how this provider was built.
   */
  private final Provider<Channel<AccountShareDialogScreenOutput>> accountShareDialogScreenOutputProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<TutuIdAccountShareAnalytics> accountShareAnalyticsProvider;

  /**
   * Holds the providers without resolving them, so nothing is fetched at construction.
   */
  public AccountShareDialogViewModel_Factory(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<AccountShareDialogViewStateBuilder> viewStateBuilderProvider,
      Provider<SharedAppTypeMapper> sharedAppTypeMapperProvider,
      Provider<Channel<AccountShareDialogScreenOutput>> accountShareDialogScreenOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TutuIdAccountShareAnalytics> accountShareAnalyticsProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.sharedAppTypeMapperProvider = sharedAppTypeMapperProvider;
    this.accountShareDialogScreenOutputProvider = accountShareDialogScreenOutputProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountShareAnalyticsProvider = accountShareAnalyticsProvider;
  }

  /**
   * All six providers are queried again on each call, in parameter order. A provider that creates
   * new objects therefore gives each view model its own copy of that dependency.
   */
  @Override
  public AccountShareDialogViewModel get() {
    return newInstance(tutuIdCoreFacadeProvider.get(), viewStateBuilderProvider.get(), sharedAppTypeMapperProvider.get(), accountShareDialogScreenOutputProvider.get(), dispatchersProvider.get(), accountShareAnalyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It calls get() on no provider, so no dependency is
   * resolved until get() runs.
   */
  public static AccountShareDialogViewModel_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<AccountShareDialogViewStateBuilder> viewStateBuilderProvider,
      Provider<SharedAppTypeMapper> sharedAppTypeMapperProvider,
      Provider<Channel<AccountShareDialogScreenOutput>> accountShareDialogScreenOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TutuIdAccountShareAnalytics> accountShareAnalyticsProvider) {
    return new AccountShareDialogViewModel_Factory(tutuIdCoreFacadeProvider, viewStateBuilderProvider, sharedAppTypeMapperProvider, accountShareDialogScreenOutputProvider, dispatchersProvider, accountShareAnalyticsProvider);
  }

  /**
   * The argument order must match the AccountShareDialogViewModel constructor exactly, because the
   * six values are passed through by position. All six types differ, so a mismatch fails to
   * compile rather than silently swapping two values.
   */
  public static AccountShareDialogViewModel newInstance(TutuIdCoreFacade tutuIdCoreFacade,
      AccountShareDialogViewStateBuilder viewStateBuilder, SharedAppTypeMapper sharedAppTypeMapper,
      Channel<AccountShareDialogScreenOutput> accountShareDialogScreenOutput,
      DispatchersProvider dispatchersProvider, TutuIdAccountShareAnalytics accountShareAnalytics) {
    return new AccountShareDialogViewModel(tutuIdCoreFacade, viewStateBuilder, sharedAppTypeMapper, accountShareDialogScreenOutput, dispatchersProvider, accountShareAnalytics);
  }
}
