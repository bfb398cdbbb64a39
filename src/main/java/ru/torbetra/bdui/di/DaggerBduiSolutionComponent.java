/*
 * Builds and wires an object graph from four inputs handed to a factory: a config and three
 * dependency holders. The factory checks each input for null and constructs the component, whose
 * constructor fills every provider field in three initialize steps that must run in order, since
 * each step reads providers stored by the one before. Providers wrapped in DoubleCheck hand out
 * one shared instance per component, while plain factories build a new object on each request. The
 * public getters read shared providers, build a new cache object, or pass the call through to a
 * dependency holder with a null check.
 */
package ru.torbetra.bdui.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.bdui.analytics.BduiUserWayAnalytics;
import ru.torbetra.bdui.analytics.BduiUserWayAnalytics_Factory;
import ru.torbetra.bdui.data.BduiAreaPositionsFetcherImpl;
import ru.torbetra.bdui.data.BduiAreaPositionsFetcherImpl_Factory;
import ru.torbetra.bdui.data.api.BduiApi;
import ru.torbetra.bdui.data.datasource.RuntimeCache;
import ru.torbetra.bdui.data.datasource.network.NetworkDataSource;
import ru.torbetra.bdui.data.datasource.network.NetworkDataSource_Factory;
import ru.torbetra.bdui.data.datasource.persistence.AppLaunchPersistentCache;
import ru.torbetra.bdui.data.datasource.persistence.AreaPersistentCache;
import ru.torbetra.bdui.data.datasource.persistence.BlockVisibilityCache;
import ru.torbetra.bdui.data.datasource.persistence.BlockVisibilityCache_Factory;
import ru.torbetra.bdui.data.datasource.persistence.ModalAreaVisibilityCache;
import ru.torbetra.bdui.data.datasource.persistence.ModalAreaVisibilityCache_Factory;
import ru.torbetra.bdui.data.datasource.persistence.PersistenceDataSource;
import ru.torbetra.bdui.data.datasource.persistence.PersistenceDataSource_Factory;
import ru.torbetra.bdui.data.datasource.persistence.SectionsPersistentCache;
import ru.torbetra.bdui.data.mapper.AreaMapper;
import ru.torbetra.bdui.data.mapper.AreaMapper_Factory;
import ru.torbetra.bdui.data.mapper.BduiAreaPositionMapper_Factory;
import ru.torbetra.bdui.data.mapper.BduiContextMapper_Factory;
import ru.torbetra.bdui.data.mapper.ButtonMapper;
import ru.torbetra.bdui.data.mapper.ButtonMapper_Factory;
import ru.torbetra.bdui.data.mapper.CardMapper;
import ru.torbetra.bdui.data.mapper.CardMapper_Factory;
import ru.torbetra.bdui.data.mapper.ColoredTextMapper;
import ru.torbetra.bdui.data.mapper.ColoredTextMapper_Factory;
import ru.torbetra.bdui.data.mapper.DomainMapperFacade;
import ru.torbetra.bdui.data.mapper.DomainMapperFacade_Factory;
import ru.torbetra.bdui.data.mapper.IconButtonMapper;
import ru.torbetra.bdui.data.mapper.IconButtonMapper_Factory;
import ru.torbetra.bdui.data.mapper.ScreenMapper;
import ru.torbetra.bdui.data.mapper.ScreenMapper_Factory;
import ru.torbetra.bdui.data.mapper.SectionMapper;
import ru.torbetra.bdui.data.mapper.SectionMapper_Factory;
import ru.torbetra.bdui.data.mapper.TextBlockMapper_Factory;
import ru.torbetra.bdui.data.mapper.ThemeMapper;
import ru.torbetra.bdui.data.mapper.ThemeMapper_Factory;
import ru.torbetra.bdui.data.mapper.TimestampMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;
import ru.torbetra.bdui.data.mapper.action.ActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.CopyToBufferActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.ExternalLinkActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.InternalLinkActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.OpenAreaActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.ScrollToElementActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.SystemActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.action.UpdateSectionActionMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.AdFoxMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.AviaLastMinuteMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.BannerMapper;
import ru.torbetra.bdui.data.mapper.block.BannerMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.BlockMapper;
import ru.torbetra.bdui.data.mapper.block.BlockMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.ElsatorMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.CarouselMapper;
import ru.torbetra.bdui.data.mapper.block.CarouselMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.ErrorSectionDataToDomainMapper;
import ru.torbetra.bdui.data.mapper.block.ErrorSectionDataToDomainMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.FilterBarMapper;
import ru.torbetra.bdui.data.mapper.block.FilterBarMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.GridMapper;
import ru.torbetra.bdui.data.mapper.block.GridMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.HotelsSelectionMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.ImageMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.InfoserviceMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.InlineBannerMapper;
import ru.torbetra.bdui.data.mapper.block.InlineBannerMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.JuicyOffersSuggestMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.LegalInfoMapper;
import ru.torbetra.bdui.data.mapper.block.LegalInfoMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.ModalMapper;
import ru.torbetra.bdui.data.mapper.block.ModalMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.NavBarMapper;
import ru.torbetra.bdui.data.mapper.block.NavBarMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.StoriesMapper_Factory;
import ru.torbetra.bdui.data.mapper.block.TransportSelectionMapper_Factory;
import ru.torbetra.bdui.data.mapper.card.MarketingCardMapper;
import ru.torbetra.bdui.data.mapper.card.MarketingCardMapper_Factory;
import ru.torbetra.bdui.data.mapper.card.OfferCardMapper;
import ru.torbetra.bdui.data.mapper.card.OfferCardMapper_Factory;
import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiCoreDependencies;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies;
import ru.torbetra.bdui.utils.FeatureCoroutineScope;
import ru.torbetra.core.data.AppPreferences;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.NetworkDataProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.links.builder.BduiDeepLinkBuilder;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;

