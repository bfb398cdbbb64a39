/*
 * Builds the object graph for the hotels selection screen from an outside dependencies object and
 * a config, then hands out the screen's view model and the inputs for the favourite widget.
 * factory() gives a builder whose build() null-checks both arguments and creates the component.
 * The component's constructor only wires provider fields in order and creates no screen objects
 * yet. Values from the outside dependencies are reached through small adapter providers that
 * re-read and null-check them on each call. Most local bindings are wrapped in DoubleCheck, so
 * each is made on first use and then shared within one component. Data flows from the API and
 * mappers through the repository and interactor into the view model, which also takes the state
 * builder, analytics and config.
 */
package ru.torbetra.hotels_selection.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.hotels.core.data.mapper.CashbackMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelRatingColorMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelTypeMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.ImageMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.PriceMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.StarRatingMapper_Factory;
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetDependencies;
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetInput;
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetOutput;
import ru.torbetra.feed.hotels.core.presentation.model.formatters.HotelOfferRatingDataFormatter;
import ru.torbetra.feed.hotels.core.presentation.model.formatters.HotelOfferRatingDataFormatter_Factory;
import ru.torbetra.feed.hotels.core.presentation.model.formatters.HotelRatingColorFormatter_Factory;
import ru.torbetra.feed.hotels.core.presentation.model.formatters.HotelRatingValueFormatter_Factory;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.hotels_selection.analytics.HotelsSelectionAnalytics;
import ru.torbetra.hotels_selection.analytics.HotelsSelectionAnalytics_Factory;
import ru.torbetra.hotels_selection.analytics.HotelsSelectionUserWayAnalytics;
import ru.torbetra.hotels_selection.analytics.HotelsSelectionUserWayAnalytics_Factory;
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig;
import ru.torbetra.hotels_selection.contract.HotelsSelectionInput;
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams;
import ru.torbetra.hotels_selection.contract.HotelsSelectionSolutionDependencies;
import ru.torbetra.hotels_selection.contract.HotelsSelectionSolutionIO;
import ru.torbetra.hotels_selection.data.HotelsSelectionApi;
import ru.torbetra.hotels_selection.data.HotelsSelectionRepositoryImpl;
import ru.torbetra.hotels_selection.data.HotelsSelectionRepositoryImpl_Factory;
import ru.torbetra.hotels_selection.data.mapper.HotelsSelectionOfferModelMapper;
import ru.torbetra.hotels_selection.data.mapper.HotelsSelectionOfferModelMapper_Factory;
import ru.torbetra.hotels_selection.data.mapper.HotelsSelectionRequestMapper;
import ru.torbetra.hotels_selection.data.mapper.HotelsSelectionRequestMapper_Factory;
import ru.torbetra.hotels_selection.data.mapper.HotelsSelectionResponseMapper;
import ru.torbetra.hotels_selection.data.mapper.HotelsSelectionResponseMapper_Factory;
import ru.torbetra.hotels_selection.data.mapper.TripsContextMapper_Factory;
import ru.torbetra.hotels_selection.domain.HotelsSelectionInteractor;
import ru.torbetra.hotels_selection.presentation.HotelsSelectionViewModel;
import ru.torbetra.hotels_selection.presentation.HotelsSelectionViewModel_Factory;
import ru.torbetra.hotels_selection.presentation.builder.HotelsSelectionOfferUIModelBuilder;
import ru.torbetra.hotels_selection.presentation.builder.HotelsSelectionOfferUIModelBuilder_Factory;
import ru.torbetra.hotels_selection.presentation.builder.HotelsSelectionPromoCardBuilder;
import ru.torbetra.hotels_selection.presentation.builder.HotelsSelectionPromoCardBuilder_Factory;
import ru.torbetra.hotels_selection.presentation.builder.HotelsSelectionStateBuilder;
import ru.torbetra.hotels_selection.presentation.builder.HotelsSelectionStateBuilder_Factory;

/**
 * The private constructor leaves factory() as the only way to obtain a component.
 */
public final class DaggerHotelsSelectionComponent {
    private DaggerHotelsSelectionComponent() {
    }
    
