/*
 * Builds the object graph for the new-suggest screen from caller-supplied dependencies and a
 * config. factory() returns a builder whose create checks both arguments for null and constructs
 * the component, and the component's constructor wires every provider once in initialize.
 * Providers wrapped in DoubleCheck create their object on first get() and reuse it for the
 * component's life. getViewModel, by contrast, builds a fresh view model, store factory, reducer,
 * command handler and analytics handler on each call. Values the graph reads from the outside
 * dependencies come through small adapter providers that call the matching getter on every get()
 * and throw NullPointerException if it returns null.
 */
package ru.torbetra.new_suggest.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.mappers.GeoTypeMapper;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.new_suggest.analytics.SuggestAnalyticsHandler;
import ru.torbetra.new_suggest.contract.NewSuggestSolution;
import ru.torbetra.new_suggest.data.data_source.network.RouteSuggestNetworkDataSource;
import ru.torbetra.new_suggest.data.data_source.network.RouteSuggestNetworkDataSourceImpl;
import ru.torbetra.new_suggest.data.data_source.network.RouteSuggestNetworkDataSourceImpl_Factory;
import ru.torbetra.new_suggest.data.data_source.network.api.RouteSuggestApi;
import ru.torbetra.new_suggest.data.data_source.network.mapper.RouteSuggestNetworkMapper_Factory;
import ru.torbetra.new_suggest.data.repository.RouteSuggestRepoImpl;
import ru.torbetra.new_suggest.data.repository.RouteSuggestRepoImpl_Factory;
import ru.torbetra.new_suggest.data.repository.mapper.SuggestedRouteMapper;
import ru.torbetra.new_suggest.data.repository.mapper.SuggestedRouteMapper_Factory;
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig;
import ru.torbetra.new_suggest.domain.repository.RouteSuggestRepo;
import ru.torbetra.new_suggest.presentation.model.NewSuggestViewModel;
import ru.torbetra.new_suggest.presentation.model.handler.NewSuggestCommandHandler;
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestDomainReducer;
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestReducer;
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestUiReducer;
import ru.torbetra.new_suggest.presentation.model.store.NewSuggestStoreFactory;
import ru.torbetra.new_suggest.presentation.ui.mapper.NewSuggestDatesFormatter;
import ru.torbetra.new_suggest.presentation.ui.mapper.NewSuggestDatesFormatter_Factory;
import ru.torbetra.new_suggest.presentation.ui.mapper.NewSuggestViewStateMapper;
import ru.torbetra.new_suggest.presentation.ui.mapper.NewSuggestViewStateMapper_Factory;
import ru.torbetra.new_suggest.presentation.ui.mapper.SuggestAviaRecentSearchMapper;
import ru.torbetra.new_suggest.presentation.ui.mapper.SuggestAviaRecentSearchMapper_Factory;

public final class DaggerNewSuggestComponent {
  private DaggerNewSuggestComponent() {
  }

  /**
   * Each call returns a new, stateless builder; all wiring happens in create.
   */
  public static NewSuggestComponent.Builder factory() {
    return new Factory();
  }

  /**
   * create checks both arguments for null before wiring anything, so a missing argument fails at
   * once instead of on first use. A new NewSuggestModule is made per component, so every
   * module-backed object cached here belongs to that one component.
   */
  private static final class Factory implements NewSuggestComponent.Builder {
    @Override
    public NewSuggestComponent create(final NewSuggestSolution.UiApi.Dependencies apiDependencies,
        final NewSuggestConfig newSuggestConfig) {
      Preconditions.checkNotNull(apiDependencies);
      Preconditions.checkNotNull(newSuggestConfig);
      return new NewSuggestComponentImpl(new NewSuggestModule(), apiDependencies, newSuggestConfig);
    }
  }

  private static final class NewSuggestComponentImpl implements NewSuggestComponent {
    private final NewSuggestComponentImpl newSuggestComponentImpl;

    /**
     * The provider fields are assigned once, in initialize, and nothing here reassigns them; the
     * DoubleCheck-wrapped ones hold objects that live as long as this component.
     */
    Provider<LocaleProvider> getLocaleProvider;

    Provider<ThreeLetterMonthDateFormatter> provideThreeLetterDateFormatterProvider;

    Provider<NewSuggestDatesFormatter> newSuggestDatesFormatterProvider;

    Provider<PriceFormatter> providePriceFormatterProvider;

    Provider<SuggestAviaRecentSearchMapper> suggestAviaRecentSearchMapperProvider;

    Provider<NewSuggestViewStateMapper> newSuggestViewStateMapperProvider;

    Provider<DispatchersProvider> getDispatchersProvider;

    Provider<CoroutineDispatcher> provideCoroutineDispatcherProvider;

    Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    Provider<OkHttpClient> getOkHttpClientProvider;

