/*
 * Wires the tickets-list screen's object graph. A builder collects the screen's input stream,
 * output callback, two repositories, an order mapper and a stat manager, and the component wraps
 * each of these in a provider. It then chains module factories: the view model's factory pulls the
 * interactor, and the interactor's factory pulls the repositories, the list constructor and the
 * mapper. The list constructor, interactor and view model providers are wrapped in DoubleCheck, so
 * each is built once per component on first request and reused afterwards. getViewModel is the
 * single entry point that triggers the chain.
 */
package ru.torbetra.etrain_tickets_solution.di.tickets_list;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.etrain_tickets_solution.domain.TicketListConstructor;
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractor;
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListInput;
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListOutput;
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListViewModel;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsOrderMapper;
import ru.torbetra.etrain_tickets_solution_core.data.repository.OrdersRepository;
import ru.torbetra.etrain_tickets_solution_core.data.repository.TicketsRepository;

/**
 * One instance holds one independent set of cached objects, so two components built from separate
 * builders yield two distinct view models.
 */
public final class DaggerTicketsListComponent implements TicketsListComponent {
  private Provider<OrdersRepository> ordersRepositoryProvider;

  private Provider<TicketsRepository> ticketsRepositoryProvider;

  private Provider<TicketListConstructor> provideTicketsListConstructorProvider;

  private Provider<TicketsOrderMapper> ticketsOrderMapperProvider;

  private Provider<TicketsListInteractor> provideTicketListInteractorProvider;

  private Provider<TicketsStatManager> statManagerProvider;

  private Provider<Observable<TicketsListInput>> inputProvider;

  private Provider<Function1<? super TicketsListOutput, Unit>> outputProvider;

  /**
   * Top of the provider chain; reading it is what lazily creates the interactor and list
   * constructor beneath it.
   */
  private Provider<TicketsListViewModel> provideVmProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked every mandatory value.
   */
  private DaggerTicketsListComponent(Builder builder) {
    initialize(builder);
  }

  public static TicketsListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.inputProvider = InstanceFactory.create(builder.input);

    this.outputProvider = InstanceFactory.create(builder.output);

    this.ordersRepositoryProvider = InstanceFactory.create(builder.ordersRepository);

    this.ticketsRepositoryProvider = InstanceFactory.create(builder.ticketsRepository);

    // Takes no providers, since the list constructor depends on the module alone.
    this.provideTicketsListConstructorProvider =
        DoubleCheck.provider(
            TicketsListModule_ProvideTicketsListConstructorFactory.create(
                builder.ticketsListModule));

    this.ticketsOrderMapperProvider = InstanceFactory.create(builder.ticketsOrderMapper);

    this.provideTicketListInteractorProvider =
        DoubleCheck.provider(
            TicketsListModule_ProvideTicketListInteractorFactory.create(
                builder.ticketsListModule,
                ordersRepositoryProvider,
                ticketsRepositoryProvider,
                provideTicketsListConstructorProvider,
                ticketsOrderMapperProvider));

    this.statManagerProvider = InstanceFactory.create(builder.statManager);

    this.provideVmProvider =
        DoubleCheck.provider(
            TicketsListModule_ProvideVmFactory.create(
                builder.ticketsListModule,
                inputProvider,
                outputProvider,
                provideTicketListInteractorProvider,
                statManagerProvider));
  }

  @Override
  public TicketsListViewModel getViewModel() {
    // The first call builds the whole chain; later calls return the same view model cached by
    // DoubleCheck.
    return provideVmProvider.get();
  }

  private static final class Builder implements TicketsListComponent.Builder {
    private TicketsListModule ticketsListModule;

    private Observable<TicketsListInput> input;

    private Function1<? super TicketsListOutput, Unit> output;

    private OrdersRepository ordersRepository;

    private TicketsRepository ticketsRepository;

    private TicketsOrderMapper ticketsOrderMapper;

    private TicketsStatManager statManager;

    @Override
    public TicketsListComponent build() {
      // The module is the only optional value: a default instance is made when none was supplied,
      // while the six other values are mandatory.
      if (ticketsListModule == null) {
        this.ticketsListModule = new TicketsListModule();
      }
      // Checks run in this order, so only the first missing value is reported. For example, if
      // both input and statManager are unset, the message names io.reactivex.Observable, the type
      // rather than the setter.
      if (input == null) {
        throw new IllegalStateException(Observable.class.getCanonicalName() + " must be set");
      }
      if (output == null) {
        throw new IllegalStateException(Function1.class.getCanonicalName() + " must be set");
      }
      if (ordersRepository == null) {
        throw new IllegalStateException(OrdersRepository.class.getCanonicalName() + " must be set");
      }
      if (ticketsRepository == null) {
        throw new IllegalStateException(
            TicketsRepository.class.getCanonicalName() + " must be set");
      }
      if (ticketsOrderMapper == null) {
        throw new IllegalStateException(
            TicketsOrderMapper.class.getCanonicalName() + " must be set");
      }
      if (statManager == null) {
        throw new IllegalStateException(
            TicketsStatManager.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketsListComponent(this);
    }

    @Override
    public Builder input(Observable<TicketsListInput> inputObservable) {
      // Each setter rejects null at once, replaces any earlier value when called again, and
      // returns the builder for chaining.
      this.input = Preconditions.checkNotNull(inputObservable);
      return this;
    }

    @Override
    public Builder output(Function1<? super TicketsListOutput, Unit> outputListener) {
      this.output = Preconditions.checkNotNull(outputListener);
      return this;
    }

    @Override
    public Builder ordersRepository(OrdersRepository ordersRepository) {
      this.ordersRepository = Preconditions.checkNotNull(ordersRepository);
      return this;
    }

    @Override
    public Builder ticketsRepository(TicketsRepository ticketsRepository) {
      this.ticketsRepository = Preconditions.checkNotNull(ticketsRepository);
      return this;
    }

    @Override
    public Builder ticketsOrderMapper(TicketsOrderMapper mapper) {
      this.ticketsOrderMapper = Preconditions.checkNotNull(mapper);
      return this;
    }

    @Override
    public Builder statManager(TicketsStatManager statManager) {
      this.statManager = Preconditions.checkNotNull(statManager);
      return this;
    }

    @Override
    public Builder ticketsListModule(TicketsListModule ticketsListModule) {
      this.ticketsListModule = Preconditions.checkNotNull(ticketsListModule);
      return this;
    }
  }
}
