/*
 * Turns a SharedPreferences taken from prefsProvider into an InstructionRepo through
 * InstructionInteractorModule.provideInstructionRepo. Its input type is the type the
 * instruction-preferences factory produces. Its output is one of the two inputs that the
 * interactor factory needs.
 */
package ru.torbetra.etrains.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.InstructionRepo;

public final class InstructionInteractorModule_ProvideInstructionRepoFactory implements Factory<InstructionRepo> {
  private final InstructionInteractorModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public InstructionInteractorModule_ProvideInstructionRepoFactory(
      InstructionInteractorModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  public static InstructionInteractorModule_ProvideInstructionRepoFactory create(
      InstructionInteractorModule module, Provider<SharedPreferences> prefsProvider) {
    return new InstructionInteractorModule_ProvideInstructionRepoFactory(module, prefsProvider);
  }

  /**
   * The module's result passes through checkNotNullFromProvides, so a null repo fails here with a
   * NullPointerException.
   */
  public static InstructionRepo provideInstructionRepo(InstructionInteractorModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstructionRepo(prefs));
  }

  @Override
  public InstructionRepo get() {
    // Each call resolves the preferences and invokes the module again.
    return provideInstructionRepo(module, prefsProvider.get());
  }
}
