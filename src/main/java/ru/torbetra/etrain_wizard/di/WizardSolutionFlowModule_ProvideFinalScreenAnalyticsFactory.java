/*
 * Supplies FinalScreenAnalytics to a Dagger graph by forwarding to
 * WizardSolutionFlowModule.provideFinalScreenAnalytics. The graph builds this factory through
 * create with the module and a provider of WizardSolutionDependencies. Each get() asks that
 * provider for the dependencies and passes them to the static provideFinalScreenAnalytics, which
 * calls the module.
 */
package ru.torbetra.etrain_wizard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.torbetra.etrain_wizard.analytics.userway.FinalScreenAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WizardSolutionFlowModule_ProvideFinalScreenAnalyticsFactory implements Factory<FinalScreenAnalytics> {
  private final WizardSolutionFlowModule module;

  private final Provider<WizardSolutionDependencies> dependenciesProvider;

  public WizardSolutionFlowModule_ProvideFinalScreenAnalyticsFactory(WizardSolutionFlowModule module,
      Provider<WizardSolutionDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public FinalScreenAnalytics get() {
    return provideFinalScreenAnalytics(module, dependenciesProvider.get());
  }

  public static WizardSolutionFlowModule_ProvideFinalScreenAnalyticsFactory create(WizardSolutionFlowModule module,
      Provider<WizardSolutionDependencies> dependenciesProvider) {
    return new WizardSolutionFlowModule_ProvideFinalScreenAnalyticsFactory(module, dependenciesProvider);
  }

  public static FinalScreenAnalytics provideFinalScreenAnalytics(WizardSolutionFlowModule instance,
      WizardSolutionDependencies dependencies) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() either fails here or returns a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideFinalScreenAnalytics(dependencies));
  }
}
