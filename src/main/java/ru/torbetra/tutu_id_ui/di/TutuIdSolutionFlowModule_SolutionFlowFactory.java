/*
 * Supplies a Solution.Flow from TutuIdSolutionInput to TutuIdSolutionOutput for dependency
 * injection. Each get call resolves four dependencies from their providers: a fragment factory, a
 * coordinator, a MutableSharedFlow of inputs and an output function. It hands them to the module's
 * solutionFlow method. The static create method wraps a module and providers into a factory. The
 * static solutionFlow method calls the module directly with values the caller already has.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.tutu_id_ui.TutuIdSolutionCoordinator;
import ru.torbetra.tutu_id_ui.TutuIdSolutionFragmentFactory;
import ru.torbetra.tutu_id_ui.TutuIdSolutionInput;
import ru.torbetra.tutu_id_ui.TutuIdSolutionOutput;

public final class TutuIdSolutionFlowModule_SolutionFlowFactory implements Factory<Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput>> {
  private final TutuIdSolutionFlowModule module;

  private final Provider<TutuIdSolutionFragmentFactory> fragmentFactoryProvider;

  private final Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider;

  /**
   * If this provider is scoped, every flow built by get receives the same MutableSharedFlow
   * instance.
   */
  private final Provider<MutableSharedFlow<TutuIdSolutionInput>> inputProvider;

  /**
   * Function1 returning Unit is the Java view of a Kotlin function type taking
   * TutuIdSolutionOutput and returning Unit.
   */
  private final Provider<Function1<TutuIdSolutionOutput, Unit>> outputProvider;

  public TutuIdSolutionFlowModule_SolutionFlowFactory(TutuIdSolutionFlowModule module,
      Provider<TutuIdSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<MutableSharedFlow<TutuIdSolutionInput>> inputProvider,
      Provider<Function1<TutuIdSolutionOutput, Unit>> outputProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.tutuIdSolutionCoordinatorProvider = tutuIdSolutionCoordinatorProvider;
    this.inputProvider = inputProvider;
    this.outputProvider = outputProvider;
  }

  @Override
  public Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput> get() {
    // Providers are queried in the order of the module method's parameters. Nothing is cached
    // here, so each call produces whatever the module's solutionFlow returns for those values.
    return solutionFlow(module, fragmentFactoryProvider.get(), tutuIdSolutionCoordinatorProvider.get(), inputProvider.get(), outputProvider.get());
  }

  public static TutuIdSolutionFlowModule_SolutionFlowFactory create(
      TutuIdSolutionFlowModule module,
      Provider<TutuIdSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<MutableSharedFlow<TutuIdSolutionInput>> inputProvider,
      Provider<Function1<TutuIdSolutionOutput, Unit>> outputProvider) {
    return new TutuIdSolutionFlowModule_SolutionFlowFactory(module, fragmentFactoryProvider, tutuIdSolutionCoordinatorProvider, inputProvider, outputProvider);
  }

  public static Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput> solutionFlow(
      TutuIdSolutionFlowModule instance, TutuIdSolutionFragmentFactory fragmentFactory,
      TutuIdSolutionCoordinator tutuIdSolutionCoordinator,
      MutableSharedFlow<TutuIdSolutionInput> input,
      Function1<TutuIdSolutionOutput, Unit> output) {
    // A null from the module's solutionFlow causes an exception here rather than a null
    // Solution.Flow.
    return Preconditions.checkNotNullFromProvides(instance.solutionFlow(fragmentFactory, tutuIdSolutionCoordinator, input, output));
  }
}
