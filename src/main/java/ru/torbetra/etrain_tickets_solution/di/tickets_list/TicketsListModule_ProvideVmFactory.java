/*
 * Produces the TicketsListViewModel by delegating to the module's provideVm with the screen's
 * input stream, output callback, interactor and stat manager. get() passes the stored providers to
 * provideInstance, which resolves each one and hands the values to the proxy method. The proxy
 * method turns a null return into a NullPointerException. In the component, the interactor
 * provider given here is itself cached, so repeated view model builds would share one interactor.
 */
package ru.torbetra.etrain_tickets_solution.di.tickets_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractor;
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListInput;
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListOutput;
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListViewModel;

public final class TicketsListModule_ProvideVmFactory implements Factory<TicketsListViewModel> {
  private final TicketsListModule module;

  /**
   * The stream of screen events the view model receives.
   */
  private final Provider<Observable<TicketsListInput>> inputProvider;

  /**
   * The wildcard lets a callback that accepts any supertype of TicketsListOutput be supplied as
   * the view model's output listener.
   */
  private final Provider<Function1<? super TicketsListOutput, Unit>> outputProvider;

  private final Provider<TicketsListInteractor> ticketsListInteractorProvider;

  private final Provider<TicketsStatManager> ticketsStatManagerProvider;

  public TicketsListModule_ProvideVmFactory(
      TicketsListModule module,
      Provider<Observable<TicketsListInput>> inputProvider,
      Provider<Function1<? super TicketsListOutput, Unit>> outputProvider,
      Provider<TicketsListInteractor> ticketsListInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
    this.outputProvider = outputProvider;
    this.ticketsListInteractorProvider = ticketsListInteractorProvider;
    this.ticketsStatManagerProvider = ticketsStatManagerProvider;
  }

  @Override
  public TicketsListViewModel get() {
    // Each call builds a new view model through the module; the component's DoubleCheck wrapper is
    // what makes getViewModel return one instance.
    return provideInstance(
        module,
        inputProvider,
        outputProvider,
        ticketsListInteractorProvider,
        ticketsStatManagerProvider);
  }

  public static TicketsListViewModel provideInstance(
      TicketsListModule module,
      Provider<Observable<TicketsListInput>> inputProvider,
      Provider<Function1<? super TicketsListOutput, Unit>> outputProvider,
      Provider<TicketsListInteractor> ticketsListInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider) {
    // Reading the interactor provider here is what first triggers interactor creation when the
    // component's view model is requested.
    return proxyProvideVm(
        module,
        inputProvider.get(),
        outputProvider.get(),
        ticketsListInteractorProvider.get(),
        ticketsStatManagerProvider.get());
  }

  public static TicketsListModule_ProvideVmFactory create(
      TicketsListModule module,
      Provider<Observable<TicketsListInput>> inputProvider,
      Provider<Function1<? super TicketsListOutput, Unit>> outputProvider,
      Provider<TicketsListInteractor> ticketsListInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider) {
    return new TicketsListModule_ProvideVmFactory(
        module,
        inputProvider,
        outputProvider,
        ticketsListInteractorProvider,
        ticketsStatManagerProvider);
  }

  public static TicketsListViewModel proxyProvideVm(
      TicketsListModule instance,
      Observable<TicketsListInput> input,
      Function1<? super TicketsListOutput, Unit> output,
      TicketsListInteractor ticketsListInteractor,
      TicketsStatManager statManager) {
    // A null view model from the module stops here with this message rather than being returned to
    // getViewModel.
    return Preconditions.checkNotNull(
        instance.provideVm(input, output, ticketsListInteractor, statManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
