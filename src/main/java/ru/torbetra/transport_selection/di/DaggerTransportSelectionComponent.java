/*
 * Wires the transport selection screen's object graph. The nested Factory checks its two inputs
 * and builds a TransportSelectionComponentImpl, whose initialize links adapters over
 * TransportSelectionSolutionDependencies, the given TransportSelectionConfig and the feature's own
 * factories into a chain that ends at TransportSelectionViewModel. Wiring constructs none of the
 * feature objects; they appear when getViewModel() first pulls through the chain. Providers
 * wrapped in DoubleCheck hold one object per component, and the adapters ask the dependencies
 * object again on every get().
 */
package ru.torbetra.transport_selection.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.transport_selection.analytics.TransportSelectionAnalytics;
import ru.torbetra.transport_selection.analytics.TransportSelectionAnalytics_Factory;
import ru.torbetra.transport_selection.analytics.userway.TransportSelectionUserWayAnalytics;
import ru.torbetra.transport_selection.analytics.userway.TransportSelectionUserWayAnalytics_Factory;
import ru.torbetra.transport_selection.contract.TransportSelectionConfig;
import ru.torbetra.transport_selection.contract.TransportSelectionSolutionDependencies;
import ru.torbetra.transport_selection.contract.TransportSelectionSolutionIO;
import ru.torbetra.transport_selection.data.TransportSelectionApi;
import ru.torbetra.transport_selection.data.TransportSelectionRepositoryImpl;
import ru.torbetra.transport_selection.data.TransportSelectionRepositoryImpl_Factory;
import ru.torbetra.transport_selection.data.mapper.TransportSelectionResponseMapper;
import ru.torbetra.transport_selection.data.mapper.TransportSelectionResponseMapper_Factory;
import ru.torbetra.transport_selection.presentation.TransportSelectionViewModel;
import ru.torbetra.transport_selection.presentation.TransportSelectionViewModel_Factory;
import ru.torbetra.transport_selection.presentation.analytics.TransportSelectionScreenAnalyticsHandler;
import ru.torbetra.transport_selection.presentation.analytics.TransportSelectionScreenAnalyticsHandler_Factory;
import ru.torbetra.transport_selection.presentation.builder.TransportSelectionViewStateBuilder;
import ru.torbetra.transport_selection.presentation.builder.TransportSelectionViewStateBuilder_Factory;
import ru.torbetra.transport_selection.presentation.handler.TransportSelectionCommandHandler;
import ru.torbetra.transport_selection.presentation.handler.TransportSelectionCommandHandler_Factory;
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionDomainReducer_Factory;
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionReducer;
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionReducer_Factory;
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionUiReducer_Factory;
import ru.torbetra.transport_selection.presentation.store.TransportSelectionStoreFactory;
import ru.torbetra.transport_selection.presentation.store.TransportSelectionStoreFactory_Factory;

/**
 * The private constructor keeps this holder from being instantiated, so factory() is the only way
 * in.
 */
public final class DaggerTransportSelectionComponent {
    private DaggerTransportSelectionComponent() {
    }

    /**
     * Each call returns a new stateless Factory. A separate component with its own scoped objects
     * is created only by build().
     */
    public static TransportSelectionComponent.Factory factory() {
        return new Factory();
    }

