/*
 * Creates WizardSolutionActivityViewModel instances for Dagger from an InstructionInteractor and a
 * TutuIdCoreApi.
 */
package ru.torbetra.etrains.screens.wizard;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.InstructionInteractor;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class WizardSolutionActivityViewModel_Factory implements Factory<WizardSolutionActivityViewModel> {
  private final Provider<InstructionInteractor> instructionInteractorProvider;

  private final Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

  /**
   * Stores the two providers without calling them, so nothing is resolved until get().
   */
  public WizardSolutionActivityViewModel_Factory(
      Provider<InstructionInteractor> instructionInteractorProvider,
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider) {
    this.instructionInteractorProvider = instructionInteractorProvider;
    this.tutuIdCoreApiProvider = tutuIdCoreApiProvider;
  }

  /**
   * Draws both dependencies again on every call, so each call builds a new view model. Whether its
   * inputs are shared depends on the providers passed in.
   */
  @Override
  public WizardSolutionActivityViewModel get() {
    return newInstance(instructionInteractorProvider.get(), tutuIdCoreApiProvider.get());
  }

  public static WizardSolutionActivityViewModel_Factory create(
      Provider<InstructionInteractor> instructionInteractorProvider,
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider) {
    return new WizardSolutionActivityViewModel_Factory(instructionInteractorProvider, tutuIdCoreApiProvider);
  }

  /**
   * Builds directly from given instances, so a caller that already holds both arguments can skip
   * the providers.
   */
  public static WizardSolutionActivityViewModel newInstance(
      InstructionInteractor instructionInteractor, TutuIdCoreApi tutuIdCoreApi) {
    return new WizardSolutionActivityViewModel(instructionInteractor, tutuIdCoreApi);
  }
}
