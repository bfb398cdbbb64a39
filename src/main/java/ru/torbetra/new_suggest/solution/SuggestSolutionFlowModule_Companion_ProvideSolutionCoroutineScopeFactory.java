/*
 * Exposes the module's SolutionCoroutineScope provision as one shared stateless factory: create
 * returns the held instance, and get calls the module on every request with no caching.
 */
package ru.torbetra.new_suggest.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuggestSolutionFlowModule_Companion_ProvideSolutionCoroutineScopeFactory implements Factory<SolutionCoroutineScope> {
  @Override
  public SolutionCoroutineScope get() {
    return provideSolutionCoroutineScope();
  }

  public static SuggestSolutionFlowModule_Companion_ProvideSolutionCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolutionCoroutineScope provideSolutionCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(SuggestSolutionFlowModule.Companion.provideSolutionCoroutineScope());
  }

  /**
   * The nested holder defers creating the shared instance until create first touches it, relying
   * on JVM class initialization to run that once.
   */
  private static final class InstanceHolder {
    static final SuggestSolutionFlowModule_Companion_ProvideSolutionCoroutineScopeFactory INSTANCE = new SuggestSolutionFlowModule_Companion_ProvideSolutionCoroutineScopeFactory();
  }
}
