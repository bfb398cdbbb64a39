/*
 * Builds the Solution.Flow over TicketsSolutionInput and TicketsSolutionOutput by handing four
 * resolved dependencies to the module's solutionFlow method. The constructor only stores the
 * module and the providers, so no dependency is resolved until get() runs. On each get() call the
 * four providers are read, left to right, and their values go to the static solutionFlow, which
 * calls the module and refuses a null result. This class keeps no flow between calls.
 */
package ru.torbetra.etrain_tickets_solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.etrain_foundation.Solution;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionCoordinator;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionFragmentFactory;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionInput;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionOutput;

public final class TicketsSolutionFlowModule_SolutionFlowFactory implements Factory<Solution.Flow<TicketsSolutionInput, TicketsSolutionOutput>> {
  private final TicketsSolutionFlowModule module;

  /**
   * Callback of type Function1 taking a TicketsSolutionOutput and returning Unit, passed unchanged
   * as the flow's output argument.
   */
  private final Provider<Function1<TicketsSolutionOutput, Unit>> outputProvider;

  /**
   * Stream of TicketsSolutionInput values, passed unchanged as the flow's input argument.
   */
  private final Provider<Observable<TicketsSolutionInput>> inputProvider;

  private final Provider<TicketsSolutionFragmentFactory> fragmentFactoryProvider;

  private final Provider<TicketsSolutionCoordinator> coordinatorProvider;

  public TicketsSolutionFlowModule_SolutionFlowFactory(TicketsSolutionFlowModule module,
      Provider<Function1<TicketsSolutionOutput, Unit>> outputProvider,
      Provider<Observable<TicketsSolutionInput>> inputProvider,
      Provider<TicketsSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<TicketsSolutionCoordinator> coordinatorProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.inputProvider = inputProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public Solution.Flow<TicketsSolutionInput, TicketsSolutionOutput> get() {
    // Providers are read in argument order: output, input, fragment factory, coordinator; a
    // provider that throws stops the rest from being read and no flow is built.
    return solutionFlow(module, outputProvider.get(), inputProvider.get(), fragmentFactoryProvider.get(), coordinatorProvider.get());
  }

  public static TicketsSolutionFlowModule_SolutionFlowFactory create(
      TicketsSolutionFlowModule module,
      Provider<Function1<TicketsSolutionOutput, Unit>> outputProvider,
      Provider<Observable<TicketsSolutionInput>> inputProvider,
      Provider<TicketsSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<TicketsSolutionCoordinator> coordinatorProvider) {
    return new TicketsSolutionFlowModule_SolutionFlowFactory(module, outputProvider, inputProvider, fragmentFactoryProvider, coordinatorProvider);
  }

  public static Solution.Flow<TicketsSolutionInput, TicketsSolutionOutput> solutionFlow(
      TicketsSolutionFlowModule instance,
      Function1<TicketsSolutionOutput, Unit> output, Observable<TicketsSolutionInput> input,
      TicketsSolutionFragmentFactory fragmentFactory, TicketsSolutionCoordinator coordinator) {
    // Throws NullPointerException here if the module returns null, so callers can rely on a
    // non-null flow.
    return Preconditions.checkNotNullFromProvides(instance.solutionFlow(output, input, fragmentFactory, coordinator));
  }
}