    /**
     * Returns a new builder on each call; every build() yields a separate component with its own
     * set of cached instances.
     */
    public static HotelsSelectionComponent.Factory factory() {
        return new Factory();
    }
    
    /**
     * Stateless builder: build() can be called many times, and each call creates an independent
     * component.
     */
    private static final class Factory implements HotelsSelectionComponent.Factory {
        @Override
        public HotelsSelectionComponent build(
                HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies,
                HotelsSelectionConfig config) {
            // A null argument throws NullPointerException here, before any provider is wired,
            // rather than later when a provider first reads it.
            Preconditions.checkNotNull(hotelsSelectionSolutionDependencies);
            Preconditions.checkNotNull(config);
            return new HotelsSelectionComponentImpl(hotelsSelectionSolutionDependencies, config);
        }
    }
    
    /**
     * Keeps one Provider field per binding. The fields are set during construction, after which
     * the component is used only through getViewModel and getFavouriteWidgetDependencies.
     */
    private static final class HotelsSelectionComponentImpl implements HotelsSelectionComponent {
        private final HotelsSelectionComponentImpl hotelsSelectionComponentImpl = this;
        
        Provider<Analytics> getAnalyticsProvider;
        
        Provider<DispatchersProvider> getDispatchersProvider;
        
        Provider<LocaleProvider> getLocaleProvider;
        
        Provider<ServerTypeProvider> getServerTypeProvider;
        
        Provider<OkHttpClient> getOkHttpClientProvider;
        
        Provider<HotelsSelectionApi> provideHotelsSelectionApiProvider;
        
        /**
         * Not wrapped in DoubleCheck, so nothing here memoizes it; in this component its only
         * consumer is the cached response mapper.
         */
        Provider<HotelsSelectionOfferModelMapper> hotelsSelectionOfferModelMapperProvider;
        
        Provider<HotelsSelectionResponseMapper> hotelsSelectionResponseMapperProvider;
        
        /**
         * Also left uncached; its only consumer in this component is the cached repository.
         */
        Provider<HotelsSelectionRequestMapper> hotelsSelectionRequestMapperProvider;
        
        Provider<HotelsSelectionRepositoryImpl> hotelsSelectionRepositoryImplProvider;
        
        /**
         * Constant provider over the config passed to build(), shared by the interactor, the offer
         * UI model builder and the view model.
         */
        Provider<HotelsSelectionConfig> configProvider;
        
        Provider<HotelsSelectionSolutionIO> getSolutionIOProvider;
        
        /**
         * Both flow bindings are derived from the solution IO and cached, so each Flow object is
         * produced once per component.
         */
        Provider<Flow<HotelsSelectionSearchParams.BduiExtraRequestData>> provideBduiSearchParamsProvider;
        
        Provider<Flow<HotelsSelectionInput.ReloadSelection>> provideReloadFlowProvider;
        
        Provider<HotelsSelectionInteractor> provideHotelsSelectionInteractorProvider;
        
        Provider<HotelTypeFormatter> provideHotelTypeFormatterProvider;
        
        Provider<HotelOfferRatingDataFormatter> hotelOfferRatingDataFormatterProvider;
        
        Provider<PriceFormatter> providePriceFormatterProvider;
        
        Provider<HotelsSelectionOfferUIModelBuilder> hotelsSelectionOfferUIModelBuilderProvider;
        
        Provider<HotelsSelectionPromoCardBuilder> hotelsSelectionPromoCardBuilderProvider;
        
        Provider<HotelsSelectionStateBuilder> hotelsSelectionStateBuilderProvider;
        
        Provider<HotelsSelectionUserWayAnalytics> hotelsSelectionUserWayAnalyticsProvider;
        
        Provider<HotelsSelectionAnalytics> hotelsSelectionAnalyticsProvider;
        
        /**
         * Cached, so getViewModel returns the same view model for the life of this component.
         */
        Provider<HotelsSelectionViewModel> hotelsSelectionViewModelProvider;
        
        /**
         * Cached, so every FavouriteWidgetDependencies built by this component carries the same
         * input/output object.
         */
        Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> provideHotelFavouritesWidgetInputOutputProvider;
        
