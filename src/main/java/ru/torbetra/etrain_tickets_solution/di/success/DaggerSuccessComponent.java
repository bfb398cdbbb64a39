/*
 * Dagger component that builds a SuccessFragmentViewModel in three layers. The lowest layer is a
 * TicketListConstructor made by SuccessModule alone. Next is a TicketsListInteractor built from
 * the orders repository, tickets repository, that constructor and the order mapper. The top layer
 * is the view model, built from the output callback, the interactor and the stat manager. The
 * Builder must receive five instances; the module is optional. initialize wires providers in
 * dependency order, and each of the three module products is wrapped in DoubleCheck, giving one
 * instance of each per component.
 */
package ru.torbetra.etrain_tickets_solution.di.success;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.etrain_tickets_solution.domain.TicketListConstructor;
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractor;
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;
import ru.torbetra.etrain_tickets_solution.presentation.success.SuccessFragmentViewModel;
import ru.torbetra.etrain_tickets_solution.presentation.success.SuccessScreenOutput;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsOrderMapper;
import ru.torbetra.etrain_tickets_solution_core.data.repository.OrdersRepository;
import ru.torbetra.etrain_tickets_solution_core.data.repository.TicketsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSuccessComponent implements SuccessComponent {
  // All providers are assigned once in initialize.
  private Provider<TicketsRepository> ticketsRepositoryProvider;

  private Provider<TicketsOrderMapper> ticketsOrderMapperProvider;

  private Provider<OrdersRepository> ordersRepositoryProvider;

  private Provider<Function1<? super SuccessScreenOutput, Unit>> outputProvider;

  private Provider<TicketListConstructor> provideTicketsListConstructorProvider;

  private Provider<TicketsListInteractor> provideInteractorProvider;

  private Provider<TicketsStatManager> statManagerProvider;

  private Provider<SuccessFragmentViewModel> provideVmProvider;

  private DaggerSuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static SuccessComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Caller-supplied instances are wrapped so that every get returns the same object.
    this.outputProvider = InstanceFactory.create(builder.output);
    this.ordersRepositoryProvider = InstanceFactory.create(builder.ordersRepository);
    this.ticketsRepositoryProvider = InstanceFactory.create(builder.ticketsRepository);
    // The constructor comes before the interactor because the interactor factory receives this
    // provider reference.
    this.provideTicketsListConstructorProvider = DoubleCheck.provider(SuccessModule_ProvideTicketsListConstructorFactory.create(builder.successModule));
    this.ticketsOrderMapperProvider = InstanceFactory.create(builder.ticketsOrderMapper);
    // Any of its four dependency providers still null at this point would be stored as null and
    // fail on first get, so this line must follow 313 to 316.
    this.provideInteractorProvider = DoubleCheck.provider(SuccessModule_ProvideInteractorFactory.create(builder.successModule, ordersRepositoryProvider, ticketsRepositoryProvider, provideTicketsListConstructorProvider, ticketsOrderMapperProvider));
    this.statManagerProvider = InstanceFactory.create(builder.statManager);
    // The top of the graph; because the interactor is cached, every view model from this component
    // shares one interactor.
    this.provideVmProvider = DoubleCheck.provider(SuccessModule_ProvideVmFactory.create(builder.successModule, outputProvider, provideInteractorProvider, statManagerProvider));
  }

  @Override
  public SuccessFragmentViewModel getViewModel() {
    // The first call triggers the constructor, interactor and view model builds in that order;
    // later calls return the cached view model.
    return provideVmProvider.get();
  }

  // Reached only through builder(); each setter returns the builder itself for chaining.
  private static final class Builder implements SuccessComponent.Builder {
    private OrdersRepository ordersRepository;

    private TicketsOrderMapper ticketsOrderMapper;

    private SuccessModule successModule;

    private TicketsStatManager statManager;

    private Function1<? super SuccessScreenOutput, Unit> output;

    private TicketsRepository ticketsRepository;

    @Override
    public SuccessComponent build() {
      // A default SuccessModule fills in when none was set, so the module never causes build to
      // fail.
      if (successModule == null) {
        this.successModule = new SuccessModule();
      }
      // Required values are checked in this order. If both the mapper and the output are missing,
      // the mapper error is the one thrown.
      if (ticketsRepository == null) {
        throw new IllegalStateException(TicketsRepository.class.getCanonicalName() + " must be set");
      }
      if (ticketsOrderMapper == null) {
        throw new IllegalStateException(TicketsOrderMapper.class.getCanonicalName() + " must be set");
      }
      if (ordersRepository == null) {
        throw new IllegalStateException(OrdersRepository.class.getCanonicalName() + " must be set");
      }
      if (output == null) {
        throw new IllegalStateException(Function1.class.getCanonicalName() + " must be set");
      }
      if (statManager == null) {
        throw new IllegalStateException(TicketsStatManager.class.getCanonicalName() + " must be set");
      }
      // The builder passes itself in, so initialize reads its fields directly.
      return new DaggerSuccessComponent(this);
    }

    @Override
    public Builder ticketsRepository(TicketsRepository ticketsRepository) {
      // checkNotNull rejects null here rather than deferring the error to build.
      this.ticketsRepository = Preconditions.checkNotNull(ticketsRepository);
      return this;
    }

    @Override
    public Builder ticketsOrderMapper(TicketsOrderMapper ticketsOrderMapper) {
      this.ticketsOrderMapper = Preconditions.checkNotNull(ticketsOrderMapper);
      return this;
    }

    @Override
    public Builder ordersRepository(OrdersRepository ordersRepository) {
      this.ordersRepository = Preconditions.checkNotNull(ordersRepository);
      return this;
    }

    @Override
    public Builder output(Function1<? super SuccessScreenOutput, Unit> output) {
      this.output = Preconditions.checkNotNull(output);
      return this;
    }

    @Override
    public Builder statManager(TicketsStatManager ticketsStatManager) {
      this.statManager = Preconditions.checkNotNull(ticketsStatManager);
      return this;
    }

    @Override
    public Builder successModule(SuccessModule successModule) {
      // Replaces the default module that build would otherwise create.
      this.successModule = Preconditions.checkNotNull(successModule);
      return this;
    }
  }
}
