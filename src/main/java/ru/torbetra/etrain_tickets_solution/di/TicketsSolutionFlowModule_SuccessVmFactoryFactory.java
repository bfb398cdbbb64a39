/*
 * Produces the ViewModelProvider.Factory that the module's successVmFactory method builds from six
 * dependencies: coordinator, ticket update interactor, stats manager, success screen analytics,
 * the bdui provider and BduiSolutionIO. The constructor stores the providers without reading them.
 * Each get() resolves all six in that order and delegates to the static successVmFactory, so the
 * module is called anew on every request and nothing is cached here. The null check means callers
 * always receive a non-null factory.
 */
package ru.torbetra.etrain_tickets_solution.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionCoordinator;
import ru.torbetra.etrain_tickets_solution.analytics.userway.SuccessScreenAnalytics;
import ru.torbetra.etrain_tickets_solution.domain.interactor.UpdateTicketInteractor;
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;

public final class TicketsSolutionFlowModule_SuccessVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketsSolutionFlowModule module;

  private final Provider<TicketsSolutionCoordinator> coordinatorProvider;

  private final Provider<UpdateTicketInteractor> updateTicketInteractorProvider;

  private final Provider<TicketsStatManager> ticketsStatManagerProvider;

  private final Provider<SuccessScreenAnalytics> successScreenAnalyticsProvider;

  /**
   * EtrainTicketsBduiProvider is referenced without an import, so it resolves from this same di
   * package.
   */
  private final Provider<EtrainTicketsBduiProvider> bduiProvider;

  /**
   * Source of the BduiSolutionIO passed as the last argument to the module method.
   */
  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public TicketsSolutionFlowModule_SuccessVmFactoryFactory(TicketsSolutionFlowModule module,
      Provider<TicketsSolutionCoordinator> coordinatorProvider,
      Provider<UpdateTicketInteractor> updateTicketInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider,
      Provider<SuccessScreenAnalytics> successScreenAnalyticsProvider,
      Provider<EtrainTicketsBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
    this.updateTicketInteractorProvider = updateTicketInteractorProvider;
    this.ticketsStatManagerProvider = ticketsStatManagerProvider;
    this.successScreenAnalyticsProvider = successScreenAnalyticsProvider;
    this.bduiProvider = bduiProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // All six providers are resolved before the module method runs, so a failure in any provider
    // surfaces here rather than inside the view model factory.
    return successVmFactory(module, coordinatorProvider.get(), updateTicketInteractorProvider.get(), ticketsStatManagerProvider.get(), successScreenAnalyticsProvider.get(), bduiProvider.get(), bduiSolutionIOProvider.get());
  }

  public static TicketsSolutionFlowModule_SuccessVmFactoryFactory create(
      TicketsSolutionFlowModule module, Provider<TicketsSolutionCoordinator> coordinatorProvider,
      Provider<UpdateTicketInteractor> updateTicketInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider,
      Provider<SuccessScreenAnalytics> successScreenAnalyticsProvider,
      Provider<EtrainTicketsBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new TicketsSolutionFlowModule_SuccessVmFactoryFactory(module, coordinatorProvider, updateTicketInteractorProvider, ticketsStatManagerProvider, successScreenAnalyticsProvider, bduiProvider, bduiSolutionIOProvider);
  }

  /**
   * Static entry that takes already-resolved dependencies, for callers that do not need the
   * factory object; it throws NullPointerException when the module returns null.
   */
  public static ViewModelProvider.Factory successVmFactory(TicketsSolutionFlowModule instance,
      TicketsSolutionCoordinator coordinator,
      UpdateTicketInteractor updateTicketInteractor, TicketsStatManager ticketsStatManager,
      SuccessScreenAnalytics successScreenAnalytics, EtrainTicketsBduiProvider bdui,
      BduiSolutionIO bduiSolutionIO) {
    return Preconditions.checkNotNullFromProvides(instance.successVmFactory(coordinator, updateTicketInteractor, ticketsStatManager, successScreenAnalytics, bdui, bduiSolutionIO));
  }
}
