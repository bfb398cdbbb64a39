/*
 * Supplies SharedPreferences for instruction data by passing a Context from contextProvider to
 * InstructionInteractorModule.provideInstructionPreferences. get() resolves the Context, and the
 * static method performs the call and the null check.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InstructionInteractorModule_ProvideInstructionPreferencesFactory implements Factory<SharedPreferences> {
  private final InstructionInteractorModule module;

  private final Provider<Context> contextProvider;

  public InstructionInteractorModule_ProvideInstructionPreferencesFactory(
      InstructionInteractorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static InstructionInteractorModule_ProvideInstructionPreferencesFactory create(
      InstructionInteractorModule module, Provider<Context> contextProvider) {
    return new InstructionInteractorModule_ProvideInstructionPreferencesFactory(module, contextProvider);
  }

  /**
   * A non-null value from the module is returned unchanged. A null value throws a
   * NullPointerException, so code that receives this binding never gets null.
   */
  public static SharedPreferences provideInstructionPreferences(InstructionInteractorModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstructionPreferences(context));
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched again on each call, and nothing is cached in this class.
    return provideInstructionPreferences(module, contextProvider.get());
  }
}