        Provider<SearchIdProvider> provideSearchIdProvider;
        
        HotelsSelectionComponentImpl(
                HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies,
                HotelsSelectionConfig configParam) {
            // Kept in a field because getFavouriteWidgetDependencies reads several values straight
            // from it rather than through a provider field.
            this.hotelsSelectionSolutionDependencies = hotelsSelectionSolutionDependencies;
            
            // Both steps must finish before either getter runs: initialize wires every binding
            // except the search id provider, which initialize2 sets.
            initialize(hotelsSelectionSolutionDependencies, configParam);
            initialize2(hotelsSelectionSolutionDependencies, configParam);
        }
        
        /**
         * The suppression covers the raw Provider cast passed to the interactor factory.
         * Statements must stay in dependency order, because each create() call captures the field
         * values it is handed at that moment. A field read before its assignment would pass null
         * into that factory.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(
                final HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies,
                final HotelsSelectionConfig configParam) {
            // The client and server type are read from outside on each get(), but the API binding
            // that consumes them is cached. As a result, each is read once per component, when the
            // API is first built.
            this.getOkHttpClientProvider = new GetOkHttpClientProvider(hotelsSelectionSolutionDependencies);
            this.getServerTypeProvider = new GetServerTypeProviderProvider(hotelsSelectionSolutionDependencies);
            this.provideHotelsSelectionApiProvider = DoubleCheck.provider(HotelsSelectionProvidesModule_ProvideHotelsSelectionApiFactory.create(getOkHttpClientProvider, getServerTypeProvider));
            // Six mapper factories feed the offer model mapper; this binding has no DoubleCheck
            // wrapper, unlike the response mapper that consumes it.
            this.hotelsSelectionOfferModelMapperProvider = HotelsSelectionOfferModelMapper_Factory.create(ImageMapper_Factory.create(), StarRatingMapper_Factory.create(), HotelTypeMapper_Factory.create(), PriceMapper_Factory.create(), HotelRatingColorMapper_Factory.create(), CashbackMapper_Factory.create());
            // ImageMapper_Factory.create() is called again here, so the response mapper gets its
            // image mapper through its own create() call, separate from the offer model mapper's.
            this.hotelsSelectionResponseMapperProvider = DoubleCheck.provider(HotelsSelectionResponseMapper_Factory.create(hotelsSelectionOfferModelMapperProvider, ImageMapper_Factory.create()));
            this.hotelsSelectionRequestMapperProvider = HotelsSelectionRequestMapper_Factory.create(TripsContextMapper_Factory.create());
            // The repository is made once per component from the cached API, the cached response
            // mapper and the uncached request mapper.
            this.hotelsSelectionRepositoryImplProvider = DoubleCheck.provider(HotelsSelectionRepositoryImpl_Factory.create(provideHotelsSelectionApiProvider, hotelsSelectionResponseMapperProvider, hotelsSelectionRequestMapperProvider));
            this.getDispatchersProvider = new GetDispatchersProviderProvider(hotelsSelectionSolutionDependencies);
            // config was already null-checked in build(), so wrapping it here cannot fail.
            this.configProvider = InstanceFactory.create(configParam);
            // Re-reads getSolutionIO() on every get(); it feeds the two flow bindings and the view
            // model.
            this.getSolutionIOProvider = new GetSolutionIOProvider(hotelsSelectionSolutionDependencies);
            this.provideBduiSearchParamsProvider = DoubleCheck.provider(HotelsSelectionProvidesModule_ProvideBduiSearchParamsFactory.create(getSolutionIOProvider));
            this.provideReloadFlowProvider = DoubleCheck.provider(HotelsSelectionProvidesModule_ProvideReloadFlowFactory.create(getSolutionIOProvider));
            // The implementation provider is bound to the repository interface expected by the interactor
            this.provideHotelsSelectionInteractorProvider = DoubleCheck.provider(HotelsSelectionProvidesModule_ProvideHotelsSelectionInteractorFactory.create((Provider) hotelsSelectionRepositoryImplProvider, getDispatchersProvider, configProvider, provideBduiSearchParamsProvider, provideReloadFlowProvider));
            // Both formatter bindings are cached and take no outside inputs, so each is created
            // once, on first use.
            this.provideHotelTypeFormatterProvider = DoubleCheck.provider(HotelsSelectionProvidesModule_ProvideHotelTypeFormatterFactory.create());
            this.hotelOfferRatingDataFormatterProvider = DoubleCheck.provider(HotelOfferRatingDataFormatter_Factory.create(HotelRatingValueFormatter_Factory.create(), HotelRatingColorFormatter_Factory.create()));
            // The locale is read from outside on each get(), but the price formatter built from it
            // is cached, so that formatter is built once per component.
            this.getLocaleProvider = new GetLocaleProviderProvider(hotelsSelectionSolutionDependencies);
            this.providePriceFormatterProvider = DoubleCheck.provider(HotelsSelectionProvidesModule_ProvidePriceFormatterFactory.create(getLocaleProvider));
            // Combines the three formatters with the config; it must come after all of them,
            // because it captures their provider fields.
            this.hotelsSelectionOfferUIModelBuilderProvider = DoubleCheck.provider(HotelsSelectionOfferUIModelBuilder_Factory.create(provideHotelTypeFormatterProvider, hotelOfferRatingDataFormatterProvider, providePriceFormatterProvider, configProvider));
            this.hotelsSelectionPromoCardBuilderProvider = DoubleCheck.provider(HotelsSelectionPromoCardBuilder_Factory.create());
            // The state builder is assembled from the offer UI model builder and the promo card
            // builder, and is one of the view model's inputs.
            this.hotelsSelectionStateBuilderProvider = DoubleCheck.provider(HotelsSelectionStateBuilder_Factory.create(hotelsSelectionOfferUIModelBuilderProvider, hotelsSelectionPromoCardBuilderProvider));
            // Analytics chain: outside Analytics feeds the user-way analytics, which feeds the
            // screen analytics; each cached step is created once.
            this.getAnalyticsProvider = new GetAnalyticsProvider(hotelsSelectionSolutionDependencies);
            this.hotelsSelectionUserWayAnalyticsProvider = DoubleCheck.provider(HotelsSelectionUserWayAnalytics_Factory.create(getAnalyticsProvider));
            this.hotelsSelectionAnalyticsProvider = DoubleCheck.provider(HotelsSelectionAnalytics_Factory.create(hotelsSelectionUserWayAnalyticsProvider));
            // The view model's five inputs (interactor, state builder, solution IO, analytics and
            // config) are passed in the order the factory's create() expects.
            this.hotelsSelectionViewModelProvider = DoubleCheck.provider(HotelsSelectionViewModel_Factory.create(provideHotelsSelectionInteractorProvider, hotelsSelectionStateBuilderProvider, getSolutionIOProvider, hotelsSelectionAnalyticsProvider, configProvider));
            // Takes no inputs; caching makes the widget input/output a single shared object per
            // component.
            this.provideHotelFavouritesWidgetInputOutputProvider = DoubleCheck.provider(HotelsSelectionProvidesModule_ProvideHotelFavouritesWidgetInputOutputFactory.create());
        }
        
        /**
         * Sets the search id provider, which only getFavouriteWidgetDependencies uses; it must run
         * before that getter is called.
         */
        private void initialize2(
                final HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies,
                final HotelsSelectionConfig configParam) {
            // Cached, so each call to getFavouriteWidgetDependencies receives the same
            // SearchIdProvider.
            this.provideSearchIdProvider = DoubleCheck.provider(HotelsSelectionProvidesModule_ProvideSearchIdProviderFactory.create());
        }
        