    /**
     * The Provider fields below are filled once by initialize and then only read, so one component
     * keeps one set of scoped objects. For example, calling getViewModel() twice gives the same
     * view model, while a second component built through factory() gets its own.
     */
    private static final class TransportSelectionComponentImpl implements TransportSelectionComponent {
        Provider<TransportSelectionSolutionIO> getSolutionIOProvider;
        Provider<LocaleProvider> getLocaleProvider;
        Provider<PriceFormatter> providePriceFormatterProvider;
        Provider<TransportSelectionViewStateBuilder> transportSelectionViewStateBuilderProvider;
        Provider<SolutionAbCampaignsManager> getAbCampaignsManagerProvider;
        Provider<TransportSelectionConfig> configProvider;
        Provider<TransportSelectionReducer> transportSelectionReducerProvider;
        Provider<DispatchersProvider> getDispatchersProvider;
        Provider<OkHttpClient> getOkHttpClientProvider;
        Provider<ServerTypeProvider> getServerTypeProvider;
        Provider<TransportSelectionApi> provideHotelsSelectionApiProvider;
        Provider<TransportSelectionResponseMapper> transportSelectionResponseMapperProvider;
        Provider<TransportSelectionRepositoryImpl> transportSelectionRepositoryImplProvider;
        Provider<TransportSelectionCommandHandler> transportSelectionCommandHandlerProvider;
        Provider<Analytics> getAnalyticsProvider;
        Provider<TransportSelectionUserWayAnalytics> transportSelectionUserWayAnalyticsProvider;
        Provider<TransportSelectionAnalytics> transportSelectionAnalyticsProvider;
        Provider<TransportSelectionScreenAnalyticsHandler> transportSelectionScreenAnalyticsHandlerProvider;
        Provider<TransportSelectionStoreFactory> transportSelectionStoreFactoryProvider;
        Provider<TransportSelectionViewModel> transportSelectionViewModelProvider;
        private final TransportSelectionComponentImpl transportSelectionComponentImpl = this;

        TransportSelectionComponentImpl(TransportSelectionSolutionDependencies transportSelectionSolutionDependenciesParam, TransportSelectionConfig configParam) {

            // All wiring happens in the constructor, so every field is set before any
            // getViewModel() call can read it.
            initialize(transportSelectionSolutionDependenciesParam, configParam);
        }

