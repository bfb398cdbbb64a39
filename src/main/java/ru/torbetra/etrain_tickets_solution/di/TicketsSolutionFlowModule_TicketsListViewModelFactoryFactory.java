/*
 * Supplies the ViewModelProvider.Factory that the module's ticketsListViewModelFactory method
 * builds from eight dependencies: an event relay, the coordinator, tickets list and ticket update
 * interactors, the stats manager, a custom banner interactor, the bdui provider and
 * BduiSolutionIO. Nothing is resolved at construction; each get() reads all eight providers left
 * to right and passes them to the static ticketsListViewModelFactory, which calls the module and
 * rejects a null result. Because the events relay comes through a Provider, whether the view model
 * factory shares a relay with other consumers depends on how that provider is bound.
 */
package ru.torbetra.etrain_tickets_solution.di;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionCoordinator;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionEvent;
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractor;
import ru.torbetra.etrain_tickets_solution.domain.interactor.UpdateTicketInteractor;
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;
import ru.torbetra.etrains.custom_banner.domain.CustomBannerInteractor;

public final class TicketsSolutionFlowModule_TicketsListViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketsSolutionFlowModule module;

  /**
   * PublishRelay of TicketsSolutionEvent: it emits only to subscribers present at each accept and,
   * unlike an Rx Subject, carries no terminal error or completion.
   */
  private final Provider<PublishRelay<TicketsSolutionEvent>> eventsProvider;

  private final Provider<TicketsSolutionCoordinator> coordinatorProvider;

  private final Provider<TicketsListInteractor> ticketsListInteractorProvider;

  private final Provider<UpdateTicketInteractor> updateTicketInteractorProvider;

  private final Provider<TicketsStatManager> ticketsStatManagerProvider;

  /**
   * Custom banner interactor, the one dependency here drawn from the etrains custom_banner package
   * rather than this solution's own packages.
   */
  private final Provider<CustomBannerInteractor> customBannerInteractorProvider;

  /**
   * As in the success screen factory, EtrainTicketsBduiProvider is used by simple name and
   * resolves from this di package.
   */
  private final Provider<EtrainTicketsBduiProvider> bduiProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public TicketsSolutionFlowModule_TicketsListViewModelFactoryFactory(
      TicketsSolutionFlowModule module,
      Provider<PublishRelay<TicketsSolutionEvent>> eventsProvider,
      Provider<TicketsSolutionCoordinator> coordinatorProvider,
      Provider<TicketsListInteractor> ticketsListInteractorProvider,
      Provider<UpdateTicketInteractor> updateTicketInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider,
      Provider<CustomBannerInteractor> customBannerInteractorProvider,
      Provider<EtrainTicketsBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.eventsProvider = eventsProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.ticketsListInteractorProvider = ticketsListInteractorProvider;
    this.updateTicketInteractorProvider = updateTicketInteractorProvider;
    this.ticketsStatManagerProvider = ticketsStatManagerProvider;
    this.customBannerInteractorProvider = customBannerInteractorProvider;
    this.bduiProvider = bduiProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Events are read first and BduiSolutionIO last; if any provider throws, the remaining ones
    // are not read and no factory is returned.
    return ticketsListViewModelFactory(module, eventsProvider.get(), coordinatorProvider.get(), ticketsListInteractorProvider.get(), updateTicketInteractorProvider.get(), ticketsStatManagerProvider.get(), customBannerInteractorProvider.get(), bduiProvider.get(), bduiSolutionIOProvider.get());
  }

  public static TicketsSolutionFlowModule_TicketsListViewModelFactoryFactory create(
      TicketsSolutionFlowModule module,
      Provider<PublishRelay<TicketsSolutionEvent>> eventsProvider,
      Provider<TicketsSolutionCoordinator> coordinatorProvider,
      Provider<TicketsListInteractor> ticketsListInteractorProvider,
      Provider<UpdateTicketInteractor> updateTicketInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider,
      Provider<CustomBannerInteractor> customBannerInteractorProvider,
      Provider<EtrainTicketsBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new TicketsSolutionFlowModule_TicketsListViewModelFactoryFactory(module, eventsProvider, coordinatorProvider, ticketsListInteractorProvider, updateTicketInteractorProvider, ticketsStatManagerProvider, customBannerInteractorProvider, bduiProvider, bduiSolutionIOProvider);
  }

  /**
   * Static variant for callers that already hold the values; throws NullPointerException when the
   * module method returns null.
   */
  public static ViewModelProvider.Factory ticketsListViewModelFactory(
      TicketsSolutionFlowModule instance, PublishRelay<TicketsSolutionEvent> events,
      TicketsSolutionCoordinator coordinator, TicketsListInteractor ticketsListInteractor,
      UpdateTicketInteractor updateTicketInteractor, TicketsStatManager ticketsStatManager,
      CustomBannerInteractor customBannerInteractor, EtrainTicketsBduiProvider bdui,
      BduiSolutionIO bduiSolutionIO) {
    return Preconditions.checkNotNullFromProvides(instance.ticketsListViewModelFactory(events, coordinator, ticketsListInteractor, updateTicketInteractor, ticketsStatManager, customBannerInteractor, bdui, bduiSolutionIO));
  }
}