/**
 * The static factory() is the only entry point; the private constructor keeps the class from being
 * instantiated.
 */
public final class DaggerBduiSolutionComponent {
  private DaggerBduiSolutionComponent() {
  }

  /**
   * Returns a new stateless factory on each call; each create() on it yields an independent
   * component with its own memoized instances.
   */
  public static BduiSolutionComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Validates the four inputs and forwards them to the component constructor.
   */
  private static final class Factory implements BduiSolutionComponent.Factory {
    @Override
    public BduiSolutionComponent create(BduiSolutionConfig config,
        BduiCoreDependencies bduiCoreDependencies,
        BduiSolutionDependencies bduiSolutionDependencies,
        BduiComposableDependencies bduiComposableDependencies) {
      // All four checks run before construction, so a null input fails here with a
      // NullPointerException rather than later, when some provider first calls get(). getConfig()
      // and getComposableDependencies() rely on this, since they return the stored objects
      // unchecked.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(bduiCoreDependencies);
      Preconditions.checkNotNull(bduiSolutionDependencies);
      Preconditions.checkNotNull(bduiComposableDependencies);
      // The constructor takes the arguments in a different order from create(): core dependencies,
      // solution dependencies, composable dependencies, then config.
      return new BduiSolutionComponentImpl(bduiCoreDependencies, bduiSolutionDependencies, bduiComposableDependencies, config);
    }
  }

  /**
   * Holds the input objects and one Provider field per binding. The fields are filled once during
   * construction and only read afterwards.
   */
  private static final class BduiSolutionComponentImpl implements BduiSolutionComponent {
    /**
     * Used by the getters that pass straight through to core dependencies; each call asks the
     * holder again rather than caching the result.
     */
    private final BduiCoreDependencies bduiCoreDependencies;

    private final BduiSolutionConfig config;

    /**
     * Returned as is by getComposableDependencies(); none of the initialize steps passes it to any
     * provider.
     */
    private final BduiComposableDependencies bduiComposableDependencies;

    private final BduiSolutionDependencies bduiSolutionDependencies;

    private final BduiSolutionComponentImpl bduiSolutionComponentImpl = this;

    /**
     * The provider fields are non-final because they are assigned inside the initialize methods,
     * not at declaration.
     */
    Provider<FeatureCoroutineScope> provideFeatureCoroutineScopeProvider;

    Provider<WorkManager> provideWorkManagerProvider;

    Provider<Context> getContextProvider;

    Provider<Json> provideJsonProvider;

    Provider<kotlinx.serialization.modules.SerializersModule> provideBlockSerializerProvider;

    Provider<BduiApi> provideBduiApiProvider;

    Provider<OkHttpClient> getOkHttpClientProvider;

