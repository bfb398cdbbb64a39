/*
 * Wraps the current SolutionScreenFlow in a SolutionScreenFlowProvider. get() reads the single
 * stored provider and passes its value to the module companion's
 * provideSolutionScreenFlowProvider, and a null result is rejected.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow;

public final class TutuIdSolutionFlowModule_Companion_ProvideSolutionScreenFlowProviderFactory implements Factory<SolutionScreenFlowProvider> {
  /**
   * Here the field supplies a raw SolutionScreenFlow. The same-named fields in the view-model
   * factories supply the SolutionScreenFlowProvider that this class returns.
   */
  private final Provider<SolutionScreenFlow> solutionScreenFlowProvider;

  public TutuIdSolutionFlowModule_Companion_ProvideSolutionScreenFlowProviderFactory(
      Provider<SolutionScreenFlow> solutionScreenFlowProvider) {
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
  }

  @Override
  public SolutionScreenFlowProvider get() {
    return provideSolutionScreenFlowProvider(solutionScreenFlowProvider.get());
  }

  public static TutuIdSolutionFlowModule_Companion_ProvideSolutionScreenFlowProviderFactory create(
      Provider<SolutionScreenFlow> solutionScreenFlowProvider) {
    return new TutuIdSolutionFlowModule_Companion_ProvideSolutionScreenFlowProviderFactory(solutionScreenFlowProvider);
  }

  public static SolutionScreenFlowProvider provideSolutionScreenFlowProvider(
      SolutionScreenFlow solutionScreenFlow) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // wrapper.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.provideSolutionScreenFlowProvider(solutionScreenFlow));
  }
}