        @Override
        public HotelsSelectionViewModel getViewModel() {
            // The first call runs the view model factory; later calls on the same component return
            // that instance, while a new component built through factory() gets its own.
            return hotelsSelectionViewModelProvider.get();
        }
        
        @Override
        public FavouriteWidgetDependencies getFavouriteWidgetDependencies() {
            // Creates a new FavouriteWidgetDependencies on each call. The widget input/output and
            // the search id provider are cached and shared between calls. Dispatchers, analytics,
            // favourites repository and account id provider are read fresh from the outside
            // dependencies, and a null from any of them throws NullPointerException. The argument
            // order must match the FavouriteWidgetDependencies constructor.
            return new FavouriteWidgetDependencies(
                    provideHotelFavouritesWidgetInputOutputProvider.get(),
                    Preconditions.checkNotNullFromComponent(hotelsSelectionSolutionDependencies.getDispatchersProvider()),
                    Preconditions.checkNotNullFromComponent(hotelsSelectionSolutionDependencies.getAnalytics()),
                    Preconditions.checkNotNullFromComponent(hotelsSelectionSolutionDependencies.getHotelFavouritesRepository()),
                    provideSearchIdProvider.get(),
                    Preconditions.checkNotNullFromComponent(hotelsSelectionSolutionDependencies.getAccountIdProvider())
            );
        }
        
