/*
 * Supplies the ViewModelProvider.Factory made by WizardSolutionFlowModule's instructionVmFactory
 * method from a WizardSolutionCoordinator and a WizardStatManager. Each get resolves both
 * providers afresh and delegates to the module, with a null result rejected. Nothing is cached.
 */
package ru.torbetra.etrain_wizard.di;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.torbetra.etrain_wizard.WizardSolutionCoordinator;
import ru.torbetra.etrain_wizard.helpers.WizardStatManager;

/**
 * Quiets unchecked, raw-type and Kotlin internal-access warnings that the referenced types can
 * raise in Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WizardSolutionFlowModule_InstructionVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final WizardSolutionFlowModule module;

  private final Provider<WizardSolutionCoordinator> wizardSolutionCoordinatorProvider;

  private final Provider<WizardStatManager> wizardStatManagerProvider;

  public WizardSolutionFlowModule_InstructionVmFactoryFactory(WizardSolutionFlowModule module,
      Provider<WizardSolutionCoordinator> wizardSolutionCoordinatorProvider,
      Provider<WizardStatManager> wizardStatManagerProvider) {
    this.module = module;
    this.wizardSolutionCoordinatorProvider = wizardSolutionCoordinatorProvider;
    this.wizardStatManagerProvider = wizardStatManagerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The coordinator is resolved before the stat manager, matching the module method's parameter
    // order.
    return instructionVmFactory(module, wizardSolutionCoordinatorProvider.get(), wizardStatManagerProvider.get());
  }

  public static WizardSolutionFlowModule_InstructionVmFactoryFactory create(WizardSolutionFlowModule module,
      Provider<WizardSolutionCoordinator> wizardSolutionCoordinatorProvider,
      Provider<WizardStatManager> wizardStatManagerProvider) {
    // Stores the module and providers only; nothing is resolved until get.
    return new WizardSolutionFlowModule_InstructionVmFactoryFactory(module, wizardSolutionCoordinatorProvider, wizardStatManagerProvider);
  }

  public static ViewModelProvider.Factory instructionVmFactory(WizardSolutionFlowModule instance,
      WizardSolutionCoordinator wizardSolutionCoordinator,
      WizardStatManager wizardStatManager) {
    // Throws NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.instructionVmFactory(wizardSolutionCoordinator, wizardStatManager));
  }
}
