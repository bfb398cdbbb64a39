/*
 * Supplies an OrdersRepository to the Dagger graph by delegating to
 * TicketsSolutionCoreModule.orderRepository. Dagger calls get(), which goes through
 * provideInstance to pull one TicketsSolutionApi and one OrderResponseMapper from their providers.
 * It then hands both to proxyOrderRepository, which invokes the module and rejects a null result.
 * The factory keeps no instance, so each get() call repeats the whole chain.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrain_tickets_solution_core.data.api.TicketsSolutionApi;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.OrderResponseMapper;
import ru.torbetra.etrain_tickets_solution_core.data.repository.OrdersRepository;

public final class TicketsSolutionCoreModule_OrderRepositoryFactory implements Factory<OrdersRepository> {
  private final TicketsSolutionCoreModule module;

  private final Provider<TicketsSolutionApi> apiProvider;

  private final Provider<OrderResponseMapper> mapperProvider;

  public TicketsSolutionCoreModule_OrderRepositoryFactory(TicketsSolutionCoreModule module,
      Provider<TicketsSolutionApi> apiProvider, Provider<OrderResponseMapper> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrdersRepository get() {
    return provideInstance(module, apiProvider, mapperProvider);
  }

  public static OrdersRepository provideInstance(TicketsSolutionCoreModule module,
      Provider<TicketsSolutionApi> apiProvider, Provider<OrderResponseMapper> mapperProvider) {
    // The api provider is queried before the mapper provider, because Java evaluates arguments
    // left to right; each provider is asked once per call.
    return proxyOrderRepository(module, apiProvider.get(), mapperProvider.get());
  }

  public static TicketsSolutionCoreModule_OrderRepositoryFactory create(
      TicketsSolutionCoreModule module, Provider<TicketsSolutionApi> apiProvider,
      Provider<OrderResponseMapper> mapperProvider) {
    return new TicketsSolutionCoreModule_OrderRepositoryFactory(module, apiProvider, mapperProvider);
  }

  public static OrdersRepository proxyOrderRepository(TicketsSolutionCoreModule instance,
      TicketsSolutionApi api, OrderResponseMapper mapper) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(instance.orderRepository(api, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
