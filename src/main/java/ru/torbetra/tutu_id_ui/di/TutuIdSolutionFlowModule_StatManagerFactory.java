/*
 * Supplies TutuIdSolutionStatManager by resolving an AnalyticHelper from its provider and passing
 * it to the module's statManager(). Each get() resolves the helper again and calls the module
 * again, with no caching. A null stat manager is refused with NullPointerException.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.helpers.AnalyticHelper;
import ru.torbetra.tutu_id_ui.helpers.TutuIdSolutionStatManager;

public final class TutuIdSolutionFlowModule_StatManagerFactory implements Factory<TutuIdSolutionStatManager> {
  private final TutuIdSolutionFlowModule module;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public TutuIdSolutionFlowModule_StatManagerFactory(TutuIdSolutionFlowModule module,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.module = module;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public TutuIdSolutionStatManager get() {
    return provideInstance(module, analyticHelperProvider);
  }

  public static TutuIdSolutionStatManager provideInstance(TutuIdSolutionFlowModule module,
      Provider<AnalyticHelper> analyticHelperProvider) {
    // The helper provider is resolved on every call, so each stat manager receives whatever that
    // provider returns at that moment.
    return proxyStatManager(module, analyticHelperProvider.get());
  }

  public static TutuIdSolutionFlowModule_StatManagerFactory create(
      TutuIdSolutionFlowModule module, Provider<AnalyticHelper> analyticHelperProvider) {
    return new TutuIdSolutionFlowModule_StatManagerFactory(module, analyticHelperProvider);
  }

  public static TutuIdSolutionStatManager proxyStatManager(TutuIdSolutionFlowModule instance,
      AnalyticHelper analyticHelper) {
    // checkNotNull throws NullPointerException with the quoted message if statManager() returns
    // null. Otherwise the value is returned unchanged.
    return Preconditions.checkNotNull(instance.statManager(analyticHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