        /**
         * Order matters here: each create() call captures the field values as they are at that
         * moment. A provider must therefore be assigned before a later line passes it on, and
         * moving a line below its users would hand those factories null.
         */
        private void initialize(final TransportSelectionSolutionDependencies transportSelectionSolutionDependenciesParam, final TransportSelectionConfig configParam) {
            this.getSolutionIOProvider = new GetSolutionIOProvider(transportSelectionSolutionDependenciesParam);
            this.getLocaleProvider = new GetLocaleProviderProvider(transportSelectionSolutionDependenciesParam);
            // DoubleCheck caches the first formatter, so every consumer in this component shares
            // one PriceFormatter, built once from the LocaleProvider adapter.
            this.providePriceFormatterProvider = DoubleCheck.provider(TransportSelectionProvidesModule_ProvidePriceFormatterFactory.create(getLocaleProvider));
            this.transportSelectionViewStateBuilderProvider = DoubleCheck.provider(TransportSelectionViewStateBuilder_Factory.create(providePriceFormatterProvider));
            this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(transportSelectionSolutionDependenciesParam);
            // The config given to build() is wrapped so every get() returns that same object. It
            // feeds both the reducer and the screen analytics handler.
            this.configProvider = InstanceFactory.create(configParam);
            // This provider is not wrapped in DoubleCheck, so the component adds no caching for
            // the reducer. The domain and UI reducer factories take no inputs, and the config is
            // the shared build() argument.
            this.transportSelectionReducerProvider = TransportSelectionReducer_Factory.create(TransportSelectionDomainReducer_Factory.create(), TransportSelectionUiReducer_Factory.create(), configProvider);
            this.getDispatchersProvider = new GetDispatchersProviderProvider(transportSelectionSolutionDependenciesParam);
            this.getOkHttpClientProvider = new GetOkHttpClientProvider(transportSelectionSolutionDependenciesParam);
            this.getServerTypeProvider = new GetServerTypeProviderProvider(transportSelectionSolutionDependenciesParam);
            // One API per component, built from the OkHttpClient and ServerTypeProvider adapters
            // at its first use.
            this.provideHotelsSelectionApiProvider = DoubleCheck.provider(TransportSelectionProvidesModule_ProvideHotelsSelectionApiFactory.create(getOkHttpClientProvider, getServerTypeProvider));
            // The mapper factory is the shared InstanceHolder singleton, and DoubleCheck then
            // keeps a single mapper for this component.
            this.transportSelectionResponseMapperProvider = DoubleCheck.provider(TransportSelectionResponseMapper_Factory.create());
            // Scoped, so every get() in this component returns the one repository that holds the
            // scoped API and mapper.
            this.transportSelectionRepositoryImplProvider = DoubleCheck.provider(TransportSelectionRepositoryImpl_Factory.create(provideHotelsSelectionApiProvider, transportSelectionResponseMapperProvider));
            // The raw Provider cast passes the repository implementation's provider where the
            // handler factory declares another element type. The conversion is unchecked, so the
            // implementation must be assignable to what the handler expects. This provider is not
            // scoped.
            this.transportSelectionCommandHandlerProvider = TransportSelectionCommandHandler_Factory.create(getDispatchersProvider, (Provider) transportSelectionRepositoryImplProvider);
            this.getAnalyticsProvider = new GetAnalyticsProvider(transportSelectionSolutionDependenciesParam);
            // Both analytics layers are scoped, so the screen analytics handler reports through
            // one shared TransportSelectionAnalytics.
            this.transportSelectionUserWayAnalyticsProvider = DoubleCheck.provider(TransportSelectionUserWayAnalytics_Factory.create(getAnalyticsProvider));
            this.transportSelectionAnalyticsProvider = DoubleCheck.provider(TransportSelectionAnalytics_Factory.create(transportSelectionUserWayAnalyticsProvider));
            this.transportSelectionScreenAnalyticsHandlerProvider = TransportSelectionScreenAnalyticsHandler_Factory.create(transportSelectionAnalyticsProvider, configProvider);
            // The store factory combines the reducer, command handler and screen analytics handler
            // providers. None of the four is scoped here, so any caching for them comes only from
            // their own factories.
            this.transportSelectionStoreFactoryProvider = TransportSelectionStoreFactory_Factory.create(transportSelectionReducerProvider, transportSelectionCommandHandlerProvider, transportSelectionScreenAnalyticsHandlerProvider);
            // The view model is this implementation's only output. DoubleCheck builds it at most
            // once per component, on the first getViewModel(), pulling its four inputs from the
            // providers above.
            this.transportSelectionViewModelProvider = DoubleCheck.provider(TransportSelectionViewModel_Factory.create(getSolutionIOProvider, transportSelectionViewStateBuilderProvider, getAbCampaignsManagerProvider, transportSelectionStoreFactoryProvider));
        }

        @Override
        public TransportSelectionViewModel getViewModel() {
            // The first call triggers construction of the view model and the scoped objects it
            // needs; later calls return the cached instance.
            return transportSelectionViewModelProvider.get();
        }

        /**
         * Adapter over TransportSelectionSolutionDependencies: get() forwards to getSolutionIO()
         * on every call, and checkNotNullFromComponent throws a NullPointerException if the
         * dependencies object returns null. The six adapters below follow the same pattern with
         * their own getters.
         */
        private static final class GetSolutionIOProvider implements Provider<TransportSelectionSolutionIO> {
            private final TransportSelectionSolutionDependencies transportSelectionSolutionDependencies;

            GetSolutionIOProvider(TransportSelectionSolutionDependencies transportSelectionSolutionDependenciesParam) {
                this.transportSelectionSolutionDependencies = transportSelectionSolutionDependenciesParam;
            }

            @Override
            public TransportSelectionSolutionIO get() {
                return Preconditions.checkNotNullFromComponent(transportSelectionSolutionDependencies.getSolutionIO());
            }
        }

        /**
         * Its only reader here is the scoped price formatter provider.
         */
        private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
            private final TransportSelectionSolutionDependencies transportSelectionSolutionDependencies;

