/*
 * Assembles the tickets core object graph for dependency injection. A Builder collects a module,
 * which defaults to a new TicketsSolutionCoreModule, and a required dependencies object that
 * supplies context, auth data, app version, server and stand values from outside. The component
 * then wires one provider per binding in initialize and wraps the module bindings in DoubleCheck,
 * so each is built at most once per component, on its first request. The public getters just pull
 * from those providers, so nothing is constructed until a getter or a dependent binding asks for
 * it.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.torbetra.etrain_foundation.provider.AppVersionProvider;
import ru.torbetra.etrain_foundation.provider.AuthDataProvider;
import ru.torbetra.etrain_foundation.provider.ServerProvider;
import ru.torbetra.etrain_foundation.provider.StandProvider;
import ru.torbetra.etrain_tickets_solution_core.data.api.TicketsSolutionApi;
import ru.torbetra.etrain_tickets_solution_core.data.db.TicketsDao;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.ApiMapper;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.OrderRequestMapper;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.OrderResponseMapper;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.PaymentMapper;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.PaymentResponseMapper;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsEntityMapper;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsMapper;
import ru.torbetra.etrain_tickets_solution_core.data.repository.PaymentRepository;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.CppkNfcDelegate;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.CppkNfcDelegateImpl_Factory;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.TicketActivationInteractor;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.RemoteTicketsRepo;

public final class DaggerTicketsSolutionCoreComponent {
  private DaggerTicketsSolutionCoreComponent() {
  }

  /**
   * Entry point; the returned builder must be given a dependencies object before build() is
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder for TicketsSolutionCoreComponent.
   */
  public static final class Builder {
    /**
     * Optional: stays null until set, and build() replaces a null with a default module.
     */
    private TicketsSolutionCoreModule ticketsSolutionCoreModule;

    /**
     * Required: build() fails if this is still null.
     */
    private TicketsSolutionCoreDependencies ticketsSolutionCoreDependencies;

    private Builder() {
    }

    public Builder ticketsSolutionCoreModule(TicketsSolutionCoreModule module) {
      // Passing null here fails at once instead of falling back to the default module.
      this.ticketsSolutionCoreModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder ticketsSolutionCoreDependencies(
        TicketsSolutionCoreDependencies ticketsSolutionCoreDependencies) {
      // Null is rejected at once, so build() can only catch a missing dependencies object when
      // this setter was never called.
      this.ticketsSolutionCoreDependencies = Preconditions.checkNotNull(ticketsSolutionCoreDependencies);
      return this;
    }

    public TicketsSolutionCoreComponent build() {
      // A missing module is replaced by one built with its no-argument constructor.
      if (ticketsSolutionCoreModule == null) {
        this.ticketsSolutionCoreModule = new TicketsSolutionCoreModule();
      }
      // Throws IllegalStateException naming the missing type if ticketsSolutionCoreDependencies
      // was never supplied.
      Preconditions.checkBuilderRequirement(ticketsSolutionCoreDependencies, TicketsSolutionCoreDependencies.class);
      return new TicketsSolutionCoreComponentImpl(ticketsSolutionCoreModule, ticketsSolutionCoreDependencies);
    }
  }

  /**
   * Holds every provider as a field so that a binding built once can be shared between the getters
   * and other bindings; the same TicketsMapper instance, for example, reaches the remote
   * repository, the payment interactor and getTicketsMapper.
   */
  private static final class TicketsSolutionCoreComponentImpl implements TicketsSolutionCoreComponent {
    private final TicketsSolutionCoreComponentImpl ticketsSolutionCoreComponentImpl = this;

    Provider<TicketsMapper> ticketsMapperProvider;

    Provider<Interceptor> installationIdInterceptorProvider;

    Provider<AuthDataProvider> getAuthDataProvider;

    Provider<Interceptor> tokenInterceptorProvider;

    Provider<AppVersionProvider> getAppVersionProvider;

    Provider<Interceptor> userAgentInterceptorProvider;

    /**
     * Shared HTTP client built from the three interceptors above; only the API binding uses it.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<ServerProvider> getServerProvider;

    Provider<StandProvider> getStandProvider;

    Provider<TicketsSolutionApi> provideWizardApiProvider;

    Provider<ApiMapper> apiMapperProvider;

    Provider<OrderResponseMapper> orderResponseMapperProvider;

    Provider<OrderRequestMapper> orderRequestMapperProvider;

    Provider<RemoteTicketsRepo> remoteTicketRepoProvider;

    Provider<PaymentResponseMapper> paymentResponseMapperProvider;

    Provider<PaymentRepository> paymentRepositoryProvider;

    Provider<TicketsEntityMapper> ticketsEntityMapperProvider;

    Provider<Context> getContextProvider;

    Provider<TicketsDao> provideTicketsDaoProvider;

    Provider<LocalTicketsRepo> ticketsRepositoryProvider;

    Provider<PaymentMapper> paymentMapperProvider;

    Provider<PaymentInteractor> providePaymentInteractorProvider;

    Provider<CppkNfcDelegate> bindCppkNfcDelegateProvider;

    Provider<TicketActivationInteractor> provideTicketActivationInteractorProvider;

    TicketsSolutionCoreComponentImpl(TicketsSolutionCoreModule ticketsSolutionCoreModuleParam,
        TicketsSolutionCoreDependencies ticketsSolutionCoreDependencies) {

      // All providers are wired here before any getter can run, so getters never see a null field.
      initialize(ticketsSolutionCoreModuleParam, ticketsSolutionCoreDependencies);
    }

    /**
     * Order matters: each create() call captures the provider fields it is given, so a provider
     * must be assigned before any later line passes it on; moving a line above its inputs would
     * hand a null provider to a factory, which would then fail on its first get().
     */
    private void initialize(final TicketsSolutionCoreModule ticketsSolutionCoreModuleParam,
        final TicketsSolutionCoreDependencies ticketsSolutionCoreDependencies) {
      // Each DoubleCheck wrapper caches its first result and returns it on later calls, and it
      // locks so that concurrent first requests still create only one instance.
      this.ticketsMapperProvider = DoubleCheck.provider(TicketsSolutionCoreModule_TicketsMapperFactory.create(ticketsSolutionCoreModuleParam));
      // The adapters over the dependencies object are not cached, so each get() on them asks the
      // dependencies object again.
      this.getAuthDataProvider = new GetAuthDataProviderProvider(ticketsSolutionCoreDependencies);
      this.installationIdInterceptorProvider = DoubleCheck.provider(TicketsSolutionCoreModule_InstallationIdInterceptorFactory.create(ticketsSolutionCoreModuleParam, getAuthDataProvider));
      this.tokenInterceptorProvider = DoubleCheck.provider(TicketsSolutionCoreModule_TokenInterceptorFactory.create(ticketsSolutionCoreModuleParam, getAuthDataProvider));
      this.getAppVersionProvider = new GetAppVersionProviderProvider(ticketsSolutionCoreDependencies);
      this.userAgentInterceptorProvider = DoubleCheck.provider(TicketsSolutionCoreModule_UserAgentInterceptorFactory.create(ticketsSolutionCoreModuleParam, getAppVersionProvider));
      // Interceptors are passed in the order installation id, token, user agent; the module method
      // decides how that order reaches the client.
      this.provideOkHttpClientProvider = DoubleCheck.provider(TicketsSolutionCoreModule_ProvideOkHttpClientFactory.create(ticketsSolutionCoreModuleParam, installationIdInterceptorProvider, tokenInterceptorProvider, userAgentInterceptorProvider));
      this.getServerProvider = new GetServerProviderProvider(ticketsSolutionCoreDependencies);
      this.getStandProvider = new GetStandProviderProvider(ticketsSolutionCoreDependencies);
      // Building the API needs the client plus the server and stand values from the dependencies
      // object.
      this.provideWizardApiProvider = DoubleCheck.provider(TicketsSolutionCoreModule_ProvideWizardApiFactory.create(ticketsSolutionCoreModuleParam, provideOkHttpClientProvider, getServerProvider, getStandProvider));
      this.apiMapperProvider = DoubleCheck.provider(TicketsSolutionCoreModule_ApiMapperFactory.create(ticketsSolutionCoreModuleParam));
      // ApiMapper is shared: this order response mapper and, below, the payment response mapper
      // receive the same cached instance.
      this.orderResponseMapperProvider = DoubleCheck.provider(TicketsSolutionCoreModule_OrderResponseMapperFactory.create(ticketsSolutionCoreModuleParam, apiMapperProvider));
      this.orderRequestMapperProvider = DoubleCheck.provider(TicketsSolutionCoreModule_OrderRequestMapperFactory.create(ticketsSolutionCoreModuleParam));
      // The remote repository combines the API with three mappers, including the shared
      // TicketsMapper.
      this.remoteTicketRepoProvider = DoubleCheck.provider(TicketsSolutionCoreModule_RemoteTicketRepoFactory.create(ticketsSolutionCoreModuleParam, provideWizardApiProvider, orderResponseMapperProvider, ticketsMapperProvider, orderRequestMapperProvider));
      this.paymentResponseMapperProvider = DoubleCheck.provider(TicketsSolutionCoreModule_PaymentResponseMapperFactory.create(ticketsSolutionCoreModuleParam, apiMapperProvider));
      this.paymentRepositoryProvider = DoubleCheck.provider(TicketsSolutionCoreModule_PaymentRepositoryFactory.create(ticketsSolutionCoreModuleParam, provideWizardApiProvider, paymentResponseMapperProvider));
      this.ticketsEntityMapperProvider = DoubleCheck.provider(TicketsSolutionCoreModule_TicketsEntityMapperFactory.create(ticketsSolutionCoreModuleParam));
      this.getContextProvider = new GetContextProvider(ticketsSolutionCoreDependencies);
      // The tickets DAO is the only binding that needs the Android Context.
      this.provideTicketsDaoProvider = DoubleCheck.provider(TicketsSolutionCoreModule_ProvideTicketsDaoFactory.create(ticketsSolutionCoreModuleParam, getContextProvider));
      this.ticketsRepositoryProvider = DoubleCheck.provider(TicketsSolutionCoreModule_TicketsRepositoryFactory.create(ticketsSolutionCoreModuleParam, ticketsEntityMapperProvider, provideTicketsDaoProvider));
      this.paymentMapperProvider = DoubleCheck.provider(TicketsSolutionCoreModule_PaymentMapperFactory.create(ticketsSolutionCoreModuleParam));
      // The payment interactor joins the API-backed payment repository, the local tickets
      // repository, the payment mapper and the shared TicketsMapper.
      this.providePaymentInteractorProvider = DoubleCheck.provider(TicketsSolutionCoreModule_ProvidePaymentInteractorFactory.create(ticketsSolutionCoreModuleParam, paymentRepositoryProvider, ticketsRepositoryProvider, paymentMapperProvider, ticketsMapperProvider));
      // The raw cast lets the factory for CppkNfcDelegateImpl serve as the provider for the
      // CppkNfcDelegate interface; this binding does not go through the module.
      this.bindCppkNfcDelegateProvider = DoubleCheck.provider((Provider) CppkNfcDelegateImpl_Factory.create());
      // Ticket activation reuses the same cached remote repository that getRemoteTicketsRepo
      // returns.
      this.provideTicketActivationInteractorProvider = DoubleCheck.provider(TicketsSolutionCoreModule_ProvideTicketActivationInteractorFactory.create(ticketsSolutionCoreModuleParam, remoteTicketRepoProvider));
    }

    @Override
    public TicketsMapper getTicketsMapper() {
      // Getters return the cached per-component instance, creating it and everything it depends on
      // during the first call.
      return ticketsMapperProvider.get();
    }

    @Override
    public PaymentInteractor getPaymentInteractor() {
      // A first call here can build the client, the API, the tickets DAO and several mappers at
      // once, since the interactor needs both repositories.
      return providePaymentInteractorProvider.get();
    }

    @Override
    public CppkNfcDelegate getCppkNfcDelegate() {
      return bindCppkNfcDelegateProvider.get();
    }

    @Override
    public TicketActivationInteractor getTicketActivationInteractor() {
      return provideTicketActivationInteractorProvider.get();
    }

    @Override
    public RemoteTicketsRepo getRemoteTicketsRepo() {
      return remoteTicketRepoProvider.get();
    }

    @Override
    public LocalTicketsRepo getLocalTicketsRepo() {
      return ticketsRepositoryProvider.get();
    }

    /**
     * Each nested adapter turns a getter on the dependencies object into a Provider, so module
     * factories can depend on outside values in the same way as on internal bindings.
     */
    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final TicketsSolutionCoreDependencies ticketsSolutionCoreDependencies;

      GetAuthDataProviderProvider(TicketsSolutionCoreDependencies ticketsSolutionCoreDependencies) {
        this.ticketsSolutionCoreDependencies = ticketsSolutionCoreDependencies;
      }

      @Override
      public AuthDataProvider get() {
        // Throws NullPointerException if the dependencies object returns null for this value.
        return Preconditions.checkNotNullFromComponent(ticketsSolutionCoreDependencies.getAuthDataProvider());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final TicketsSolutionCoreDependencies ticketsSolutionCoreDependencies;

      GetContextProvider(TicketsSolutionCoreDependencies ticketsSolutionCoreDependencies) {
        this.ticketsSolutionCoreDependencies = ticketsSolutionCoreDependencies;
      }

      @Override
      public Context get() {
        // The same null check applies here; a null Context fails at this point when the tickets
        // DAO is first built.
        return Preconditions.checkNotNullFromComponent(ticketsSolutionCoreDependencies.getContext());
      }
    }

    private static final class GetServerProviderProvider implements Provider<ServerProvider> {
      private final TicketsSolutionCoreDependencies ticketsSolutionCoreDependencies;

      GetServerProviderProvider(TicketsSolutionCoreDependencies ticketsSolutionCoreDependencies) {
        this.ticketsSolutionCoreDependencies = ticketsSolutionCoreDependencies;
      }

      @Override
      public ServerProvider get() {
        // Not cached here, but since the API binding is cached, this value is read only when the
        // API is first built.
        return Preconditions.checkNotNullFromComponent(ticketsSolutionCoreDependencies.getServerProvider());
      }
    }

    private static final class GetStandProviderProvider implements Provider<StandProvider> {
      private final TicketsSolutionCoreDependencies ticketsSolutionCoreDependencies;

      GetStandProviderProvider(TicketsSolutionCoreDependencies ticketsSolutionCoreDependencies) {
        this.ticketsSolutionCoreDependencies = ticketsSolutionCoreDependencies;
      }

      @Override
      public StandProvider get() {
        // Like the server value, the stand value is read only when the API is first built.
        return Preconditions.checkNotNullFromComponent(ticketsSolutionCoreDependencies.getStandProvider());
      }
    }

    private static final class GetAppVersionProviderProvider implements Provider<AppVersionProvider> {
      private final TicketsSolutionCoreDependencies ticketsSolutionCoreDependencies;

      GetAppVersionProviderProvider(TicketsSolutionCoreDependencies ticketsSolutionCoreDependencies) {
        this.ticketsSolutionCoreDependencies = ticketsSolutionCoreDependencies;
      }

      @Override
      public AppVersionProvider get() {
        // Read when the user agent interceptor is first built; that interceptor is cached
        // afterwards.
        return Preconditions.checkNotNullFromComponent(ticketsSolutionCoreDependencies.getAppVersionProvider());
      }
    }
  }
}
