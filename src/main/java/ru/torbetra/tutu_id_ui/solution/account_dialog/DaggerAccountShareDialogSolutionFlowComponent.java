/*
 * Wires the account-share dialog flow graph from two inputs: the solution dependencies and the
 * TutuIdCoreApi. factory().create() checks both inputs, builds a fresh module and passes
 * everything to the component, which sets up all its Providers once in initialize(). The adapter
 * classes at the bottom forward single getters of the two inputs into Provider form. The
 * screen-output channel, fragment factory, coordinator and Flow are memoised per component. This
 * lets getFlow() return one Flow whose fragment side and coordinator share the same channel.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.di.account_dialog.AccountShareDialogScreenDependencies;
import ru.torbetra.tutu_id_ui.di.account_dialog.AccountShareDialogScreenDependencies_Factory;
import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogScreenOutput;
import ru.torbetra.tutu_id_ui.solution.account_dialog.coordinator.AccountShareDialogSolutionCoordinator;
import ru.torbetra.tutu_id_ui.solution.account_dialog.coordinator.AccountShareDialogSolutionCoordinator_Factory;

public final class DaggerAccountShareDialogSolutionFlowComponent {
  private DaggerAccountShareDialogSolutionFlowComponent() {
  }

  /**
   * Each call returns a new stateless Factory; components created from it share nothing with one
   * another.
   */
  public static AccountShareDialogSolutionFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AccountShareDialogSolutionFlowComponent.Factory {
    @Override
    public AccountShareDialogSolutionFlowComponent create(
        AccountShareDialogSolutionDependencies accountShareDialogSolutionDependencies,
        TutuIdCoreApi tutuIdCoreApi) {
      // Both inputs must be non-null; a missing one fails here with NullPointerException instead
      // of later inside a Provider.
      Preconditions.checkNotNull(accountShareDialogSolutionDependencies);
      Preconditions.checkNotNull(tutuIdCoreApi);
      // A new module per component means every component gets its own memoised channel and Flow,
      // not ones shared across components.
      return new AccountShareDialogSolutionFlowComponentImpl(new AccountShareDialogSolutionFlowModule(), tutuIdCoreApi, accountShareDialogSolutionDependencies);
    }
  }

  private static final class AccountShareDialogSolutionFlowComponentImpl implements AccountShareDialogSolutionFlowComponent {
    private final AccountShareDialogSolutionFlowComponentImpl accountShareDialogSolutionFlowComponentImpl = this;

    Provider<TutuIdCoreFacade> getTutuIdCoreFacadeProvider;

    Provider<LocaleProvider> getLocaleProvider;

    Provider<ThemeProvider> getThemeProvider;

    Provider<Channel<AccountShareDialogScreenOutput>> provideAccountShareDialogScreenOutputProvider;

    Provider<DispatchersProvider> getDispatchersProvider;

    Provider<Analytics> getAnalyticsProvider;

    Provider<AccountShareDialogScreenDependencies> accountShareDialogScreenDependenciesProvider;

    Provider<AccountShareDialogSolutionFragmentFactory> accountShareDialogSolutionFragmentFactoryProvider;

    Provider<AccountShareDialogSolutionCoordinator> accountShareDialogSolutionCoordinatorProvider;

    Provider<MutableSharedFlow<AccountShareDialogSolutionInput>> getInputStreamProvider;

    Provider<Function1<AccountShareDialogSolutionOutput, Unit>> getOutputHandlerProvider;

    Provider<Solution.Flow<AccountShareDialogSolutionInput, AccountShareDialogSolutionOutput>> provideFlowProvider;

    AccountShareDialogSolutionFlowComponentImpl(
        AccountShareDialogSolutionFlowModule accountShareDialogSolutionFlowModuleParam,
        TutuIdCoreApi tutuIdCoreApiParam,
        AccountShareDialogSolutionDependencies accountShareDialogSolutionDependenciesParam) {
      initialize(accountShareDialogSolutionFlowModuleParam, tutuIdCoreApiParam, accountShareDialogSolutionDependenciesParam);
    }

    /**
     * Order matters: each create() call captures the Provider fields as they stand at that moment.
     * A field used before its assignment line would be passed as null. For example, the screen
     * dependencies factory needs the six Providers that are assigned just above it.
     */
    private void initialize(
        final AccountShareDialogSolutionFlowModule accountShareDialogSolutionFlowModuleParam,
        final TutuIdCoreApi tutuIdCoreApiParam,
        final AccountShareDialogSolutionDependencies accountShareDialogSolutionDependenciesParam) {
      this.getTutuIdCoreFacadeProvider = new GetTutuIdCoreFacadeProvider(tutuIdCoreApiParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(accountShareDialogSolutionDependenciesParam);
      this.getThemeProvider = new GetThemeProviderProvider(accountShareDialogSolutionDependenciesParam);
      // Memoising the channel is what makes the screen dependencies and the coordinator, which
      // both receive this same Provider, read and write one channel object.
      this.provideAccountShareDialogScreenOutputProvider = DoubleCheck.provider(AccountShareDialogSolutionFlowModule_ProvideAccountShareDialogScreenOutputFactory.create(accountShareDialogSolutionFlowModuleParam));
      this.getDispatchersProvider = new GetDispatchersProviderProvider(accountShareDialogSolutionDependenciesParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(accountShareDialogSolutionDependenciesParam);
      // This Provider is not memoised here. It is resolved only through the Lazy inside the
      // memoised fragment factory, so within this component it is built at most once, on first
      // use.
      this.accountShareDialogScreenDependenciesProvider = AccountShareDialogScreenDependencies_Factory.create(getTutuIdCoreFacadeProvider, getLocaleProvider, getThemeProvider, provideAccountShareDialogScreenOutputProvider, getDispatchersProvider, getAnalyticsProvider);
      // DoubleCheck.provider runs the underlying factory once and then returns the same fragment
      // factory to every caller.
      this.accountShareDialogSolutionFragmentFactoryProvider = DoubleCheck.provider(AccountShareDialogSolutionFragmentFactory_Factory.create(accountShareDialogScreenDependenciesProvider));
      // The coordinator is memoised too. Its dispatchers come from the same adapter the screen
      // dependencies use, which re-reads the solution dependencies on every get().
      this.accountShareDialogSolutionCoordinatorProvider = DoubleCheck.provider(AccountShareDialogSolutionCoordinator_Factory.create(provideAccountShareDialogScreenOutputProvider, getDispatchersProvider));
      this.getInputStreamProvider = new GetInputStreamProvider(accountShareDialogSolutionDependenciesParam);
      this.getOutputHandlerProvider = new GetOutputHandlerProvider(accountShareDialogSolutionDependenciesParam);
      // Because the Flow is memoised, the input stream and output handler adapters are read only
      // when the Flow is first requested.
      this.provideFlowProvider = DoubleCheck.provider(AccountShareDialogSolutionFlowModule_ProvideFlowFactory.create(accountShareDialogSolutionFlowModuleParam, accountShareDialogSolutionFragmentFactoryProvider, accountShareDialogSolutionCoordinatorProvider, getInputStreamProvider, getOutputHandlerProvider));
    }

    @Override
    public Solution.Flow<AccountShareDialogSolutionInput, AccountShareDialogSolutionOutput> getFlow() {
      // The first call builds the whole chain of fragment factory, coordinator and Flow; later
      // calls return that same Flow.
      return provideFlowProvider.get();
    }

    /**
     * Each adapter below calls its getter on every get() and caches nothing. A null from the
     * getter raises NullPointerException through checkNotNullFromComponent.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final AccountShareDialogSolutionDependencies accountShareDialogSolutionDependencies;

      GetLocaleProviderProvider(AccountShareDialogSolutionDependencies accountShareDialogSolutionDependencies) {
        this.accountShareDialogSolutionDependencies = accountShareDialogSolutionDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(accountShareDialogSolutionDependencies.getLocaleProvider());
      }
    }

    private static final class GetThemeProviderProvider implements Provider<ThemeProvider> {
      private final AccountShareDialogSolutionDependencies accountShareDialogSolutionDependencies;

      GetThemeProviderProvider(AccountShareDialogSolutionDependencies accountShareDialogSolutionDependencies) {
        this.accountShareDialogSolutionDependencies = accountShareDialogSolutionDependencies;
      }

      @Override
      public ThemeProvider get() {
        return Preconditions.checkNotNullFromComponent(accountShareDialogSolutionDependencies.getThemeProvider());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final AccountShareDialogSolutionDependencies accountShareDialogSolutionDependencies;

      GetDispatchersProviderProvider(AccountShareDialogSolutionDependencies accountShareDialogSolutionDependencies) {
        this.accountShareDialogSolutionDependencies = accountShareDialogSolutionDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(accountShareDialogSolutionDependencies.getDispatchersProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final AccountShareDialogSolutionDependencies accountShareDialogSolutionDependencies;

      GetAnalyticsProvider(AccountShareDialogSolutionDependencies accountShareDialogSolutionDependencies) {
        this.accountShareDialogSolutionDependencies = accountShareDialogSolutionDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(accountShareDialogSolutionDependencies.getAnalytics());
      }
    }

    /**
     * Gives the flow the caller's MutableSharedFlow as-is, so input emitted by the caller reaches
     * whatever the Flow collects from it.
     */
    private static final class GetInputStreamProvider implements Provider<MutableSharedFlow<AccountShareDialogSolutionInput>> {
      private final AccountShareDialogSolutionDependencies accountShareDialogSolutionDependencies;

      GetInputStreamProvider(AccountShareDialogSolutionDependencies accountShareDialogSolutionDependencies) {
        this.accountShareDialogSolutionDependencies = accountShareDialogSolutionDependencies;
      }

      @Override
      public MutableSharedFlow<AccountShareDialogSolutionInput> get() {
        return Preconditions.checkNotNullFromComponent(accountShareDialogSolutionDependencies.getInputStream());
      }
    }

    private static final class GetOutputHandlerProvider implements Provider<Function1<AccountShareDialogSolutionOutput, Unit>> {
      private final AccountShareDialogSolutionDependencies accountShareDialogSolutionDependencies;

      GetOutputHandlerProvider(AccountShareDialogSolutionDependencies accountShareDialogSolutionDependencies) {
        this.accountShareDialogSolutionDependencies = accountShareDialogSolutionDependencies;
      }

      @Override
      public Function1<AccountShareDialogSolutionOutput, Unit> get() {
        return Preconditions.checkNotNullFromComponent(accountShareDialogSolutionDependencies.getOutputHandler());
      }
    }

    /**
     * The only adapter over TutuIdCoreApi; the facade it returns is consumed solely by the screen
     * dependencies factory.
     */
    private static final class GetTutuIdCoreFacadeProvider implements Provider<TutuIdCoreFacade> {
      private final TutuIdCoreApi tutuIdCoreApi;

      GetTutuIdCoreFacadeProvider(TutuIdCoreApi tutuIdCoreApi) {
        this.tutuIdCoreApi = tutuIdCoreApi;
      }

      @Override
      public TutuIdCoreFacade get() {
        return Preconditions.checkNotNullFromComponent(tutuIdCoreApi.getTutuIdCoreFacade());
      }
    }
  }
}