            GetLocaleProviderProvider(TransportSelectionSolutionDependencies transportSelectionSolutionDependenciesParam) {
                this.transportSelectionSolutionDependencies = transportSelectionSolutionDependenciesParam;
            }

            @Override
            public LocaleProvider get() {
                return Preconditions.checkNotNullFromComponent(transportSelectionSolutionDependencies.getLocaleProvider());
            }
        }

        /**
         * Not cached: the view model factory receives this adapter directly, and each get() asks
         * the dependencies again.
         */
        private static final class GetAbCampaignsManagerProvider implements Provider<SolutionAbCampaignsManager> {
            private final TransportSelectionSolutionDependencies transportSelectionSolutionDependencies;

            GetAbCampaignsManagerProvider(TransportSelectionSolutionDependencies transportSelectionSolutionDependenciesParam) {
                this.transportSelectionSolutionDependencies = transportSelectionSolutionDependenciesParam;
            }

            @Override
            public SolutionAbCampaignsManager get() {
                return Preconditions.checkNotNullFromComponent(transportSelectionSolutionDependencies.getAbCampaignsManager());
            }
        }

        /**
         * Feeds the command handler factory with no DoubleCheck in between.
         */
        private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
            private final TransportSelectionSolutionDependencies transportSelectionSolutionDependencies;

            GetDispatchersProviderProvider(TransportSelectionSolutionDependencies transportSelectionSolutionDependenciesParam) {
                this.transportSelectionSolutionDependencies = transportSelectionSolutionDependenciesParam;
            }

            @Override
            public DispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(transportSelectionSolutionDependencies.getDispatchersProvider());
            }
        }

        /**
         * This adapter and the server type adapter are read only by the scoped API provider, when
         * the API is first built.
         */
        private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
            private final TransportSelectionSolutionDependencies transportSelectionSolutionDependencies;

            GetOkHttpClientProvider(TransportSelectionSolutionDependencies transportSelectionSolutionDependenciesParam) {
                this.transportSelectionSolutionDependencies = transportSelectionSolutionDependenciesParam;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNullFromComponent(transportSelectionSolutionDependencies.getOkHttpClient());
            }
        }

        private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
            private final TransportSelectionSolutionDependencies transportSelectionSolutionDependencies;

            GetServerTypeProviderProvider(TransportSelectionSolutionDependencies transportSelectionSolutionDependenciesParam) {
                this.transportSelectionSolutionDependencies = transportSelectionSolutionDependenciesParam;
            }

            @Override
            public ServerTypeProvider get() {
                return Preconditions.checkNotNullFromComponent(transportSelectionSolutionDependencies.getServerTypeProvider());
            }
        }

        /**
         * Read when the scoped user-way analytics is first built.
         */
        private static final class GetAnalyticsProvider implements Provider<Analytics> {
            private final TransportSelectionSolutionDependencies transportSelectionSolutionDependencies;

            GetAnalyticsProvider(TransportSelectionSolutionDependencies transportSelectionSolutionDependenciesParam) {
                this.transportSelectionSolutionDependencies = transportSelectionSolutionDependenciesParam;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(transportSelectionSolutionDependencies.getAnalytics());
            }
        }
    }

    /**
     * checkNotNull throws a NullPointerException for a null dependencies object or config before
     * any wiring is done, so a component never holds a null input.
     */
    private static final class Factory implements TransportSelectionComponent.Factory {
        @Override
        public TransportSelectionComponent build(TransportSelectionSolutionDependencies transportSelectionSolutionDependencies, TransportSelectionConfig config) {
            Preconditions.checkNotNull(transportSelectionSolutionDependencies);
            Preconditions.checkNotNull(config);
            // Each build() returns a separate component with its own scoped instances.
            return new TransportSelectionComponentImpl(transportSelectionSolutionDependencies, config);
        }
    }
}