    Provider<FoundationServerTypeProvider> getServerTypeProvider;

    Provider<AppPreferences> getAppPreferencesProvider;

    /**
     * Two providers of the same PreferencesDataSource type are kept in separate fields, so the
     * area cache and the sections cache each receive their own data source.
     */
    Provider<PreferencesDataSource> provideAreaDataSourceProvider;

    Provider<AreaPersistentCache> provideAreaPersistentCacheProvider;

    Provider<PreferencesDataSource> provideSectionsDataSourceProvider;

    Provider<SectionsPersistentCache> provideSectionsPersistentCacheProvider;

    /**
     * Both SharedPreferences providers are scoped, so every visibility cache built from one of
     * them wraps the same preferences object within a component.
     */
    Provider<SharedPreferences> provideBannersVisibilityPrefsProvider;

    Provider<SharedPreferences> provideModalAreaVisibilityPrefsProvider;

    Provider<AppLaunchPersistentCache> provideAppLaunchPersistentCacheProvider;

    /**
     * Wraps the config instance so that mappers and the fetcher can take it as a Provider; get()
     * returns that same object every time.
     */
    Provider<BduiSolutionConfig> configProvider;

    Provider<NetworkDataSource> networkDataSourceProvider;

    Provider<BlockVisibilityCache> blockVisibilityCacheProvider;

    Provider<ModalAreaVisibilityCache> modalAreaVisibilityCacheProvider;

    Provider<PersistenceDataSource> persistenceDataSourceProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() reads the RuntimeCache from the solution
     * dependencies again.
     */
    Provider<RuntimeCache> getAreas$tutu_bdui_releaseProvider;

    Provider<ActionMapper> actionMapperProvider;

    Provider<IconButtonMapper> iconButtonMapperProvider;

    Provider<ThemeMapper> themeMapperProvider;

    Provider<ColoredTextMapper> coloredTextMapperProvider;

    Provider<ButtonMapper> buttonMapperProvider;

    Provider<LegalInfoMapper> legalInfoMapperProvider;

    Provider<BannerMapper> bannerMapperProvider;

    Provider<InlineBannerMapper> inlineBannerMapperProvider;

    Provider<MarketingCardMapper> marketingCardMapperProvider;

    Provider<OfferCardMapper> offerCardMapperProvider;

    Provider<CardMapper> cardMapperProvider;

    Provider<CarouselMapper> carouselMapperProvider;

    Provider<GridMapper> gridMapperProvider;

    Provider<NavBarMapper> navBarMapperProvider;

    Provider<ErrorSectionDataToDomainMapper> errorSectionDataToDomainMapperProvider;

    Provider<FilterBarMapper> filterBarMapperProvider;

    Provider<ModalMapper> modalMapperProvider;

    Provider<BlockMapper> blockMapperProvider;

    Provider<SectionMapper> sectionMapperProvider;

    Provider<AreaMapper> areaMapperProvider;

    Provider<ScreenMapper> screenMapperProvider;

    Provider<DomainMapperFacade> domainMapperFacadeProvider;

    Provider<NetworkDataProvider> getNetworkDataProvider;

    Provider<Analytics> getAnalyticsProvider;

    Provider<BduiUserWayAnalytics> bduiUserWayAnalyticsProvider;

    Provider<BduiSolutionIO> getBduiSolutionIOProvider;

    Provider<BduiDeepLinkBuilder> getBduiDeepLinkBuilderProvider;

    Provider<BduiAreaPositionsFetcherImpl> bduiAreaPositionsFetcherImplProvider;

    /**
     * Typed as BduiRepo, although it wraps the BduiAreaPositionsFetcherImpl provider; see
     * initialize3.
     */
    Provider<BduiRepo> bindPositionsFetcherProvider;

