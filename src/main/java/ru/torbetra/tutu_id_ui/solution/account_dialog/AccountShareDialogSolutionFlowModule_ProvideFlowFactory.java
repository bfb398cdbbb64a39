/*
 * Builds the account-share dialog Solution.Flow by handing a fragment factory, a coordinator, an
 * input stream and an output handler to the module's provideFlow. The four collaborators arrive as
 * Providers and are resolved only when get() runs, so constructing or create()-ing this factory
 * touches none of them. The static provideFlow lets callers that already hold resolved values skip
 * the Provider layer. This factory keeps no cache, so any sharing of the resulting Flow comes from
 * the wrapper the caller puts around it.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.tutu_id_ui.solution.account_dialog.coordinator.AccountShareDialogSolutionCoordinator;

public final class AccountShareDialogSolutionFlowModule_ProvideFlowFactory implements Factory<Solution.Flow<AccountShareDialogSolutionInput, AccountShareDialogSolutionOutput>> {
  private final AccountShareDialogSolutionFlowModule module;

  /**
   * Each Provider is kept unresolved until get(); none of them is read during construction.
   */
  private final Provider<AccountShareDialogSolutionFragmentFactory> fragmentFactoryProvider;

  private final Provider<AccountShareDialogSolutionCoordinator> coordinatorProvider;

  private final Provider<MutableSharedFlow<AccountShareDialogSolutionInput>> inputStreamProvider;

  private final Provider<Function1<AccountShareDialogSolutionOutput, Unit>> outputHandlerProvider;

  public AccountShareDialogSolutionFlowModule_ProvideFlowFactory(
      AccountShareDialogSolutionFlowModule module,
      Provider<AccountShareDialogSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<AccountShareDialogSolutionCoordinator> coordinatorProvider,
      Provider<MutableSharedFlow<AccountShareDialogSolutionInput>> inputStreamProvider,
      Provider<Function1<AccountShareDialogSolutionOutput, Unit>> outputHandlerProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.inputStreamProvider = inputStreamProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  @Override
  public Solution.Flow<AccountShareDialogSolutionInput, AccountShareDialogSolutionOutput> get() {
    // Every call resolves all four providers and asks the module again; without an outer
    // DoubleCheck, two calls may yield two different Flow objects.
    return provideFlow(module, fragmentFactoryProvider.get(), coordinatorProvider.get(), inputStreamProvider.get(), outputHandlerProvider.get());
  }

  public static AccountShareDialogSolutionFlowModule_ProvideFlowFactory create(
      AccountShareDialogSolutionFlowModule module,
      Provider<AccountShareDialogSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<AccountShareDialogSolutionCoordinator> coordinatorProvider,
      Provider<MutableSharedFlow<AccountShareDialogSolutionInput>> inputStreamProvider,
      Provider<Function1<AccountShareDialogSolutionOutput, Unit>> outputHandlerProvider) {
    return new AccountShareDialogSolutionFlowModule_ProvideFlowFactory(module, fragmentFactoryProvider, coordinatorProvider, inputStreamProvider, outputHandlerProvider);
  }

  public static Solution.Flow<AccountShareDialogSolutionInput, AccountShareDialogSolutionOutput> provideFlow(
      AccountShareDialogSolutionFlowModule instance,
      AccountShareDialogSolutionFragmentFactory fragmentFactory,
      AccountShareDialogSolutionCoordinator coordinator,
      MutableSharedFlow<AccountShareDialogSolutionInput> inputStream,
      Function1<AccountShareDialogSolutionOutput, Unit> outputHandler) {
    // A null Flow from the module is turned into a NullPointerException immediately rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFlow(fragmentFactory, coordinator, inputStream, outputHandler));
  }
}
