/*
 * Produces the Solution.Analytics binding from a BaseTracker, taken from its provider and passed
 * to WizardExternalModule.provideAnalytic. get() fetches the tracker anew on each call and
 * delegates to the static provideAnalytic.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_foundation.Solution;
import ru.torbetra.etrains.analytics.BaseTracker;

public final class WizardExternalModule_ProvideAnalyticFactory implements Factory<Solution.Analytics> {
  private final WizardExternalModule module;

  private final Provider<BaseTracker> statTrackerProvider;

  public WizardExternalModule_ProvideAnalyticFactory(WizardExternalModule module,
      Provider<BaseTracker> statTrackerProvider) {
    this.module = module;
    this.statTrackerProvider = statTrackerProvider;
  }

  @Override
  public Solution.Analytics get() {
    return provideAnalytic(module, statTrackerProvider.get());
  }

  public static WizardExternalModule_ProvideAnalyticFactory create(WizardExternalModule module,
      Provider<BaseTracker> statTrackerProvider) {
    return new WizardExternalModule_ProvideAnalyticFactory(module, statTrackerProvider);
  }

  public static Solution.Analytics provideAnalytic(WizardExternalModule instance, BaseTracker statTracker) {
    // A null Solution.Analytics from the module is turned into a NullPointerException at this
    // point, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytic(statTracker));
  }
}