    /**
     * The final fields are set first, then the three initialize steps run. Their order matters:
     * initialize2 reads the action, colored-text and theme mapper providers created by initialize,
     * and initialize3 wraps the fetcher provider created by initialize2. Running them out of order
     * would pass null providers into the factories.
     */
    BduiSolutionComponentImpl(BduiCoreDependencies bduiCoreDependenciesParam,
        BduiSolutionDependencies bduiSolutionDependenciesParam,
        BduiComposableDependencies bduiComposableDependenciesParam, BduiSolutionConfig configParam) {
      this.bduiCoreDependencies = bduiCoreDependenciesParam;
      this.config = configParam;
      this.bduiComposableDependencies = bduiComposableDependenciesParam;
      this.bduiSolutionDependencies = bduiSolutionDependenciesParam;
      initialize(bduiCoreDependenciesParam, bduiSolutionDependenciesParam, bduiComposableDependenciesParam, configParam);
      initialize2(bduiCoreDependenciesParam, bduiSolutionDependenciesParam, bduiComposableDependenciesParam, configParam);
      initialize3(bduiCoreDependenciesParam, bduiSolutionDependenciesParam, bduiComposableDependenciesParam, configParam);

    }

    /**
     * Creates the infrastructure providers (coroutine scope, WorkManager, Json, API, persistent
     * caches, data sources) and the first mappers. Each factory captures the Provider references
     * given to it at create time, so every input must be assigned before the line that uses it.
     * For example, getContextProvider is set just before the WorkManager provider that reads it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BduiCoreDependencies bduiCoreDependenciesParam,
        final BduiSolutionDependencies bduiSolutionDependenciesParam,
        final BduiComposableDependencies bduiComposableDependenciesParam,
        final BduiSolutionConfig configParam) {
      // Scoped with no inputs: the first get() creates the scope, and every later get() returns
      // it.
      this.provideFeatureCoroutineScopeProvider = DoubleCheck.provider(BduiModule_Companion_ProvideFeatureCoroutineScopeFactory.create());
      this.getContextProvider = new GetContextProvider(bduiSolutionDependenciesParam);
      this.provideWorkManagerProvider = DoubleCheck.provider(BduiModule_Companion_ProvideWorkManagerFactory.create(getContextProvider));
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(bduiSolutionDependenciesParam);
      // The serializers module is scoped and feeds the Json provider. As a result, one Json
      // instance built with that module is shared by the API, both persistent caches and the
      // fetcher.
      this.provideBlockSerializerProvider = DoubleCheck.provider(SerializersModule_ProvideBlockSerializerFactory.create());
      this.provideJsonProvider = DoubleCheck.provider(BduiModule_Companion_ProvideJsonFactory.create(provideBlockSerializerProvider));
      this.getServerTypeProvider = new GetServerTypeProviderProvider(bduiCoreDependenciesParam);
      // The API needs the HTTP client, Json, server type and context. Of these, only Json is
      // memoized; the client, server type and context are fetched from the holders once, when the
      // scoped API is first built.
      this.provideBduiApiProvider = DoubleCheck.provider(BduiModule_Companion_ProvideBduiApiFactory.create(getOkHttpClientProvider, provideJsonProvider, getServerTypeProvider, getContextProvider));
      this.getAppPreferencesProvider = new GetAppPreferencesProvider(bduiCoreDependenciesParam);
      this.provideAreaDataSourceProvider = DoubleCheck.provider(BduiModule_Companion_ProvideAreaDataSourceFactory.create(getContextProvider));
      // The area and sections caches each pair the shared Json with their own preferences data
      // source.
      this.provideAreaPersistentCacheProvider = DoubleCheck.provider(BduiModule_Companion_ProvideAreaPersistentCacheFactory.create(provideJsonProvider, provideAreaDataSourceProvider));
      this.provideSectionsDataSourceProvider = DoubleCheck.provider(BduiModule_Companion_ProvideSectionsDataSourceFactory.create(getContextProvider));
      this.provideSectionsPersistentCacheProvider = DoubleCheck.provider(BduiModule_Companion_ProvideSectionsPersistentCacheFactory.create(provideJsonProvider, provideSectionsDataSourceProvider));
      this.provideBannersVisibilityPrefsProvider = DoubleCheck.provider(BduiModule_Companion_ProvideBannersVisibilityPrefsFactory.create(getContextProvider));
      this.provideModalAreaVisibilityPrefsProvider = DoubleCheck.provider(BduiModule_Companion_ProvideModalAreaVisibilityPrefsFactory.create(getContextProvider));
      // Built from the app preferences, which are taken from the core dependencies on first use.
      this.provideAppLaunchPersistentCacheProvider = DoubleCheck.provider(BduiModule_Companion_ProvideAppLaunchPersistentCacheFactory.create(getAppPreferencesProvider));
      this.configProvider = InstanceFactory.create(configParam);
      // Unscoped: each get() builds a new NetworkDataSource, though each one receives the same
      // memoized API. The context mapper is created inline with no inputs.
      this.networkDataSourceProvider = NetworkDataSource_Factory.create(provideBduiApiProvider, BduiContextMapper_Factory.create());
      // Both visibility caches are unscoped, so every consumer that asks for one gets a new
      // instance backed by the shared scoped preferences.
      this.blockVisibilityCacheProvider = BlockVisibilityCache_Factory.create(provideBannersVisibilityPrefsProvider);
      this.modalAreaVisibilityCacheProvider = ModalAreaVisibilityCache_Factory.create(provideModalAreaVisibilityPrefsProvider);
      // Gathers the two persistent caches, both visibility caches and the app-launch cache into
      // one data source, which is also unscoped.
      this.persistenceDataSourceProvider = PersistenceDataSource_Factory.create(provideAreaPersistentCacheProvider, provideSectionsPersistentCacheProvider, blockVisibilityCacheProvider, modalAreaVisibilityCacheProvider, provideAppLaunchPersistentCacheProvider);
      this.getAreas$tutu_bdui_releaseProvider = new GetAreas$tutu_bdui_releaseProvider(bduiSolutionDependenciesParam);
      // The action mapper is built from seven inline sub-mappers that take no inputs from this
      // component. It is then fed to many of the mappers created later.
      this.actionMapperProvider = ActionMapper_Factory.create(InternalLinkActionMapper_Factory.create(), ExternalLinkActionMapper_Factory.create(), CopyToBufferActionMapper_Factory.create(), ScrollToElementActionMapper_Factory.create(), SystemActionMapper_Factory.create(), OpenAreaActionMapper_Factory.create(), UpdateSectionActionMapper_Factory.create());
      this.iconButtonMapperProvider = IconButtonMapper_Factory.create(actionMapperProvider);
      // Theme mapping reads the config, and colored-text mapping builds on the theme mapper. Many
      // mappers in initialize2 need both, so they must exist before that step runs.
      this.themeMapperProvider = ThemeMapper_Factory.create(configProvider);
      this.coloredTextMapperProvider = ColoredTextMapper_Factory.create(themeMapperProvider);
    }

    /**
     * Builds the mapper tree bottom-up, then analytics and the fetcher. Each mapper factory must
     * come after the mappers it takes: button before banner, card before carousel and grid, block
     * before section, section before area, and area before screen and the facade.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final BduiCoreDependencies bduiCoreDependenciesParam,
        final BduiSolutionDependencies bduiSolutionDependenciesParam,
        final BduiComposableDependencies bduiComposableDependenciesParam,
        final BduiSolutionConfig configParam) {
      this.buttonMapperProvider = ButtonMapper_Factory.create(actionMapperProvider, coloredTextMapperProvider, themeMapperProvider);
      this.legalInfoMapperProvider = LegalInfoMapper_Factory.create(coloredTextMapperProvider);
      // Banner mapping also takes the block visibility cache. Because that cache provider is
      // unscoped, the banner and modal mappers get separate cache objects over the same
      // preferences.
      this.bannerMapperProvider = BannerMapper_Factory.create(buttonMapperProvider, coloredTextMapperProvider, blockVisibilityCacheProvider, actionMapperProvider, legalInfoMapperProvider, themeMapperProvider);
      this.inlineBannerMapperProvider = InlineBannerMapper_Factory.create(actionMapperProvider, legalInfoMapperProvider, themeMapperProvider);
      this.marketingCardMapperProvider = MarketingCardMapper_Factory.create(actionMapperProvider, buttonMapperProvider, coloredTextMapperProvider, legalInfoMapperProvider, themeMapperProvider);
      this.offerCardMapperProvider = OfferCardMapper_Factory.create(actionMapperProvider, coloredTextMapperProvider, themeMapperProvider);
      // Card mapping delegates to the marketing and offer card mappers. Carousel and grid share
      // this one card mapper provider, though each get() on it yields a new CardMapper.
      this.cardMapperProvider = CardMapper_Factory.create(marketingCardMapperProvider, offerCardMapperProvider);
      this.carouselMapperProvider = CarouselMapper_Factory.create(cardMapperProvider);
      this.gridMapperProvider = GridMapper_Factory.create(cardMapperProvider);
      this.navBarMapperProvider = NavBarMapper_Factory.create(actionMapperProvider, coloredTextMapperProvider, themeMapperProvider);
      this.errorSectionDataToDomainMapperProvider = ErrorSectionDataToDomainMapper_Factory.create(coloredTextMapperProvider, buttonMapperProvider, themeMapperProvider);
      this.filterBarMapperProvider = FilterBarMapper_Factory.create(coloredTextMapperProvider, actionMapperProvider, themeMapperProvider);
      this.modalMapperProvider = ModalMapper_Factory.create(coloredTextMapperProvider, buttonMapperProvider, blockVisibilityCacheProvider, legalInfoMapperProvider, themeMapperProvider);
      // The block mapper takes nineteen inputs: provider fields created above, plus mappers built
      // inline with no arguments. None of them is scoped, so each BlockMapper gets its own set of
      // sub-mappers.
      this.blockMapperProvider = BlockMapper_Factory.create(bannerMapperProvider, inlineBannerMapperProvider, carouselMapperProvider, gridMapperProvider, InfoserviceMapper_Factory.create(), StoriesMapper_Factory.create(), navBarMapperProvider, errorSectionDataToDomainMapperProvider, JuicyOffersSuggestMapper_Factory.create(), filterBarMapperProvider, modalMapperProvider, HotelsSelectionMapper_Factory.create(), TransportSelectionMapper_Factory.create(), ImageMapper_Factory.create(), AdFoxMapper_Factory.create(), ElsatorMapper_Factory.create(), AviaLastMinuteMapper_Factory.create(), buttonMapperProvider, TextBlockMapper_Factory.create());
      this.sectionMapperProvider = SectionMapper_Factory.create(iconButtonMapperProvider, blockMapperProvider, actionMapperProvider, coloredTextMapperProvider, TimestampMapper_Factory.create());
      // The area-position mapper is created inline, while the theme mapper is reused from
      // initialize.
      this.areaMapperProvider = AreaMapper_Factory.create(sectionMapperProvider, BduiAreaPositionMapper_Factory.create(), themeMapperProvider);
      this.screenMapperProvider = ScreenMapper_Factory.create(areaMapperProvider);
      // The facade receives the screen, area and section providers. Since none of them is scoped,
      // the AreaMapper the facade holds directly and the one inside its ScreenMapper are distinct
      // objects.
      this.domainMapperFacadeProvider = DomainMapperFacade_Factory.create(screenMapperProvider, areaMapperProvider, sectionMapperProvider);
      this.getNetworkDataProvider = new GetNetworkDataProviderProvider(bduiCoreDependenciesParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(bduiCoreDependenciesParam);
      // User-way analytics combines the core Analytics with the config.
      this.bduiUserWayAnalyticsProvider = BduiUserWayAnalytics_Factory.create(getAnalyticsProvider, configProvider);
      this.getBduiSolutionIOProvider = new GetBduiSolutionIOProvider(bduiSolutionDependenciesParam);
      this.getBduiDeepLinkBuilderProvider = new GetBduiDeepLinkBuilderProvider(bduiCoreDependenciesParam);
      // The fetcher takes eleven providers: config, the network and persistence data sources, the
      // runtime cache, the mapper facade, network data, analytics, WorkManager, IO, deep links and
      // Json. It is left unscoped here; a single instance is kept only through the wrapper made in
      // initialize3.
      this.bduiAreaPositionsFetcherImplProvider = BduiAreaPositionsFetcherImpl_Factory.create(configProvider, networkDataSourceProvider, persistenceDataSourceProvider, getAreas$tutu_bdui_releaseProvider, domainMapperFacadeProvider, getNetworkDataProvider, bduiUserWayAnalyticsProvider, provideWorkManagerProvider, getBduiSolutionIOProvider, getBduiDeepLinkBuilderProvider, provideJsonProvider);
    }

    /**
     * Must run after initialize2, because it wraps the fetcher provider created there.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final BduiCoreDependencies bduiCoreDependenciesParam,
        final BduiSolutionDependencies bduiSolutionDependenciesParam,
        final BduiComposableDependencies bduiComposableDependenciesParam,
        final BduiSolutionConfig configParam) {
      // The raw cast lets the provider of the implementation type serve as the BduiRepo provider,
      // and DoubleCheck then memoizes it. The first getRepo() builds the fetcher together with its
      // whole mapper tree, and later calls return that instance.
      this.bindPositionsFetcherProvider = DoubleCheck.provider((Provider) bduiAreaPositionsFetcherImplProvider);
    }

    /**
     * Pass-through getters like this one ask the core dependencies on every call and throw a
     * NullPointerException if the holder returns null; the component caches nothing for them.
     */
    @Override
    public AbCampaignsManager getAbCampaignsManager() {
      return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getAbCampaignsManager());
    }

