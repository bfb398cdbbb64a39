/*
 * Supplies AnalyticHelper by calling the module's analyticHelper() each time get() runs, without
 * keeping the result. A null result is refused with NullPointerException carrying the quoted
 * message.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_ui.helpers.AnalyticHelper;

public final class TutuIdSolutionFlowModule_AnalyticHelperFactory implements Factory<AnalyticHelper> {
  private final TutuIdSolutionFlowModule module;

  public TutuIdSolutionFlowModule_AnalyticHelperFactory(TutuIdSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public AnalyticHelper get() {
    return provideInstance(module);
  }

  public static AnalyticHelper provideInstance(TutuIdSolutionFlowModule module) {
    return proxyAnalyticHelper(module);
  }

  public static TutuIdSolutionFlowModule_AnalyticHelperFactory create(
      TutuIdSolutionFlowModule module) {
    return new TutuIdSolutionFlowModule_AnalyticHelperFactory(module);
  }

  public static AnalyticHelper proxyAnalyticHelper(TutuIdSolutionFlowModule instance) {
    // checkNotNull passes a non-null helper straight through and throws NullPointerException when
    // the module returns null.
    return Preconditions.checkNotNull(instance.analyticHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