    Provider<ServerConfig> getServerConfigProvider;

    Provider<Json> provideJsonProvider;

    Provider<NewSuggestConfig> configProvider;

    Provider<RouteSuggestApi> provideRouteSuggestApiProvider;

    Provider<AbCampaignsManager> getAbCampaignsManagerProvider;

    Provider<RouteSuggestNetworkDataSourceImpl> routeSuggestNetworkDataSourceImplProvider;

    Provider<RouteSuggestNetworkDataSource> provideRouteSuggestNetworkDataSourceProvider;

    Provider<GeoTypeMapper> getGeoTypeMapperProvider;

    Provider<SuggestedRouteMapper> suggestedRouteMapperProvider;

    Provider<RouteSuggestRepoImpl> routeSuggestRepoImplProvider;

    Provider<RouteSuggestRepo> provideRouteSuggestRepoProvider;

    /**
     * Also read directly, not only through adapters: getViewModel takes the output handler and
     * system time provider from it, and suggestAnalyticsHandler takes the analytics object, each
     * null-checked on every call.
     */
    private final NewSuggestSolution.UiApi.Dependencies dependencies;

    private final NewSuggestConfig config;

    /**
     * Both fields must be set before initialize runs, because initialize reads the fields, not its
     * parameters, when building the adapter providers and the config InstanceFactory; reversing
     * the order would wire them with null.
     */
    NewSuggestComponentImpl(NewSuggestModule newSuggestModuleParam,
        NewSuggestSolution.UiApi.Dependencies dependenciesParam, NewSuggestConfig configParam) {
      this.newSuggestComponentImpl = this;
      this.dependencies = dependenciesParam;
      this.config = configParam;
      initialize(newSuggestModuleParam, dependenciesParam, configParam);
    }

    /**
     * Statements run in dependency order because each factory captures the provider references it
     * is given at creation, so a provider must be assigned before any line that passes it on. For
     * example, the dates formatter factory receives provideThreeLetterDateFormatterProvider, which
     * is set on the line before; swapping those two lines would pass null.
     */
    private void initialize(final NewSuggestModule newSuggestModuleParam,
        final NewSuggestSolution.UiApi.Dependencies dependenciesParam, final NewSuggestConfig configParam) {
      // Plain adapter without caching, shared by the date and price formatter factories; it
      // queries the dependencies each time one of them is first built.
      this.getLocaleProvider = new GetLocaleProviderProvider(dependencies);
      // DoubleCheck builds the date formatter on the first get() and returns that same object
      // afterwards, so the locale is read only once for it.
      this.provideThreeLetterDateFormatterProvider = DoubleCheck.provider(NewSuggestModule_ProvideThreeLetterDateFormatterFactory.create(newSuggestModuleParam, getLocaleProvider));
      this.newSuggestDatesFormatterProvider = DoubleCheck.provider(NewSuggestDatesFormatter_Factory.create(provideThreeLetterDateFormatterProvider));
      this.providePriceFormatterProvider = DoubleCheck.provider(NewSuggestModule_ProvidePriceFormatterFactory.create(newSuggestModuleParam, getLocaleProvider));
      this.suggestAviaRecentSearchMapperProvider = DoubleCheck.provider(SuggestAviaRecentSearchMapper_Factory.create(newSuggestDatesFormatterProvider, providePriceFormatterProvider));
      // Chain of cached objects: the view state mapper wraps the recent search mapper, which takes
      // the dates formatter and price formatter built above.
      this.newSuggestViewStateMapperProvider = DoubleCheck.provider(NewSuggestViewStateMapper_Factory.create(suggestAviaRecentSearchMapperProvider));
      this.getDispatchersProvider = new GetDispatchersProviderProvider(dependencies);
      // The module picks one dispatcher from the DispatchersProvider at first use, and every
      // command handler then gets that same dispatcher.
      this.provideCoroutineDispatcherProvider = DoubleCheck.provider(NewSuggestModule_ProvideCoroutineDispatcherFactory.create(newSuggestModuleParam, getDispatchersProvider));
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(dependencies);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(dependencies);
      this.getServerConfigProvider = new GetServerConfigProvider(dependencies);
      // The factory behind this is one shared object, but DoubleCheck keeps the Json it returns
      // per component, so the module method runs once per component.
      this.provideJsonProvider = DoubleCheck.provider(DataNetworkModule_Companion_ProvideJsonFactory.create());
      // Turns the config, already checked non-null in create, into a provider so it can feed the
      // API factory; every get() returns this same object.
      this.configProvider = InstanceFactory.create(config);
      // The API is built once, on first demand, from all five inputs read at that moment; later
      // changes in what the dependencies return do not reach it.
      this.provideRouteSuggestApiProvider = DoubleCheck.provider(DataNetworkModule_Companion_ProvideRouteSuggestApiFactory.create(getOkHttpClientFactoryProvider, getOkHttpClientProvider, getServerConfigProvider, provideJsonProvider, configProvider));
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(dependencies);
      // Left uncached itself, so every get() would build a new data source, but its only user in
      // this class is the DoubleCheck on the next line, so one instance is made.
      this.routeSuggestNetworkDataSourceImplProvider = RouteSuggestNetworkDataSourceImpl_Factory.create(provideRouteSuggestApiProvider, RouteSuggestNetworkMapper_Factory.create(), getAbCampaignsManagerProvider);
      // The raw cast lets the implementation provider stand in for a provider of the
      // RouteSuggestNetworkDataSource interface type.
      this.provideRouteSuggestNetworkDataSourceProvider = DoubleCheck.provider((Provider) routeSuggestNetworkDataSourceImplProvider);
      this.getGeoTypeMapperProvider = new GetGeoTypeMapperProvider(dependencies);
      // Uncached: a new SuggestedRouteMapper is built whenever a repository is built, and the
      // cached repository provider below limits that to once.
      this.suggestedRouteMapperProvider = SuggestedRouteMapper_Factory.create(getGeoTypeMapperProvider);
      this.routeSuggestRepoImplProvider = RouteSuggestRepoImpl_Factory.create(provideRouteSuggestNetworkDataSourceProvider, suggestedRouteMapperProvider);
      // Same raw-cast pattern: the single cached RouteSuggestRepoImpl serves every request for
      // RouteSuggestRepo.
      this.provideRouteSuggestRepoProvider = DoubleCheck.provider((Provider) routeSuggestRepoImplProvider);
    }

