/*
 * Supplies WizardStatManager to a Dagger graph by handing the Solution.Analytics from
 * analyticsProvider to WizardSolutionFlowModule.provideStatManager. The static provideStatManager
 * does the call and can be used without a factory instance.
 */
package ru.torbetra.etrain_wizard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.torbetra.etrain_foundation.Solution;
import ru.torbetra.etrain_wizard.helpers.WizardStatManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WizardSolutionFlowModule_ProvideStatManagerFactory implements Factory<WizardStatManager> {
  private final WizardSolutionFlowModule module;

  private final Provider<Solution.Analytics> analyticsProvider;

  public WizardSolutionFlowModule_ProvideStatManagerFactory(WizardSolutionFlowModule module,
      Provider<Solution.Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WizardStatManager get() {
    // Every get() reads analyticsProvider again and calls provideStatManager anew; this class
    // keeps no result between calls.
    return provideStatManager(module, analyticsProvider.get());
  }

  public static WizardSolutionFlowModule_ProvideStatManagerFactory create(WizardSolutionFlowModule module,
      Provider<Solution.Analytics> analyticsProvider) {
    return new WizardSolutionFlowModule_ProvideStatManagerFactory(module, analyticsProvider);
  }

  public static WizardStatManager provideStatManager(WizardSolutionFlowModule instance,
      Solution.Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatManager(analytics));
  }
}
