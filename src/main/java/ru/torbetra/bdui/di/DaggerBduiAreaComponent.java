/*
 * Builds the object graph for one screen area. A factory checks the AreaName and the
 * BduiAreaDependencies, and the component then wires data mappers, data sources and the repository
 * through Provider objects. Presentation mappers, by contrast, are built by direct construction
 * each time a view model is requested. Every value read from BduiAreaDependencies passes through
 * Preconditions.checkNotNullFromComponent, so a null there becomes a NullPointerException where it
 * is used rather than a stored null. Only the area config and the repository are wrapped in
 * DoubleCheck, so every view model from one component shares those two objects. The constructor
 * must run initialize before initialize2, because the second step reads providers the first one
 * assigns.
 */
package ru.torbetra.bdui.di;

import androidx.work.WorkManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.bdui.analytics.AdvertisementAnalytics;
import ru.torbetra.bdui.analytics.BduiUserWayAnalytics;
import ru.torbetra.bdui.analytics.BduiUserWayAnalytics_Factory;
import ru.torbetra.bdui.data.BduiRepoImpl;
import ru.torbetra.bdui.data.BduiRepoImpl_Factory;
import ru.torbetra.bdui.data.api.BduiApi;
import ru.torbetra.bdui.data.datasource.RuntimeCache;
import ru.torbetra.bdui.data.datasource.network.NetworkDataSource;
import ru.torbetra.bdui.data.datasource.network.NetworkDataSource_Factory;
import ru.torbetra.bdui.data.datasource.persistence.AppLaunchPersistentCache;
import ru.torbetra.bdui.data.datasource.persistence.AreaPersistentCache;
import ru.torbetra.bdui.data.datasource.persistence.BlockVisibilityCache;
import ru.torbetra.bdui.data.datasource.persistence.ModalAreaVisibilityCache;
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
import ru.torbetra.bdui.domain.BduiRepoInternal;
import ru.torbetra.bdui.domain.models.AreaName;
import ru.torbetra.bdui.presentation.BduiViewModel;
import ru.torbetra.bdui.presentation.builder.BduiViewStateBuilder;
import ru.torbetra.bdui.presentation.mapper.AdFoxMapper;
import ru.torbetra.bdui.presentation.mapper.AviaLastMinuteMapper;
import ru.torbetra.bdui.presentation.mapper.BadgePositionMapper;
import ru.torbetra.bdui.presentation.mapper.ElsatorMapper;
import ru.torbetra.bdui.presentation.mapper.ErrorBlockMapper;
import ru.torbetra.bdui.presentation.mapper.HotelsSelectionMapper;
import ru.torbetra.bdui.presentation.mapper.ImageMapper;
import ru.torbetra.bdui.presentation.mapper.InfoserviceMapper;
import ru.torbetra.bdui.presentation.mapper.ItemsMapper;
import ru.torbetra.bdui.presentation.mapper.NavBarItemMapper;
import ru.torbetra.bdui.presentation.mapper.StoriesMapper;
import ru.torbetra.bdui.presentation.mapper.SuggestFieldMapper;
import ru.torbetra.bdui.presentation.mapper.TextBlockMapper;
import ru.torbetra.bdui.presentation.mapper.TransportSelectionMapper;
import ru.torbetra.bdui.presentation.reducer.BduiViewStateReducer;
import ru.torbetra.bdui.solution.BduiAreaConfig;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies;
import ru.torbetra.bdui.utils.FeatureCoroutineScope;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider;
import ru.torbetra.foundation.solution.provider.NetworkDataProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;

/**
 * Entry point that only hands out the component factory; the private constructor keeps the class
 * itself from being instantiated.
 */
public final class DaggerBduiAreaComponent {
  private DaggerBduiAreaComponent() {
  }

  /**
   * Returns a new stateless Factory on each call, so callers may keep or discard it freely.
   */
  public static BduiAreaComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Creates one component per area name; nothing is cached between create calls, so two calls with
   * the same AreaName yield two independent graphs with separate repositories.
   */
  private static final class Factory implements BduiAreaComponent.Factory {
    @Override
    public BduiAreaComponent create(AreaName areaName,
        BduiAreaDependencies bduiAreaDependencies) {
      // Both arguments are checked before construction, so a null AreaName or dependencies object
      // fails here with a NullPointerException instead of later inside a provider.
      Preconditions.checkNotNull(areaName);
      Preconditions.checkNotNull(bduiAreaDependencies);
      // The argument order is swapped relative to create's parameters to match the component
      // constructor, which takes dependencies first.
      return new BduiAreaComponentImpl(bduiAreaDependencies, areaName);
    }
  }