    @Override
    public AppPreferences getAppPreferences() {
      return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getAppPreferences());
    }

    @Override
    public FoundationServerTypeProvider getServerTypeProvider() {
      return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getServerTypeProvider());
    }

    @Override
    public SystemTimeProvider getSystemTimeProvider() {
      return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getSystemTimeProvider());
    }

    @Override
    public DispatchersProvider getDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getDispatchersProvider());
    }

    @Override
    public NetworkDataProvider getNetworkDataProvider() {
      return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getNetworkDataProvider());
    }

    @Override
    public BduiDeepLinkBuilder getBduiDeepLinkBuilder() {
      return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getBduiDeepLinkBuilder());
    }

    @Override
    public BduiSolutionIO getBduiSolutionIO() {
      // The same pass-through check, but against the solution dependencies.
      return Preconditions.checkNotNullFromComponent(bduiSolutionDependencies.getBduiSolutionIO());
    }

    @Override
    public ServerConfig getServerConfig() {
      return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getServerConfig());
    }

    @Override
    public FeatureCoroutineScope getFeatureCoroutineScope() {
      // Scoped: returns the same scope object for the life of this component.
      return provideFeatureCoroutineScopeProvider.get();
    }

    @Override
    public WorkManager getWorkManager() {
      // Scoped: the WorkManager is built once from the context and is the same instance the
      // fetcher receives.
      return provideWorkManagerProvider.get();
    }

    @Override
    public BduiComposableDependencies getComposableDependencies() {
      // Returned without a check, because create() already rejected null.
      return bduiComposableDependencies;
    }

    @Override
    public BduiRepo getRepo() {
      // Returns the memoized fetcher. For example, two calls on one component yield the same
      // object, while a second component from the factory holds a different one.
      return bindPositionsFetcherProvider.get();
    }

    @Override
    public BduiSolutionConfig getConfig() {
      // Returned without a check, because create() already rejected a null config.
      return config;
    }

    @Override
    public Analytics getAnalytics() {
      return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getAnalytics());
    }

    @Override
    public LocaleProvider getLocaleProvider() {
      return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getLocaleProvider());
    }

    @Override
    public SystemSettingsManager getSystemSettingsManager() {
      return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getSystemSettingsManager());
    }

    @Override
    public GlobalAuthStateFlowProvider getGlobalAuthStateFlowProvider() {
      return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getGlobalAuthStateFlowProvider());
    }

    @Override
    public BduiApi getBduiApi() {
      // Returns the same API instance that every NetworkDataSource receives, since its provider is
      // scoped.
      return provideBduiApiProvider.get();
    }

    @Override
    public RuntimeCache getRuntimeCache() {
      // Reads the holder directly rather than through the provider field; both paths reach the
      // same getter and the same null check.
      return Preconditions.checkNotNullFromComponent(bduiSolutionDependencies.getAreas$tutu_bdui_release());
    }

    @Override
    public AreaPersistentCache getAreaPersistentCache() {
      // Scoped: the same instance the persistence data source receives.
      return provideAreaPersistentCacheProvider.get();
    }

    @Override
    public SectionsPersistentCache getSectionsPersistentCache() {
      return provideSectionsPersistentCacheProvider.get();
    }

    @Override
    public BlockVisibilityCache getBlockVisibilityCache() {
      // Builds a new cache on each call instead of using the provider field. Every instance still
      // wraps the one scoped preferences object, as the mappers' instances do.
      return new BlockVisibilityCache(provideBannersVisibilityPrefsProvider.get());
    }

    @Override
    public ModalAreaVisibilityCache getModalAreaVisibilityCache() {
      // Same pattern as the block cache, over the modal-area preferences.
      return new ModalAreaVisibilityCache(provideModalAreaVisibilityPrefsProvider.get());
    }

    @Override
    public AppLaunchPersistentCache getAppLaunchPersistentCache() {
      return provideAppLaunchPersistentCacheProvider.get();
    }

    /**
     * Adapter that exposes a holder getter as a Provider. It keeps no value, so each get() calls
     * the holder again and null-checks the result; the classes below follow the same pattern for
     * other holder getters.
     */
    private static final class GetServerTypeProviderProvider implements Provider<FoundationServerTypeProvider> {
      private final BduiCoreDependencies bduiCoreDependencies;

      GetServerTypeProviderProvider(BduiCoreDependencies bduiCoreDependencies) {
        this.bduiCoreDependencies = bduiCoreDependencies;
      }

      @Override
      public FoundationServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getServerTypeProvider());
      }
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final BduiSolutionDependencies bduiSolutionDependencies;

      GetOkHttpClientProvider(BduiSolutionDependencies bduiSolutionDependencies) {
        this.bduiSolutionDependencies = bduiSolutionDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(bduiSolutionDependencies.getOkHttpClient());
      }
    }

    private static final class GetAppPreferencesProvider implements Provider<AppPreferences> {
      private final BduiCoreDependencies bduiCoreDependencies;

      GetAppPreferencesProvider(BduiCoreDependencies bduiCoreDependencies) {
        this.bduiCoreDependencies = bduiCoreDependencies;
      }

      @Override
      public AppPreferences get() {
        return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getAppPreferences());
      }
    }

    /**
     * Every consumer of this adapter is scoped and calls it only on its own first get(), so the
     * context is read at most once per consumer.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final BduiSolutionDependencies bduiSolutionDependencies;

      GetContextProvider(BduiSolutionDependencies bduiSolutionDependencies) {
        this.bduiSolutionDependencies = bduiSolutionDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(bduiSolutionDependencies.getContext());
      }
    }

    private static final class GetNetworkDataProviderProvider implements Provider<NetworkDataProvider> {
      private final BduiCoreDependencies bduiCoreDependencies;

      GetNetworkDataProviderProvider(BduiCoreDependencies bduiCoreDependencies) {
        this.bduiCoreDependencies = bduiCoreDependencies;
      }

      @Override
      public NetworkDataProvider get() {
        return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getNetworkDataProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final BduiCoreDependencies bduiCoreDependencies;

      GetAnalyticsProvider(BduiCoreDependencies bduiCoreDependencies) {
        this.bduiCoreDependencies = bduiCoreDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getAnalytics());
      }
    }

    private static final class GetBduiDeepLinkBuilderProvider implements Provider<BduiDeepLinkBuilder> {
      private final BduiCoreDependencies bduiCoreDependencies;

      GetBduiDeepLinkBuilderProvider(BduiCoreDependencies bduiCoreDependencies) {
        this.bduiCoreDependencies = bduiCoreDependencies;
      }

      @Override
      public BduiDeepLinkBuilder get() {
        return Preconditions.checkNotNullFromComponent(bduiCoreDependencies.getBduiDeepLinkBuilder());
      }
    }

    private static final class GetBduiSolutionIOProvider implements Provider<BduiSolutionIO> {
      private final BduiSolutionDependencies bduiSolutionDependencies;

      GetBduiSolutionIOProvider(BduiSolutionDependencies bduiSolutionDependencies) {
        this.bduiSolutionDependencies = bduiSolutionDependencies;
      }

      @Override
      public BduiSolutionIO get() {
        return Preconditions.checkNotNullFromComponent(bduiSolutionDependencies.getBduiSolutionIO());
      }
    }

    /**
     * Feeds the fetcher's runtime-cache input. The fetcher is memoized through the repo provider,
     * so within one component this is normally read once, when the repo is first built.
     */
    private static final class GetAreas$tutu_bdui_releaseProvider implements Provider<RuntimeCache> {
      private final BduiSolutionDependencies bduiSolutionDependencies;

      GetAreas$tutu_bdui_releaseProvider(BduiSolutionDependencies bduiSolutionDependencies) {
        this.bduiSolutionDependencies = bduiSolutionDependencies;
      }

      @Override
      public RuntimeCache get() {
        return Preconditions.checkNotNullFromComponent(bduiSolutionDependencies.getAreas$tutu_bdui_release());
      }
    }
  }
}
