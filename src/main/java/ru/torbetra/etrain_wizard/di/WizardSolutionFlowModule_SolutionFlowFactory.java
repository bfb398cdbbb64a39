/*
 * Supplies the wizard's Solution.Flow to Dagger by passing four dependencies to
 * WizardSolutionFlowModule.solutionFlow. The instance get() path pulls the input, output, fragment
 * factory and coordinator from their providers. The static solutionFlow path takes the same values
 * directly. Both paths end in the same module call with the same null check. The module and the
 * providers are fixed at construction and never replaced.
 */
package ru.torbetra.etrain_wizard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.etrain_foundation.Solution;
import ru.torbetra.etrain_wizard.SolutionFragmentFactory;
import ru.torbetra.etrain_wizard.WizardSolutionCoordinator;
import ru.torbetra.etrain_wizard.WizardSolutionInput;
import ru.torbetra.etrain_wizard.WizardSolutionOutput;

public final class WizardSolutionFlowModule_SolutionFlowFactory implements Factory<Solution.Flow<WizardSolutionInput, WizardSolutionOutput>> {
  private final WizardSolutionFlowModule module;

  private final Provider<Observable<WizardSolutionInput>> inputProvider;

  private final Provider<Function1<WizardSolutionOutput, Unit>> outputProvider;

  private final Provider<SolutionFragmentFactory> fragmentFactoryProvider;

  private final Provider<WizardSolutionCoordinator> solutionCoordinatorProvider;

  public WizardSolutionFlowModule_SolutionFlowFactory(WizardSolutionFlowModule module,
      Provider<Observable<WizardSolutionInput>> inputProvider,
      Provider<Function1<WizardSolutionOutput, Unit>> outputProvider,
      Provider<SolutionFragmentFactory> fragmentFactoryProvider,
      Provider<WizardSolutionCoordinator> solutionCoordinatorProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
    this.outputProvider = outputProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.solutionCoordinatorProvider = solutionCoordinatorProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it stores the five arguments as given and
   * does not check any of them for null.
   */
  public static WizardSolutionFlowModule_SolutionFlowFactory create(WizardSolutionFlowModule module,
      Provider<Observable<WizardSolutionInput>> inputProvider,
      Provider<Function1<WizardSolutionOutput, Unit>> outputProvider,
      Provider<SolutionFragmentFactory> fragmentFactoryProvider,
      Provider<WizardSolutionCoordinator> solutionCoordinatorProvider) {
    return new WizardSolutionFlowModule_SolutionFlowFactory(module, inputProvider, outputProvider, fragmentFactoryProvider, solutionCoordinatorProvider);
  }

  public static Solution.Flow<WizardSolutionInput, WizardSolutionOutput> solutionFlow(
      WizardSolutionFlowModule instance, Observable<WizardSolutionInput> input,
      Function1<WizardSolutionOutput, Unit> output, SolutionFragmentFactory fragmentFactory,
      WizardSolutionCoordinator solutionCoordinator) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null flow.
    return Preconditions.checkNotNullFromProvides(instance.solutionFlow(input, output, fragmentFactory, solutionCoordinator));
  }

  @Override
  public Solution.Flow<WizardSolutionInput, WizardSolutionOutput> get() {
    // Each call asks every provider for a value and invokes the module again, so whether repeated
    // get() calls share one flow depends on the module and providers. The arguments must follow
    // solutionFlow's parameter order.
    return solutionFlow(module, inputProvider.get(), outputProvider.get(), fragmentFactoryProvider.get(), solutionCoordinatorProvider.get());
  }
}
