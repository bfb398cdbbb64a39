/*
 * Supplies the PassengerInfoViewModelFactory that WizardSolutionFlowModule builds from the
 * coordinator, the passenger repository and the stat manager. Each get resolves all three
 * providers in constructor order and delegates to the module through the static
 * passengerInfoVmFactory, with a null result rejected. Nothing is cached, so every get produces
 * whatever the module method returns for the freshly resolved arguments.
 */
package ru.torbetra.etrain_wizard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.torbetra.etrain_wizard.WizardSolutionCoordinator;
import ru.torbetra.etrain_wizard.helpers.WizardStatManager;
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoViewModelFactory;
import ru.torbetra.etrain_wizard_core.data.PassengerRepo;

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
public final class WizardSolutionFlowModule_PassengerInfoVmFactoryFactory implements Factory<PassengerInfoViewModelFactory> {
  private final WizardSolutionFlowModule module;

  private final Provider<WizardSolutionCoordinator> wizardSolutionCoordinatorProvider;

  // The same repository type also feeds the order details factory, so state can pass between those
  // screens when this provider returns one shared instance.
  private final Provider<PassengerRepo> passengerRepoProvider;

  private final Provider<WizardStatManager> wizardStatManagerProvider;

  public WizardSolutionFlowModule_PassengerInfoVmFactoryFactory(WizardSolutionFlowModule module,
      Provider<WizardSolutionCoordinator> wizardSolutionCoordinatorProvider,
      Provider<PassengerRepo> passengerRepoProvider,
      Provider<WizardStatManager> wizardStatManagerProvider) {
    this.module = module;
    this.wizardSolutionCoordinatorProvider = wizardSolutionCoordinatorProvider;
    this.passengerRepoProvider = passengerRepoProvider;
    this.wizardStatManagerProvider = wizardStatManagerProvider;
  }

  @Override
  public PassengerInfoViewModelFactory get() {
    // The three providers are resolved in the module method's parameter order on every call.
    return passengerInfoVmFactory(module, wizardSolutionCoordinatorProvider.get(), passengerRepoProvider.get(), wizardStatManagerProvider.get());
  }

  public static WizardSolutionFlowModule_PassengerInfoVmFactoryFactory create(WizardSolutionFlowModule module,
      Provider<WizardSolutionCoordinator> wizardSolutionCoordinatorProvider,
      Provider<PassengerRepo> passengerRepoProvider,
      Provider<WizardStatManager> wizardStatManagerProvider) {
    // Stores the module and providers only; nothing is resolved until get.
    return new WizardSolutionFlowModule_PassengerInfoVmFactoryFactory(module, wizardSolutionCoordinatorProvider, passengerRepoProvider, wizardStatManagerProvider);
  }

  public static PassengerInfoViewModelFactory passengerInfoVmFactory(WizardSolutionFlowModule instance,
      WizardSolutionCoordinator wizardSolutionCoordinator,
      PassengerRepo passengerRepo,
      WizardStatManager wizardStatManager) {
    // Throws NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.passengerInfoVmFactory(wizardSolutionCoordinator, passengerRepo, wizardStatManager));
  }
}
