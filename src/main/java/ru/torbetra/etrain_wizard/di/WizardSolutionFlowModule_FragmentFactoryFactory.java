/*
 * Supplies the SolutionFragmentFactory that WizardSolutionFlowModule builds. On each get it takes
 * a value from each of its five providers, in constructor order, and passes them with the module
 * to the static fragmentFactory. That method calls the module's own fragmentFactory and rejects a
 * null result. Nothing is cached, so every get runs the module method again; create only wraps the
 * providers without resolving any of them.
 */
package ru.torbetra.etrain_wizard.di;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.torbetra.etrain_foundation.ThemeProvider;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionFactory;
import ru.torbetra.etrain_wizard.SolutionFragmentFactory;
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsViewModelFactory;
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoViewModelFactory;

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
public final class WizardSolutionFlowModule_FragmentFactoryFactory implements Factory<SolutionFragmentFactory> {
  // The module instance whose fragmentFactory method does the actual construction.
  private final WizardSolutionFlowModule module;

  private final Provider<ThemeProvider> themeProviderProvider;

  // Typed as a plain ViewModelProvider.Factory, unlike the two dedicated view-model factory types
  // beside it.
  private final Provider<ViewModelProvider.Factory> instructionVmFactoryProvider;

  private final Provider<OrderDetailsViewModelFactory> orderDetailsVmFactoryProvider;

  private final Provider<PassengerInfoViewModelFactory> passengerInfoVmFactoryProvider;

  private final Provider<TicketsSolutionFactory> ticketsSolutionFactoryProvider;

  public WizardSolutionFlowModule_FragmentFactoryFactory(WizardSolutionFlowModule module,
      Provider<ThemeProvider> themeProviderProvider,
      Provider<ViewModelProvider.Factory> instructionVmFactoryProvider,
      Provider<OrderDetailsViewModelFactory> orderDetailsVmFactoryProvider,
      Provider<PassengerInfoViewModelFactory> passengerInfoVmFactoryProvider,
      Provider<TicketsSolutionFactory> ticketsSolutionFactoryProvider) {
    this.module = module;
    this.themeProviderProvider = themeProviderProvider;
    this.instructionVmFactoryProvider = instructionVmFactoryProvider;
    this.orderDetailsVmFactoryProvider = orderDetailsVmFactoryProvider;
    this.passengerInfoVmFactoryProvider = passengerInfoVmFactoryProvider;
    this.ticketsSolutionFactoryProvider = ticketsSolutionFactoryProvider;
  }

  @Override
  public SolutionFragmentFactory get() {
    // The providers are asked in argument order on every call, so a provider that builds new
    // objects yields new ones each time.
    return fragmentFactory(module, themeProviderProvider.get(), instructionVmFactoryProvider.get(), orderDetailsVmFactoryProvider.get(), passengerInfoVmFactoryProvider.get(), ticketsSolutionFactoryProvider.get());
  }

  public static WizardSolutionFlowModule_FragmentFactoryFactory create(WizardSolutionFlowModule module,
      Provider<ThemeProvider> themeProviderProvider,
      Provider<ViewModelProvider.Factory> instructionVmFactoryProvider,
      Provider<OrderDetailsViewModelFactory> orderDetailsVmFactoryProvider,
      Provider<PassengerInfoViewModelFactory> passengerInfoVmFactoryProvider,
      Provider<TicketsSolutionFactory> ticketsSolutionFactoryProvider) {
    // Stores the module and providers only; nothing is resolved until get.
    return new WizardSolutionFlowModule_FragmentFactoryFactory(module, themeProviderProvider, instructionVmFactoryProvider, orderDetailsVmFactoryProvider, passengerInfoVmFactoryProvider, ticketsSolutionFactoryProvider);
  }

  public static SolutionFragmentFactory fragmentFactory(WizardSolutionFlowModule instance,
      ThemeProvider themeProvider,
      ViewModelProvider.Factory instructionVmFactory,
      OrderDetailsViewModelFactory orderDetailsVmFactory,
      PassengerInfoViewModelFactory passengerInfoVmFactory,
      TicketsSolutionFactory ticketsSolutionFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.fragmentFactory(themeProvider, instructionVmFactory, orderDetailsVmFactory, passengerInfoVmFactory, ticketsSolutionFactory));
  }
}