  /**
   * Holds the wiring for one area. Provider fields carry the data layer and are filled once by
   * initialize and initialize2. Methods without a provider build presentation objects afresh on
   * every call.
   */
  private static final class BduiAreaComponentImpl implements BduiAreaComponent {
    /**
     * Kept so that the component getters and the direct-construction methods can read external
     * objects lazily; each read goes back to this object rather than to a stored copy.
     */
    private final BduiAreaDependencies bduiAreaDependencies;

    private final BduiAreaComponentImpl bduiAreaComponentImpl = this;

    /**
     * Unwrapped repository factory; it is only reached through bindRepoProvider, which adds the
     * single-instance guarantee.
     */
    Provider<BduiRepoImpl> bduiRepoImplProvider;

    /**
     * DoubleCheck-wrapped, so the first get() builds the repository and every later get() on this
     * component returns that same instance.
     */
    Provider<BduiRepoInternal> bindRepoProvider;

    Provider<Analytics> getAnalyticsProvider;

    Provider<AppLaunchPersistentCache> getAppLaunchPersistentCacheProvider;

    Provider<AreaPersistentCache> getAreaPersistentCacheProvider;

    Provider<BduiApi> getBduiApiProvider;

    Provider<BlockVisibilityCache> getBlockVisibilityCacheProvider;

    Provider<BduiSolutionConfig> getConfigProvider;

    Provider<FeatureCoroutineScope> getFeatureCoroutineScopeProvider;

    Provider<GlobalAuthStateFlowProvider> getGlobalAuthStateFlowProvider;

    Provider<ModalAreaVisibilityCache> getModalAreaVisibilityCacheProvider;

    Provider<NetworkDataProvider> getNetworkDataProvider;

    Provider<RuntimeCache> getRuntimeCacheProvider;

    Provider<SectionsPersistentCache> getSectionsPersistentCacheProvider;

    Provider<WorkManager> getWorkManagerProvider;

    /**
     * Provider fields typed with the data.mapper classes; same-named presentation.mapper classes
     * are created by the methods below with fully qualified names, so the imports here refer to
     * the data side only.
     */
    Provider<BannerMapper> bannerMapperProvider;

    Provider<ActionMapper> actionMapperProvider;

    Provider<ColoredTextMapper> coloredTextMapperProvider;

    Provider<ThemeMapper> themeMapperProvider;

    Provider<ButtonMapper> buttonMapperProvider;

    /**
     * Wraps the AreaName passed to create; get() hands back that exact instance on every call.
     */
    Provider<AreaName> areaNameProvider;

    /**
     * Memoized through DoubleCheck, so the area config is computed at most once per component and
     * the repository, infoserviceMapper, storiesMapper and getViewModel all see the same object.
     */
    Provider<BduiAreaConfig> provideAreaConfigProvider;

    Provider<AreaMapper> areaMapperProvider;

    Provider<BlockMapper> blockMapperProvider;

    Provider<DomainMapperFacade> domainMapperFacadeProvider;

    Provider<BduiUserWayAnalytics> bduiUserWayAnalyticsProvider;

    Provider<NetworkDataSource> networkDataSourceProvider;

    Provider<PersistenceDataSource> persistenceDataSourceProvider;

    Provider<SectionMapper> sectionMapperProvider;

    Provider<ScreenMapper> screenMapperProvider;

    Provider<InlineBannerMapper> inlineBannerMapperProvider;

    Provider<IconButtonMapper> iconButtonMapperProvider;

    Provider<CarouselMapper> carouselMapperProvider;

    Provider<CardMapper> cardMapperProvider;

    Provider<LegalInfoMapper> legalInfoMapperProvider;

    Provider<MarketingCardMapper> marketingCardMapperProvider;

    Provider<OfferCardMapper> offerCardMapperProvider;

    Provider<GridMapper> gridMapperProvider;

    Provider<NavBarMapper> navBarMapperProvider;

    Provider<ErrorSectionDataToDomainMapper> errorSectionDataToDomainMapperProvider;

    Provider<FilterBarMapper> filterBarMapperProvider;

    Provider<ModalMapper> modalMapperProvider;

