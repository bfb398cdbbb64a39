/*
 * Dagger factory for SuccessFragmentViewModel that passes the output callback, the
 * TicketsListInteractor and the stat manager into SuccessModule.provideVm. get calls
 * provideInstance, which resolves the three providers in order, and that hands the values to
 * proxyProvideVm, which calls the module and checks the result. Nothing is cached here; repeat get
 * calls produce new view models unless the caller wraps the factory, as DaggerSuccessComponent
 * does with DoubleCheck.
 */
package ru.torbetra.etrain_tickets_solution.di.success;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractor;
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;
import ru.torbetra.etrain_tickets_solution.presentation.success.SuccessFragmentViewModel;
import ru.torbetra.etrain_tickets_solution.presentation.success.SuccessScreenOutput;

@SuppressWarnings("all")
public final class SuccessModule_ProvideVmFactory implements Factory<SuccessFragmentViewModel> {
  private final SuccessModule module;

  private final Provider<Function1<? super SuccessScreenOutput, Unit>> outputProvider;

  /**
   * Supplies the interactor built by SuccessModule_ProvideInteractorFactory when wired in
   * DaggerSuccessComponent.
   */
  private final Provider<TicketsListInteractor> successInteractorProvider;

  private final Provider<TicketsStatManager> ticketsStatManagerProvider;

  public SuccessModule_ProvideVmFactory(SuccessModule module,
      Provider<Function1<? super SuccessScreenOutput, Unit>> outputProvider,
      Provider<TicketsListInteractor> successInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.successInteractorProvider = successInteractorProvider;
    this.ticketsStatManagerProvider = ticketsStatManagerProvider;
  }

  @Override
  public SuccessFragmentViewModel get() {
    // Routes through the static method so that instance and static callers share one construction
    // path.
    return provideInstance(module, outputProvider, successInteractorProvider, ticketsStatManagerProvider);
  }

  public static SuccessFragmentViewModel provideInstance(SuccessModule module,
      Provider<Function1<? super SuccessScreenOutput, Unit>> outputProvider,
      Provider<TicketsListInteractor> successInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider) {
    // The interactor provider is resolved here, which may in turn build the constructor and
    // interactor on first use.
    return proxyProvideVm(module, outputProvider.get(), successInteractorProvider.get(), ticketsStatManagerProvider.get());
  }

  public static SuccessModule_ProvideVmFactory create(SuccessModule module,
      Provider<Function1<? super SuccessScreenOutput, Unit>> outputProvider,
      Provider<TicketsListInteractor> successInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider) {
    // No provider is resolved at creation time; work is deferred to get.
    return new SuccessModule_ProvideVmFactory(module, outputProvider, successInteractorProvider, ticketsStatManagerProvider);
  }

  public static SuccessFragmentViewModel proxyProvideVm(SuccessModule instance,
      Function1<? super SuccessScreenOutput, Unit> output,
      TicketsListInteractor successInteractor, TicketsStatManager ticketsStatManager) {
    // A null from provideVm becomes a NullPointerException with this message, so callers never
    // receive a null view model.
    return Preconditions.checkNotNull(instance.provideVm(output, successInteractor, ticketsStatManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
