/*
 * Builds an InstructionInteractor by taking an InstructionRepo and a LocalTicketsRepo from two
 * Providers and passing them to InstructionInteractorModule.provideInstructionInteractor. The
 * constructor or create() stores the module and both providers. get() resolves the dependencies
 * and hands them to the static method, which rejects a null result.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo;
import ru.torbetra.etrains.data.repos.InstructionRepo;
import ru.torbetra.etrains.helpers.InstructionInteractor;

public final class InstructionInteractorModule_ProvideInstructionInteractorFactory implements Factory<InstructionInteractor> {
  private final InstructionInteractorModule module;

  private final Provider<InstructionRepo> instructionRepoProvider;

  private final Provider<LocalTicketsRepo> localTicketsRepoProvider;

  public InstructionInteractorModule_ProvideInstructionInteractorFactory(
      InstructionInteractorModule module, Provider<InstructionRepo> instructionRepoProvider,
      Provider<LocalTicketsRepo> localTicketsRepoProvider) {
    this.module = module;
    this.instructionRepoProvider = instructionRepoProvider;
    this.localTicketsRepoProvider = localTicketsRepoProvider;
  }

  public static InstructionInteractorModule_ProvideInstructionInteractorFactory create(
      InstructionInteractorModule module, Provider<InstructionRepo> instructionRepoProvider,
      Provider<LocalTicketsRepo> localTicketsRepoProvider) {
    return new InstructionInteractorModule_ProvideInstructionInteractorFactory(module, instructionRepoProvider, localTicketsRepoProvider);
  }

  /**
   * The static form takes instances that are already resolved, so a caller holding both repos can
   * get an interactor without any Provider. If the module method returns null,
   * checkNotNullFromProvides throws a NullPointerException instead of passing null on.
   */
  public static InstructionInteractor provideInstructionInteractor(
      InstructionInteractorModule instance, InstructionRepo instructionRepo,
      LocalTicketsRepo localTicketsRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstructionInteractor(instructionRepo, localTicketsRepo));
  }

  @Override
  public InstructionInteractor get() {
    // Java evaluates arguments left to right, so the InstructionRepo provider is asked before the
    // LocalTicketsRepo provider. This class stores no result, so every get() reaches the module
    // method again.
    return provideInstructionInteractor(module, instructionRepoProvider.get(), localTicketsRepoProvider.get());
  }
}