    /**
     * Assignment of bduiAreaDependencies comes first because the direct-construction methods read
     * it; the two initialize steps only create providers and do not call get() on them.
     */
    BduiAreaComponentImpl(BduiAreaDependencies bduiAreaDependenciesParam,
        AreaName areaNameParam) {
      this.bduiAreaDependencies = bduiAreaDependenciesParam;
      initialize(bduiAreaDependenciesParam, areaNameParam);
      // Must follow initialize: blockMapperProvider and the repository factory take providers such
      // as bannerMapperProvider and provideAreaConfigProvider, which would still be null if this
      // ran first.
      initialize2(bduiAreaDependenciesParam, areaNameParam);
    }

    /**
     * Builds a presentation FilterBarMapper with its own new ColoredTextMapper; no instance is
     * shared with other mappers built by this component.
     */
    ru.torbetra.bdui.presentation.mapper.FilterBarMapper filterBarMapper() {
      return new ru.torbetra.bdui.presentation.mapper.FilterBarMapper(new ru.torbetra.bdui.presentation.mapper.ColoredTextMapper());
    }

    ru.torbetra.bdui.presentation.mapper.ModalMapper modalMapper() {
      // Each call builds a new ButtonMapper and reads the solution config from the dependencies
      // afresh; a null config throws here.
      return new ru.torbetra.bdui.presentation.mapper.ModalMapper(new ru.torbetra.bdui.presentation.mapper.ColoredTextMapper(), buttonMapper(), new BadgePositionMapper(), Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getConfig()));
    }

    /**
     * Unlike the config-based mappers, this one takes the memoized per-area config, so the first
     * call may trigger the area-config computation.
     */
    InfoserviceMapper infoserviceMapper() {
      return new InfoserviceMapper(provideAreaConfigProvider.get());
    }

    StoriesMapper storiesMapper() {
      return new StoriesMapper(provideAreaConfigProvider.get());
    }

