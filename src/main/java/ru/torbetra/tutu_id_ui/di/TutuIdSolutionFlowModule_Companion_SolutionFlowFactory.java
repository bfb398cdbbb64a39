/*
 * Assembles the Solution.Flow for TutuIdSolutionInput and TutuIdSolutionOutput from four parts:
 * the fragment factory, the coordinator, an input stream and an output callback. get() resolves
 * the four providers and passes the values to the module companion's solutionFlow method. That
 * call returns a null-checked Solution.Flow, and this class stores nothing but the providers.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionCoordinator;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFragmentFactory;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput;

public final class TutuIdSolutionFlowModule_Companion_SolutionFlowFactory implements Factory<Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput>> {
  private final Provider<TutuIdSolutionFragmentFactory> fragmentFactoryProvider;

  private final Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider;

  /**
   * Supplies a MutableSharedFlow of TutuIdSolutionInput. Because the flow is mutable, the module
   * receives a stream it can both emit into and collect from.
   */
  private final Provider<MutableSharedFlow<TutuIdSolutionInput>> inputProvider;

  /**
   * The output is a Kotlin Function1 that returns Unit. Seen from Java, it is a callback whose
   * invoke result carries no value.
   */
  private final Provider<Function1<TutuIdSolutionOutput, Unit>> outputProvider;

  public TutuIdSolutionFlowModule_Companion_SolutionFlowFactory(
      Provider<TutuIdSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<MutableSharedFlow<TutuIdSolutionInput>> inputProvider,
      Provider<Function1<TutuIdSolutionOutput, Unit>> outputProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.tutuIdSolutionCoordinatorProvider = tutuIdSolutionCoordinatorProvider;
    this.inputProvider = inputProvider;
    this.outputProvider = outputProvider;
  }

  @Override
  public Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput> get() {
    // Arguments are read in the order fragment factory, coordinator, input, output. The fragment
    // factory and coordinator obtained here come from whatever bindings supply those types, so
    // they are not necessarily the same objects handed to other consumers.
    return solutionFlow(fragmentFactoryProvider.get(), tutuIdSolutionCoordinatorProvider.get(), inputProvider.get(), outputProvider.get());
  }

  public static TutuIdSolutionFlowModule_Companion_SolutionFlowFactory create(
      Provider<TutuIdSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<MutableSharedFlow<TutuIdSolutionInput>> inputProvider,
      Provider<Function1<TutuIdSolutionOutput, Unit>> outputProvider) {
    return new TutuIdSolutionFlowModule_Companion_SolutionFlowFactory(fragmentFactoryProvider, tutuIdSolutionCoordinatorProvider, inputProvider, outputProvider);
  }

  public static Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput> solutionFlow(
      TutuIdSolutionFragmentFactory fragmentFactory,
      TutuIdSolutionCoordinator tutuIdSolutionCoordinator,
      MutableSharedFlow<TutuIdSolutionInput> input,
      Function1<TutuIdSolutionOutput, Unit> output) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null
    // Solution.Flow. Callers of this static form get the same guarantee as callers of get().
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.solutionFlow(fragmentFactory, tutuIdSolutionCoordinator, input, output));
  }
}