    @Override
    public NewSuggestViewModel getViewModel() {
      // Each call yields a new view model with a new store factory, while the view state mapper
      // comes from the cached provider. The output handler and system time provider are fetched on
      // every call, and a null from either throws NullPointerException.
      return new NewSuggestViewModel(Preconditions.checkNotNullFromComponent(dependencies.getOutputHandler()), newSuggestViewStateMapperProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.getSystemTimeProvider()), newSuggestStoreFactory());
    }

    NewSuggestCommandHandler newSuggestCommandHandler() {
      // A new handler per call, but the dispatcher and repository are the cached ones, so every
      // handler shares one repository and the network stack behind it.
      return new NewSuggestCommandHandler(provideCoroutineDispatcherProvider.get(), provideRouteSuggestRepoProvider.get());
    }

    NewSuggestReducer newSuggestReducer() {
      return new NewSuggestReducer(new NewSuggestDomainReducer(), new NewSuggestUiReducer(), config);
    }

    NewSuggestStoreFactory newSuggestStoreFactory() {
      // Each store factory gets its own reducer, command handler and analytics handler, created in
      // argument order.
      return new NewSuggestStoreFactory(newSuggestReducer(), newSuggestCommandHandler(), suggestAnalyticsHandler());
    }

    SuggestAnalyticsHandler suggestAnalyticsHandler() {
      return new SuggestAnalyticsHandler(Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()));
    }

    /**
     * Each Get...Provider class here holds the dependencies object and calls one getter on every
     * get(), throwing NullPointerException on a null result; no value is kept at this level.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final NewSuggestSolution.UiApi.Dependencies dependencies;

      GetLocaleProviderProvider(NewSuggestSolution.UiApi.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getLocaleProvider());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final NewSuggestSolution.UiApi.Dependencies dependencies;

      GetDispatchersProviderProvider(NewSuggestSolution.UiApi.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getDispatchersProvider());
      }
    }

    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final NewSuggestSolution.UiApi.Dependencies dependencies;

      GetOkHttpClientFactoryProvider(NewSuggestSolution.UiApi.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getOkHttpClientFactory());
      }
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final NewSuggestSolution.UiApi.Dependencies dependencies;

      GetOkHttpClientProvider(NewSuggestSolution.UiApi.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getOkHttpClient());
      }
    }

    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final NewSuggestSolution.UiApi.Dependencies dependencies;

      GetServerConfigProvider(NewSuggestSolution.UiApi.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getServerConfig());
      }
    }

    private static final class GetAbCampaignsManagerProvider implements Provider<AbCampaignsManager> {
      private final NewSuggestSolution.UiApi.Dependencies dependencies;

      GetAbCampaignsManagerProvider(NewSuggestSolution.UiApi.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAbCampaignsManager());
      }
    }

    private static final class GetGeoTypeMapperProvider implements Provider<GeoTypeMapper> {
      private final NewSuggestSolution.UiApi.Dependencies dependencies;

      GetGeoTypeMapperProvider(NewSuggestSolution.UiApi.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GeoTypeMapper get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getGeoTypeMapper());
      }
    }
  }
}