    /**
     * Takes the solution-wide config read straight from the dependencies, not the per-area config
     * used by infoserviceMapper.
     */
    ElsatorMapper elsatorMapper() {
      return new ElsatorMapper(Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getConfig()));
    }

    NavBarItemMapper navBarItemMapper() {
      return new NavBarItemMapper(new ru.torbetra.bdui.presentation.mapper.ColoredTextMapper());
    }

    /**
     * Gets a new ButtonMapper of its own, so error blocks never share button mapping state with
     * other blocks.
     */
    ErrorBlockMapper errorBlockMapper() {
      return new ErrorBlockMapper(buttonMapper());
    }

    ru.torbetra.bdui.presentation.mapper.NavBarMapper navBarMapper() {
      return new ru.torbetra.bdui.presentation.mapper.NavBarMapper(navBarItemMapper());
    }

    /**
     * Calls cardMapper(), which builds a whole card subtree; carouselMapper() does the same, so
     * grid and carousel each hold separate card mappers.
     */
    ru.torbetra.bdui.presentation.mapper.GridMapper gridMapper() {
      return new ru.torbetra.bdui.presentation.mapper.GridMapper(cardMapper());
    }

    ru.torbetra.bdui.presentation.mapper.card.MarketingCardMapper marketingCardMapper() {
      return new ru.torbetra.bdui.presentation.mapper.card.MarketingCardMapper(buttonMapper(), new ru.torbetra.bdui.presentation.mapper.ColoredTextMapper(), new BadgePositionMapper(), Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getConfig()));
    }

    ru.torbetra.bdui.presentation.mapper.card.OfferCardMapper offerCardMapper() {
      return new ru.torbetra.bdui.presentation.mapper.card.OfferCardMapper(new ru.torbetra.bdui.presentation.mapper.ColoredTextMapper());
    }

    /**
     * Builds the marketing and offer card mappers fresh, so every cardMapper() call creates one
     * more ButtonMapper through marketingCardMapper.
     */
    ru.torbetra.bdui.presentation.mapper.card.CardMapper cardMapper() {
      return new ru.torbetra.bdui.presentation.mapper.card.CardMapper(marketingCardMapper(), offerCardMapper());
    }

    ru.torbetra.bdui.presentation.mapper.BannerMapper bannerMapper() {
      return new ru.torbetra.bdui.presentation.mapper.BannerMapper(buttonMapper(), new ru.torbetra.bdui.presentation.mapper.ColoredTextMapper(), new BadgePositionMapper(), Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getConfig()));
    }

    ru.torbetra.bdui.presentation.mapper.InlineBannerMapper inlineBannerMapper() {
      return new ru.torbetra.bdui.presentation.mapper.InlineBannerMapper(new ru.torbetra.bdui.presentation.mapper.ColoredTextMapper(), new BadgePositionMapper(), Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getConfig()));
    }

    /**
     * Leaf of most presentation chains; every caller gets its own instance with its own
     * ColoredTextMapper.
     */
    ru.torbetra.bdui.presentation.mapper.ButtonMapper buttonMapper() {
      return new ru.torbetra.bdui.presentation.mapper.ButtonMapper(new ru.torbetra.bdui.presentation.mapper.ColoredTextMapper());
    }

    /**
     * Builds the full presentation tree anew on each call. Tracing the arguments, one call creates
     * six ButtonMapper instances: through bannerMapper, the card chains of carousel and grid,
     * errorBlockMapper, modalMapper, and the direct buttonMapper argument. The argument order must
     * match the SectionMapper constructor.
     */
    ru.torbetra.bdui.presentation.mapper.SectionMapper sectionMapper() {
      return new ru.torbetra.bdui.presentation.mapper.SectionMapper(bannerMapper(), inlineBannerMapper(), carouselMapper(), new ru.torbetra.bdui.presentation.mapper.ColoredTextMapper(), gridMapper(), navBarMapper(), errorBlockMapper(), infoserviceMapper(), storiesMapper(), filterBarMapper(), new SuggestFieldMapper(), modalMapper(), new HotelsSelectionMapper(), new AviaLastMinuteMapper(), new TransportSelectionMapper(), new ImageMapper(), new AdFoxMapper(), elsatorMapper(), buttonMapper(), new TextBlockMapper());
    }

    ru.torbetra.bdui.presentation.mapper.CarouselMapper carouselMapper() {
      return new ru.torbetra.bdui.presentation.mapper.CarouselMapper(cardMapper());
    }

    /**
     * Creates the external-value providers and the data mappers that initialize2 builds on;
     * assignment order matters because each factory call receives provider fields that must
     * already be set.
     */
    private void initialize(final BduiAreaDependencies bduiAreaDependenciesParam,
        final AreaName areaNameParam) {
      this.areaNameProvider = InstanceFactory.create(areaNameParam);
      // Each get() re-reads the config from the dependencies without caching, so ThemeMapper and
      // analytics see whatever the dependencies return at that moment.
      this.getConfigProvider = new GetConfigProvider(bduiAreaDependenciesParam);
      // Combines the area name with the solution config; DoubleCheck makes the factory run once,
      // on the first get().
      this.provideAreaConfigProvider = DoubleCheck.provider(BduiAreaModule_Companion_ProvideAreaConfigFactory.create(areaNameProvider, getConfigProvider));
      this.getFeatureCoroutineScopeProvider = new GetFeatureCoroutineScopeProvider(bduiAreaDependenciesParam);
      this.getGlobalAuthStateFlowProvider = new GetGlobalAuthStateFlowProviderProvider(bduiAreaDependenciesParam);
      this.getBduiApiProvider = new GetBduiApiProvider(bduiAreaDependenciesParam);
      // The context mapper factory is created inline rather than stored, because nothing else in
      // this component needs it.
      this.networkDataSourceProvider = NetworkDataSource_Factory.create(getBduiApiProvider, BduiContextMapper_Factory.create());
      this.getAreaPersistentCacheProvider = new GetAreaPersistentCacheProvider(bduiAreaDependenciesParam);
      this.getSectionsPersistentCacheProvider = new GetSectionsPersistentCacheProvider(bduiAreaDependenciesParam);
      this.getBlockVisibilityCacheProvider = new GetBlockVisibilityCacheProvider(bduiAreaDependenciesParam);
      this.getModalAreaVisibilityCacheProvider = new GetModalAreaVisibilityCacheProvider(bduiAreaDependenciesParam);
      this.getAppLaunchPersistentCacheProvider = new GetAppLaunchPersistentCacheProvider(bduiAreaDependenciesParam);
      // Groups five persistent caches into one data source; argument positions must match the
      // PersistenceDataSource constructor, since several are distinct types passed side by side.
      this.persistenceDataSourceProvider = PersistenceDataSource_Factory.create(getAreaPersistentCacheProvider, getSectionsPersistentCacheProvider, getBlockVisibilityCacheProvider, getModalAreaVisibilityCacheProvider, getAppLaunchPersistentCacheProvider);
      this.getRuntimeCacheProvider = new GetRuntimeCacheProvider(bduiAreaDependenciesParam);
      // Combines seven action-kind mappers into one ActionMapper provider; most content mappers
      // below take this provider, so adding an action kind only touches this line and the
      // ActionMapper constructor.
      this.actionMapperProvider = ActionMapper_Factory.create(InternalLinkActionMapper_Factory.create(), ExternalLinkActionMapper_Factory.create(), CopyToBufferActionMapper_Factory.create(), ScrollToElementActionMapper_Factory.create(), SystemActionMapper_Factory.create(), OpenAreaActionMapper_Factory.create(), UpdateSectionActionMapper_Factory.create());
      this.iconButtonMapperProvider = IconButtonMapper_Factory.create(actionMapperProvider);
      // Theme mapping depends on the solution config, and colored text depends on the theme, so
      // these two lines must stay in this order before any mapper that uses either.
      this.themeMapperProvider = ThemeMapper_Factory.create(getConfigProvider);
      this.coloredTextMapperProvider = ColoredTextMapper_Factory.create(themeMapperProvider);
      this.buttonMapperProvider = ButtonMapper_Factory.create(actionMapperProvider, coloredTextMapperProvider, themeMapperProvider);
      this.legalInfoMapperProvider = LegalInfoMapper_Factory.create(coloredTextMapperProvider);
      // Banner and modal mappers also receive the block visibility cache provider, which links
      // content mapping to persisted visibility state.
      this.bannerMapperProvider = BannerMapper_Factory.create(buttonMapperProvider, coloredTextMapperProvider, getBlockVisibilityCacheProvider, actionMapperProvider, legalInfoMapperProvider, themeMapperProvider);
      this.inlineBannerMapperProvider = InlineBannerMapper_Factory.create(actionMapperProvider, legalInfoMapperProvider, themeMapperProvider);
      this.marketingCardMapperProvider = MarketingCardMapper_Factory.create(actionMapperProvider, buttonMapperProvider, coloredTextMapperProvider, legalInfoMapperProvider, themeMapperProvider);
      this.offerCardMapperProvider = OfferCardMapper_Factory.create(actionMapperProvider, coloredTextMapperProvider, themeMapperProvider);
      // The card provider must be assigned before the carousel and grid providers, which capture
      // its current value when created.
      this.cardMapperProvider = CardMapper_Factory.create(marketingCardMapperProvider, offerCardMapperProvider);
      this.carouselMapperProvider = CarouselMapper_Factory.create(cardMapperProvider);
      this.gridMapperProvider = GridMapper_Factory.create(cardMapperProvider);
      this.navBarMapperProvider = NavBarMapper_Factory.create(actionMapperProvider, coloredTextMapperProvider, themeMapperProvider);
      this.errorSectionDataToDomainMapperProvider = ErrorSectionDataToDomainMapper_Factory.create(coloredTextMapperProvider, buttonMapperProvider, themeMapperProvider);
      this.filterBarMapperProvider = FilterBarMapper_Factory.create(coloredTextMapperProvider, actionMapperProvider, themeMapperProvider);
      // Last of the providers that blockMapperProvider needs; those it needs but does not store
      // are created inline in initialize2.
      this.modalMapperProvider = ModalMapper_Factory.create(coloredTextMapperProvider, buttonMapperProvider, getBlockVisibilityCacheProvider, legalInfoMapperProvider, themeMapperProvider);
    }

    /**
     * Finishes the graph from block mapping up to the repository; every provider field read here
     * was assigned in initialize or earlier in this method.
     */
    private void initialize2(final BduiAreaDependencies bduiAreaDependenciesParam,
        final AreaName areaNameParam) {
      // Mixes stored providers with factories created inline for mappers that have no stored
      // field; the argument order must match the BlockMapper constructor, which takes nineteen
      // inputs.
      this.blockMapperProvider = BlockMapper_Factory.create(bannerMapperProvider, inlineBannerMapperProvider, carouselMapperProvider, gridMapperProvider, InfoserviceMapper_Factory.create(), StoriesMapper_Factory.create(), navBarMapperProvider, errorSectionDataToDomainMapperProvider, JuicyOffersSuggestMapper_Factory.create(), filterBarMapperProvider, modalMapperProvider, HotelsSelectionMapper_Factory.create(), TransportSelectionMapper_Factory.create(), ImageMapper_Factory.create(), AdFoxMapper_Factory.create(), ElsatorMapper_Factory.create(), AviaLastMinuteMapper_Factory.create(), buttonMapperProvider, TextBlockMapper_Factory.create());
      this.sectionMapperProvider = SectionMapper_Factory.create(iconButtonMapperProvider, blockMapperProvider, actionMapperProvider, coloredTextMapperProvider, TimestampMapper_Factory.create());
      // The chain runs block to section to area to screen, and each level wraps the previous
      // level's provider.
      this.areaMapperProvider = AreaMapper_Factory.create(sectionMapperProvider, BduiAreaPositionMapper_Factory.create(), themeMapperProvider);
      this.screenMapperProvider = ScreenMapper_Factory.create(areaMapperProvider);
      // Receives screen, area and section mappers together, so the repository can map a response
      // at any of these three levels.
      this.domainMapperFacadeProvider = DomainMapperFacade_Factory.create(screenMapperProvider, areaMapperProvider, sectionMapperProvider);
      this.getNetworkDataProvider = new GetNetworkDataProviderProvider(bduiAreaDependenciesParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(bduiAreaDependenciesParam);
      // The repository receives its analytics helper through this provider, while getViewModel
      // builds a separate BduiUserWayAnalytics with new, so the two hold different instances.
      this.bduiUserWayAnalyticsProvider = BduiUserWayAnalytics_Factory.create(getAnalyticsProvider, getConfigProvider);
      this.getWorkManagerProvider = new GetWorkManagerProvider(bduiAreaDependenciesParam);
      // Takes ten providers; the per-area config comes from the memoized provider, so the
      // repository and the view model share that config.
      this.bduiRepoImplProvider = BduiRepoImpl_Factory.create(getFeatureCoroutineScopeProvider, getGlobalAuthStateFlowProvider, provideAreaConfigProvider, networkDataSourceProvider, persistenceDataSourceProvider, getRuntimeCacheProvider, domainMapperFacadeProvider, getNetworkDataProvider, bduiUserWayAnalyticsProvider, getWorkManagerProvider);
      // BduiRepoImpl is bound as BduiRepoInternal, hence the raw cast
      this.bindRepoProvider = DoubleCheck.provider((Provider) bduiRepoImplProvider);
    }

    /**
     * Returns a new view model on every call while reusing the single repository and area config.
     * Arguments are evaluated left to right, so a null dependency fails before the view model is
     * constructed.
     */
    @Override
    public BduiViewModel getViewModel() {
      // bduiViewStateBuilder() and bduiViewStateReducer() each call sectionMapper(), so one view
      // model carries two separate presentation trees, twelve ButtonMapper instances in all.
      return new BduiViewModel(bduiViewStateBuilder(), bduiViewStateReducer(), bindRepoProvider.get(), bduiUserWayAnalytics(), advertisementAnalytics(), Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getBduiSolutionIO()), provideAreaConfigProvider.get(), Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getSystemSettingsManager()), Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getSystemTimeProvider()));
    }

    /**
     * This method and the overrides after it expose dependency values unchanged, each re-reading
     * the dependencies and throwing if the value is null; none are cached.
     */
    @Override
    public BduiComposableDependencies getComposableDependencies() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getComposableDependencies());
    }

    @Override
    public BduiApi getBduiApi() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getBduiApi());
    }

    @Override
    public SystemSettingsManager getSystemSettingsManager() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getSystemSettingsManager());
    }

    @Override
    public NetworkDataProvider getNetworkDataProvider() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getNetworkDataProvider());
    }

    @Override
    public WorkManager getWorkManager() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getWorkManager());
    }

    @Override
    public GlobalAuthStateFlowProvider getGlobalAuthStateFlowProvider() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getGlobalAuthStateFlowProvider());
    }

    @Override
    public BduiSolutionIO getBduiSolutionIO() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getBduiSolutionIO());
    }

    @Override
    public Analytics getAnalytics() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getAnalytics());
    }

    @Override
    public RuntimeCache getRuntimeCache() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getRuntimeCache());
    }

    @Override
    public FeatureCoroutineScope getFeatureCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getFeatureCoroutineScope());
    }

    @Override
    public AreaPersistentCache getAreaPersistentCache() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getAreaPersistentCache());
    }

    @Override
    public SectionsPersistentCache getSectionsPersistentCache() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getSectionsPersistentCache());
    }

    @Override
    public BlockVisibilityCache getBlockVisibilityCache() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getBlockVisibilityCache());
    }

    @Override
    public ModalAreaVisibilityCache getModalAreaVisibilityCache() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getModalAreaVisibilityCache());
    }

    @Override
    public AppLaunchPersistentCache getAppLaunchPersistentCache() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getAppLaunchPersistentCache());
    }

    @Override
    public SystemTimeProvider getSystemTimeProvider() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getSystemTimeProvider());
    }

    @Override
    public BduiSolutionConfig getConfig() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getConfig());
    }

    @Override
    public AbCampaignsManager getAbCampaignsManager() {
      return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getAbCampaignsManager());
    }

    /**
     * Builds a new SectionMapper tree, ItemsMapper and AB campaigns manager lookup per call;
     * getViewModel is its only caller here.
     */
    BduiViewStateBuilder bduiViewStateBuilder() {
      return new BduiViewStateBuilder(sectionMapper(), new ItemsMapper(), Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getAbCampaignsManager()));
    }

    /**
     * Takes the same kinds of arguments as the builder but gets its own instances, so builder and
     * reducer share no mapper objects.
     */
    BduiViewStateReducer bduiViewStateReducer() {
      return new BduiViewStateReducer(sectionMapper(), new ItemsMapper(), Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getAbCampaignsManager()));
    }

    /**
     * Direct construction used by getViewModel; its instance is separate from the one
     * bduiUserWayAnalyticsProvider creates for the repository.
     */
    BduiUserWayAnalytics bduiUserWayAnalytics() {
      return new BduiUserWayAnalytics(Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getAnalytics()), Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getConfig()));
    }

    /**
     * Created per view model from the analytics dependency; nothing else in this component uses
     * it.
     */
    AdvertisementAnalytics advertisementAnalytics() {
      return new AdvertisementAnalytics(Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getAnalytics()));
    }

    /**
     * Adapts the config getter of the dependencies to a Provider; this and the provider classes
     * below all delegate on every get(), with no caching of their own.
     */
    private static final class GetConfigProvider implements Provider<BduiSolutionConfig> {
      private final BduiAreaDependencies bduiAreaDependencies;

      GetConfigProvider(BduiAreaDependencies bduiAreaDependenciesParam) {
        this.bduiAreaDependencies = bduiAreaDependenciesParam;
      }

      @Override
      public BduiSolutionConfig get() {
        // Throws if the dependencies return null, so ThemeMapper and the area-config factory never
        // receive a null config.
        return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getConfig());
      }
    }

    /**
     * Same delegating pattern for the coroutine scope the repository runs in; it is read lazily
     * when the repository is first built.
     */
    private static final class GetFeatureCoroutineScopeProvider implements Provider<FeatureCoroutineScope> {
      private final BduiAreaDependencies bduiAreaDependencies;

      GetFeatureCoroutineScopeProvider(BduiAreaDependencies bduiAreaDependenciesParam) {
        this.bduiAreaDependencies = bduiAreaDependenciesParam;
      }

      @Override
      public FeatureCoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getFeatureCoroutineScope());
      }
    }

    private static final class GetGlobalAuthStateFlowProviderProvider implements Provider<GlobalAuthStateFlowProvider> {
      private final BduiAreaDependencies bduiAreaDependencies;

      GetGlobalAuthStateFlowProviderProvider(BduiAreaDependencies bduiAreaDependenciesParam) {
        this.bduiAreaDependencies = bduiAreaDependenciesParam;
      }

      @Override
      public GlobalAuthStateFlowProvider get() {
        return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getGlobalAuthStateFlowProvider());
      }
    }

    /**
     * Feeds NetworkDataSource; the API is read from the dependencies each time a data source is
     * created.
     */
    private static final class GetBduiApiProvider implements Provider<BduiApi> {
      private final BduiAreaDependencies bduiAreaDependencies;

      GetBduiApiProvider(BduiAreaDependencies bduiAreaDependenciesParam) {
        this.bduiAreaDependencies = bduiAreaDependenciesParam;
      }

      @Override
      public BduiApi get() {
        return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getBduiApi());
      }
    }

    private static final class GetAreaPersistentCacheProvider implements Provider<AreaPersistentCache> {
      private final BduiAreaDependencies bduiAreaDependencies;

      GetAreaPersistentCacheProvider(BduiAreaDependencies bduiAreaDependenciesParam) {
        this.bduiAreaDependencies = bduiAreaDependenciesParam;
      }

      @Override
      public AreaPersistentCache get() {
        return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getAreaPersistentCache());
      }
    }

    private static final class GetSectionsPersistentCacheProvider implements Provider<SectionsPersistentCache> {
      private final BduiAreaDependencies bduiAreaDependencies;

      GetSectionsPersistentCacheProvider(BduiAreaDependencies bduiAreaDependenciesParam) {
        this.bduiAreaDependencies = bduiAreaDependenciesParam;
      }

      @Override
      public SectionsPersistentCache get() {
        return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getSectionsPersistentCache());
      }
    }

    /**
     * Shared by the persistence data source and the banner and modal mappers, so all three read
     * the same dependency getter.
     */
    private static final class GetBlockVisibilityCacheProvider implements Provider<BlockVisibilityCache> {
      private final BduiAreaDependencies bduiAreaDependencies;

      GetBlockVisibilityCacheProvider(BduiAreaDependencies bduiAreaDependenciesParam) {
        this.bduiAreaDependencies = bduiAreaDependenciesParam;
      }

      @Override
      public BlockVisibilityCache get() {
        return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getBlockVisibilityCache());
      }
    }

    private static final class GetModalAreaVisibilityCacheProvider implements Provider<ModalAreaVisibilityCache> {
      private final BduiAreaDependencies bduiAreaDependencies;

      GetModalAreaVisibilityCacheProvider(BduiAreaDependencies bduiAreaDependenciesParam) {
        this.bduiAreaDependencies = bduiAreaDependenciesParam;
      }

      @Override
      public ModalAreaVisibilityCache get() {
        return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getModalAreaVisibilityCache());
      }
    }

    private static final class GetAppLaunchPersistentCacheProvider implements Provider<AppLaunchPersistentCache> {
      private final BduiAreaDependencies bduiAreaDependencies;

      GetAppLaunchPersistentCacheProvider(BduiAreaDependencies bduiAreaDependenciesParam) {
        this.bduiAreaDependencies = bduiAreaDependenciesParam;
      }

      @Override
      public AppLaunchPersistentCache get() {
        return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getAppLaunchPersistentCache());
      }
    }

    private static final class GetRuntimeCacheProvider implements Provider<RuntimeCache> {
      private final BduiAreaDependencies bduiAreaDependencies;

      GetRuntimeCacheProvider(BduiAreaDependencies bduiAreaDependenciesParam) {
        this.bduiAreaDependencies = bduiAreaDependenciesParam;
      }

      @Override
      public RuntimeCache get() {
        return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getRuntimeCache());
      }
    }

    /**
     * Created in initialize2 instead of initialize, but it only reads the dependencies, so where
     * it is assigned does not matter as long as it comes before the repository factory.
     */
    private static final class GetNetworkDataProviderProvider implements Provider<NetworkDataProvider> {
      private final BduiAreaDependencies bduiAreaDependencies;

      GetNetworkDataProviderProvider(BduiAreaDependencies bduiAreaDependenciesParam) {
        this.bduiAreaDependencies = bduiAreaDependenciesParam;
      }

      @Override
      public NetworkDataProvider get() {
        return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getNetworkDataProvider());
      }
    }

    /**
     * Supplies analytics to BduiUserWayAnalytics through its provider; getViewModel and
     * advertisementAnalytics read the same getter directly instead.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final BduiAreaDependencies bduiAreaDependencies;

      GetAnalyticsProvider(BduiAreaDependencies bduiAreaDependenciesParam) {
        this.bduiAreaDependencies = bduiAreaDependenciesParam;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getAnalytics());
      }
    }

    /**
     * Last input of the repository factory; like the others it is resolved only when the
     * repository is first requested.
     */
    private static final class GetWorkManagerProvider implements Provider<WorkManager> {
      private final BduiAreaDependencies bduiAreaDependencies;

      GetWorkManagerProvider(BduiAreaDependencies bduiAreaDependenciesParam) {
        this.bduiAreaDependencies = bduiAreaDependenciesParam;
      }

      @Override
      public WorkManager get() {
        return Preconditions.checkNotNullFromComponent(bduiAreaDependencies.getWorkManager());
      }
    }
  }
}