        /**
         * Declared after the methods but assigned first in the constructor.
         */
        private final HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies;
        
        /**
         * Adapts the outside dependencies to a Provider. Each get() calls getAnalytics() again
         * with no caching, and a null result throws NullPointerException.
         */
        private static final class GetAnalyticsProvider implements Provider<Analytics> {
            private final HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies;
            
            GetAnalyticsProvider(
                    HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies) {
                this.hotelsSelectionSolutionDependencies = hotelsSelectionSolutionDependencies;
            }
            
            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(hotelsSelectionSolutionDependencies.getAnalytics());
            }
        }
        
        /**
         * Same adapter pattern for getDispatchersProvider(): re-read on each get() and rejected
         * when null.
         */
        private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
            private final HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies;
            
            GetDispatchersProviderProvider(
                    HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies) {
                this.hotelsSelectionSolutionDependencies = hotelsSelectionSolutionDependencies;
            }
            
            @Override
            public DispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(hotelsSelectionSolutionDependencies.getDispatchersProvider());
            }
        }
        
        /**
         * Same adapter pattern for getLocaleProvider(); its only consumer here is the cached price
         * formatter.
         */
        private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
            private final HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies;
            
            GetLocaleProviderProvider(
                    HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies) {
                this.hotelsSelectionSolutionDependencies = hotelsSelectionSolutionDependencies;
            }
            
            @Override
            public LocaleProvider get() {
                return Preconditions.checkNotNullFromComponent(hotelsSelectionSolutionDependencies.getLocaleProvider());
            }
        }
        
        /**
         * Same adapter pattern for getOkHttpClient(); its only consumer here is the cached API
         * binding.
         */
        private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
            private final HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies;
            
            GetOkHttpClientProvider(
                    HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies) {
                this.hotelsSelectionSolutionDependencies = hotelsSelectionSolutionDependencies;
            }
            
            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNullFromComponent(hotelsSelectionSolutionDependencies.getOkHttpClient());
            }
        }
        
        /**
         * Same adapter pattern for getServerTypeProvider(), consumed only by the API binding.
         */
        private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
            private final HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies;
            
            GetServerTypeProviderProvider(
                    HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies) {
                this.hotelsSelectionSolutionDependencies = hotelsSelectionSolutionDependencies;
            }
            
            @Override
            public ServerTypeProvider get() {
                return Preconditions.checkNotNullFromComponent(hotelsSelectionSolutionDependencies.getServerTypeProvider());
            }
        }
        
        /**
         * Same adapter pattern for getSolutionIO(). Its result is not cached here, so the two flow
         * bindings and the view model each read it when they are first built.
         */
        private static final class GetSolutionIOProvider implements Provider<HotelsSelectionSolutionIO> {
            private final HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies;
            
            GetSolutionIOProvider(
                    HotelsSelectionSolutionDependencies hotelsSelectionSolutionDependencies) {
                this.hotelsSelectionSolutionDependencies = hotelsSelectionSolutionDependencies;
            }
            
            @Override
            public HotelsSelectionSolutionIO get() {
                return Preconditions.checkNotNullFromComponent(hotelsSelectionSolutionDependencies.getSolutionIO());
            }
        }
    }
}
