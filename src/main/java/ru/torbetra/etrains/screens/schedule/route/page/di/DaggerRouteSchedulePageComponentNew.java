/*
 * Wires the object graph for the route schedule page and hands RouteSchedulePage a view-model
 * factory. The Builder collects eight optional modules and three required upstream components.
 * build() fills in default modules, checks the required ones and constructs
 * RouteSchedulePageComponentNewImpl. That constructor runs initialize(), which links every
 * Provider in dependency order but creates no dependency yet. App-wide objects come from small
 * adapter providers that ask AppComponent, TicketsSolutionCoreApi or TutuIdCoreApi on each get.
 * Providers wrapped in DoubleCheck create their object once per component instance and reuse it
 * after that.
 */
package ru.torbetra.etrains.screens.schedule.route.page.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.lyft.kronos.KronosClock;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo;
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao;
import ru.torbetra.etrains.data.db.dao.SuggestDao;
import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;
import ru.torbetra.etrains.data.mappers.adventurebanner.BaseAdventureBannerMapper;
import ru.torbetra.etrains.data.mappers.alert.BaseAlertMapper;
import ru.torbetra.etrains.data.mappers.buylinks.BuyLinksMapper;
import ru.torbetra.etrains.data.mappers.customslide.ICustomSlideMapper;
import ru.torbetra.etrains.data.mappers.payment_buttons_config.OrderPaymentButtonsConfigMapper;
import ru.torbetra.etrains.data.mappers.payment_buttons_config.OrderPaymentButtonsConfigMapperImpl;
import ru.torbetra.etrains.data.mappers.payment_buttons_config.OrderPaymentButtonsConfigMapperImpl_Factory;
import ru.torbetra.etrains.data.mappers.push.BasePushMapper;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleMapper;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleSync;
import ru.torbetra.etrains.data.mappers.scheduleslider.IScheduleSliderMapper;
import ru.torbetra.etrains.data.models.entity.alert.dao.AlertDao;
import ru.torbetra.etrains.data.models.entity.buylinks.dao.BuyLinksDao;
import ru.torbetra.etrains.data.remote.RemoteConfigsPref;
import ru.torbetra.etrains.data.repos.BasePushRepo;
import ru.torbetra.etrains.data.repos.BuyLinksRepo;
import ru.torbetra.etrains.data.repos.InstructionRepo;
import ru.torbetra.etrains.data.repos.OrderPaymentButtonsConfigRepoImpl;
import ru.torbetra.etrains.data.repos.OrderPaymentButtonsConfigRepoImpl_Factory;
import ru.torbetra.etrains.data.repos.RouteScheduleRepo;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.data.repos.adventurebanner.BaseAdventureBannerRepo;
import ru.torbetra.etrains.data.repos.alert.BaseAlertRepo;
import ru.torbetra.etrains.data.repos.customslide.ICustomSlideRepo;
import ru.torbetra.etrains.data.repos.scheduleslider.IScheduleSliderRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.data.token.SessionIdPref;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.EtrainFactory;
import ru.torbetra.etrains.di.modules.InstructionInteractorModule;
import ru.torbetra.etrains.di.modules.InstructionInteractorModule_ProvideInstructionInteractorFactory;
import ru.torbetra.etrains.di.modules.InstructionInteractorModule_ProvideInstructionPreferencesFactory;
import ru.torbetra.etrains.di.modules.InstructionInteractorModule_ProvideInstructionRepoFactory;
import ru.torbetra.etrains.di.modules.PlatformHelperModule;
import ru.torbetra.etrains.di.modules.PlatformHelperModule_ProvidePlatformHelperFactory;
import ru.torbetra.etrains.di.modules.YandexAdsModule;
import ru.torbetra.etrains.di.modules.YandexAdsModule_ProvidesYandexAdsLoaderFactory;
import ru.torbetra.etrains.di.modules.repos.CustomSlideRepoModule;
import ru.torbetra.etrains.di.modules.repos.CustomSlideRepoModule_ProvideCustomSlideMapperFactory;
import ru.torbetra.etrains.di.modules.repos.CustomSlideRepoModule_ProvideCustomSlideRepoFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_AlertMapperFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_CreateRouteScheduleRepoFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_ProvideAdventureBannerMapperFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_ProvideAdventureBannerRepoFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_ProvideBuyLinksMapperFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_ProvideBuyLinksRepoFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_ProvidesAlertRepoFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_ProvidesPushRepoFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_ProvidesRepoFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_PushMapperFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_RouteScheduleMapperFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_RouteScheduleSyncFactory;
import ru.torbetra.etrains.di.modules.repos.ScheduleSliderRepoModule;
import ru.torbetra.etrains.di.modules.repos.ScheduleSliderRepoModule_ProvidesScheduleSliderMapperFactory;
import ru.torbetra.etrains.di.modules.repos.ScheduleSliderRepoModule_ProvidesScheduleSliderRepoFactory;
import ru.torbetra.etrains.domain.interactor.UserDataInteractor;
import ru.torbetra.etrains.domain.interactor.UserDataInteractorImpl;
import ru.torbetra.etrains.domain.interactor.UserDataInteractorImpl_Factory;
import ru.torbetra.etrains.domain.repo.OrderPaymentButtonsConfigRepo;
import ru.torbetra.etrains.helpers.InstructionInteractor;
import ru.torbetra.etrains.helpers.YandexAdsLoader;
import ru.torbetra.etrains.helpers.location.GpsManager;
import ru.torbetra.etrains.helpers.platform.IPlatformHelper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.helpers.schedule.BaseScheduleConstructor;
import ru.torbetra.etrains.helpers.schedule.FactualConstructor;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.screens.schedule.route.ScheduleConstructorModule;
import ru.torbetra.etrains.screens.schedule.route.ScheduleConstructorModule_ProvidesFactualConstructorFactory;
import ru.torbetra.etrains.screens.schedule.route.ScheduleConstructorModule_ProvidesScheduleConstructorFactory;
import ru.torbetra.etrains.screens.schedule.route.page.domain.RouteScheduleInteractor;
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.RouteSchedulePage;
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.RouteSchedulePage_MembersInjector;
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel;
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel_Factory;
import ru.torbetra.etrains.screens.search.SearchRepo;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPref;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPrefImpl;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPrefImpl_Factory;
import ru.torbetra.etrains.stat.BaseStatManager;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;

public final class DaggerRouteSchedulePageComponentNew {
  /**
   * The constructor is private, so this class is never instantiated. Its only use is the static
   * builder() entry point.
   */
  private DaggerRouteSchedulePageComponentNew() {
  }

  /**
   * Each call returns an independent Builder with every field unset. Two builders never share
   * modules or upstream components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first eight fields are optional modules that build() replaces with no-arg defaults when
   * they are still null. The last three are upstream components that build() requires.
   */
  public static final class Builder {
    private RouteSchedulePageInteractorModule routeSchedulePageInteractorModule;

    private RouteScheduleModule routeScheduleModule;

    private ScheduleConstructorModule scheduleConstructorModule;

    private PlatformHelperModule platformHelperModule;

    private YandexAdsModule yandexAdsModule;

    private ScheduleSliderRepoModule scheduleSliderRepoModule;

    private CustomSlideRepoModule customSlideRepoModule;

    private InstructionInteractorModule instructionInteractorModule;

    /**
     * AppComponent supplies most shared objects: context, REST proxy, DAOs, settings, remote
     * config, Gson, statistics, clock and install info. It is read only through the adapter
     * providers in the component implementation.
     */
    private AppComponent appComponent;

    /**
     * TicketsSolutionCoreApi is consulted for exactly one binding, the local tickets repository
     * used by the instruction interactor.
     */
    private TicketsSolutionCoreApi ticketsSolutionCoreApi;

    /**
     * TutuIdCoreApi is consulted for exactly one binding, the facade passed to the user data
     * interactor.
     */
    private TutuIdCoreApi tutuIdCoreApi;

    private Builder() {
    }

    /**
     * Every setter rejects null through Preconditions.checkNotNull, which throws a
     * NullPointerException. So a module cannot be reset to its default once set. A second call
     * overwrites the first, and the setter returns this so calls can be chained.
     */
    public Builder routeSchedulePageInteractorModule(
        RouteSchedulePageInteractorModule routeSchedulePageInteractorModule) {
      this.routeSchedulePageInteractorModule = Preconditions.checkNotNull(routeSchedulePageInteractorModule);
      return this;
    }

    public Builder routeScheduleModule(RouteScheduleModule routeScheduleModule) {
      this.routeScheduleModule = Preconditions.checkNotNull(routeScheduleModule);
      return this;
    }

    public Builder scheduleConstructorModule(ScheduleConstructorModule scheduleConstructorModule) {
      this.scheduleConstructorModule = Preconditions.checkNotNull(scheduleConstructorModule);
      return this;
    }

    public Builder platformHelperModule(PlatformHelperModule platformHelperModule) {
      this.platformHelperModule = Preconditions.checkNotNull(platformHelperModule);
      return this;
    }

    public Builder yandexAdsModule(YandexAdsModule yandexAdsModule) {
      this.yandexAdsModule = Preconditions.checkNotNull(yandexAdsModule);
      return this;
    }

    public Builder scheduleSliderRepoModule(ScheduleSliderRepoModule scheduleSliderRepoModule) {
      this.scheduleSliderRepoModule = Preconditions.checkNotNull(scheduleSliderRepoModule);
      return this;
    }

    public Builder customSlideRepoModule(CustomSlideRepoModule customSlideRepoModule) {
      this.customSlideRepoModule = Preconditions.checkNotNull(customSlideRepoModule);
      return this;
    }

    public Builder instructionInteractorModule(
        InstructionInteractorModule instructionInteractorModule) {
      this.instructionInteractorModule = Preconditions.checkNotNull(instructionInteractorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder ticketsSolutionCoreApi(TicketsSolutionCoreApi ticketsSolutionCoreApi) {
      this.ticketsSolutionCoreApi = Preconditions.checkNotNull(ticketsSolutionCoreApi);
      return this;
    }

    public Builder tutuIdCoreApi(TutuIdCoreApi tutuIdCoreApi) {
      this.tutuIdCoreApi = Preconditions.checkNotNull(tutuIdCoreApi);
      return this;
    }

    /**
     * build() does its steps in order. It first creates a default instance for each optional
     * module that is still null and stores it back into the Builder. It then calls
     * checkBuilderRequirement for the three upstream components, which throws an
     * IllegalStateException naming the first missing class. Calling build() twice reuses the same
     * module objects but yields two components with separate DoubleCheck caches. Example: two
     * builds give two distinct RouteScheduleInteractor instances.
     */
    public RouteSchedulePageComponentNew build() {
      if (routeSchedulePageInteractorModule == null) {
        this.routeSchedulePageInteractorModule = new RouteSchedulePageInteractorModule();
      }
      if (routeScheduleModule == null) {
        this.routeScheduleModule = new RouteScheduleModule();
      }
      if (scheduleConstructorModule == null) {
        this.scheduleConstructorModule = new ScheduleConstructorModule();
      }
      if (platformHelperModule == null) {
        this.platformHelperModule = new PlatformHelperModule();
      }
      if (yandexAdsModule == null) {
        this.yandexAdsModule = new YandexAdsModule();
      }
      if (scheduleSliderRepoModule == null) {
        this.scheduleSliderRepoModule = new ScheduleSliderRepoModule();
      }
      if (customSlideRepoModule == null) {
        this.customSlideRepoModule = new CustomSlideRepoModule();
      }
      if (instructionInteractorModule == null) {
        this.instructionInteractorModule = new InstructionInteractorModule();
      }
      // The required components are checked only after the defaults are filled in. A missing
      // AppComponent therefore still fails, even though all modules were supplied.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(ticketsSolutionCoreApi, TicketsSolutionCoreApi.class);
      Preconditions.checkBuilderRequirement(tutuIdCoreApi, TutuIdCoreApi.class);
      return new RouteSchedulePageComponentNewImpl(routeSchedulePageInteractorModule, routeScheduleModule, scheduleConstructorModule, platformHelperModule, yandexAdsModule, scheduleSliderRepoModule, customSlideRepoModule, instructionInteractorModule, appComponent, ticketsSolutionCoreApi, tutuIdCoreApi);
    }
  }

  /**
   * Owns one Provider per binding, all assigned once in initialize(). It exposes a single
   * injection entry point for RouteSchedulePage.
   */
  private static final class RouteSchedulePageComponentNewImpl implements RouteSchedulePageComponentNew {
    private final RouteSchedulePageComponentNewImpl routeSchedulePageComponentNewImpl = this;

    /**
     * Fields from here down hold the provider graph. Each one is written only by initialize() and
     * read by later initialize() steps or by the view-model map.
     */
    private Provider<Context> provideContextProvider;

    private Provider<RestApiServiceProxy> provideRestApiProxyProvider;

    private Provider<IPlatformHelper> providePlatformHelperProvider;

    private Provider<BaseRouteScheduleMapper> routeScheduleMapperProvider;

    private Provider<BaseRouteScheduleSync> routeScheduleSyncProvider;

    private Provider<RouteScheduleDao> provideRouteScheduleDaoProvider;

    private Provider<RouteScheduleRepo> createRouteScheduleRepoProvider;

    private Provider<BasePushMapper> pushMapperProvider;

    private Provider<BasePushRepo> providesPushRepoProvider;

    private Provider<BuyLinksMapper> provideBuyLinksMapperProvider;

    private Provider<BuyLinksDao> provideBuyLinksDaoProvider;

    private Provider<BuyLinksRepo> provideBuyLinksRepoProvider;

    private Provider<Route> provideRouteProvider;

    private Provider<Settings> provideSettingsProvider;

    private Provider<RemoteConfigsPref> provideRemoteConfigsPrefsProvider;

    private Provider<BaseScheduleConstructor> providesScheduleConstructorProvider;

    private Provider<FactualConstructor> providesFactualConstructorProvider;

    private Provider<AlertDao> provideAlertDaoProvider;

    private Provider<BaseAlertMapper> alertMapperProvider;

    private Provider<BaseAlertRepo> providesAlertRepoProvider;

    private Provider<BaseAdventureBannerMapper> provideAdventureBannerMapperProvider;

    private Provider<SessionIdPref> provideSessionIdPrefProvider;

    private Provider<BaseAdventureBannerRepo> provideAdventureBannerRepoProvider;

    private Provider<SuggestDao> provideSuggestDaoProvider;

    private Provider<SearchRepo> providesRepoProvider;

    private Provider<GpsManager> getGpsManagerProvider;

    private Provider<YandexAdsLoader> providesYandexAdsLoaderProvider;

    private Provider<RemoteConfig> provideRemoteConfigProvider;

    private Provider<BaseAdsMapper> providesAdsMapperProvider;

    private Provider<BaseAdsRepo> providesAdsRepoProvider;

    private Provider<IScheduleSliderMapper> providesScheduleSliderMapperProvider;

    private Provider<IScheduleSliderRepo> providesScheduleSliderRepoProvider;

    private Provider<ICustomSlideMapper> provideCustomSlideMapperProvider;

    private Provider<ICustomSlideRepo> provideCustomSlideRepoProvider;

    private Provider<InstructionRepo> provideInstructionRepoProvider;

    private Provider<SharedPreferences> provideInstructionPreferencesProvider;

    private Provider<LocalTicketsRepo> getLocalTicketsRepoProvider;

    private Provider<InstructionInteractor> provideInstructionInteractorProvider;

    private Provider<OrderPaymentButtonsConfigMapperImpl> orderPaymentButtonsConfigMapperImplProvider;

    private Provider<OrderPaymentButtonsConfigMapper> bindsOrderPaymentButtonsConfigMapperProvider;

    private Provider<OrderPaymentButtonsConfigRepoImpl> orderPaymentButtonsConfigRepoImplProvider;

    private Provider<OrderPaymentButtonsConfigRepo> bindsOrderPaymentButtonsConfigRepoProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<TutuIdCoreFacade> getTutuIdCoreFacadeProvider;

    private Provider<FeedbackPrefImpl> feedbackPrefImplProvider;

    private Provider<FeedbackPref> bindsFeedbackPrefProvider;

    private Provider<UserDataInteractorImpl> userDataInteractorImplProvider;

    private Provider<UserDataInteractor> bindsUserDataInteractorProvider;

    private Provider<RouteScheduleInteractor> providesRouteSchedulePageInteractorProvider;

    private Provider<BaseStatManager> provideStatManagerProvider;

    private Provider<KronosClock> provideKronosClockProvider;

    private Provider<AppInstallInfoProvider> provideAppInstalledInfoProvider;

    private Provider<RouteSchedulePageViewModel> routeSchedulePageViewModelProvider;

    /**
     * bindViewModelProvider is the memoized view-model provider placed in the factory map. Every
     * EtrainFactory this component builds draws from it.
     */
    private Provider<ViewModel> bindViewModelProvider;

    /**
     * The constructor only delegates to initialize(). Nothing is fetched from AppComponent or the
     * other upstream components until a provider's get runs.
     */
    private RouteSchedulePageComponentNewImpl(
        RouteSchedulePageInteractorModule routeSchedulePageInteractorModuleParam,
        RouteScheduleModule routeScheduleModuleParam,
        ScheduleConstructorModule scheduleConstructorModuleParam,
        PlatformHelperModule platformHelperModuleParam,
        YandexAdsModule yandexAdsModuleParam,
        ScheduleSliderRepoModule scheduleSliderRepoModuleParam,
        CustomSlideRepoModule customSlideRepoModuleParam,
        InstructionInteractorModule instructionInteractorModuleParam,
        AppComponent appComponentParam,
        TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
        TutuIdCoreApi tutuIdCoreApiParam) {
      initialize(routeSchedulePageInteractorModuleParam, routeScheduleModuleParam, scheduleConstructorModuleParam, platformHelperModuleParam, yandexAdsModuleParam, scheduleSliderRepoModuleParam, customSlideRepoModuleParam, instructionInteractorModuleParam, appComponentParam, ticketsSolutionCoreApiParam, tutuIdCoreApiParam);
    }

    /**
     * The map holds exactly one entry, keyed by RouteSchedulePageViewModel.class. No other
     * ViewModel class has a provider in this component. A fresh ImmutableMap is built on every
     * call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(RouteSchedulePageViewModel.class, bindViewModelProvider);
    }

    /**
     * A new EtrainFactory is built per call, so each injected fragment gets its own factory
     * object. All of them still share the same underlying bindViewModelProvider.
     */
    private EtrainFactory etrainFactory() {
      return new EtrainFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order of assignments is required. Each create or adapter call captures the current value
     * of the providers passed to it, so a provider must be assigned before any line that uses it.
     * Example: providePlatformHelperProvider is set just before routeScheduleMapperProvider, which
     * takes it. Swapping those two lines would hand the mapper factory a null provider. The
     * unchecked suppression covers the raw Provider casts on the DoubleCheck lines below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final RouteSchedulePageInteractorModule routeSchedulePageInteractorModuleParam,
        final RouteScheduleModule routeScheduleModuleParam,
        final ScheduleConstructorModule scheduleConstructorModuleParam,
        final PlatformHelperModule platformHelperModuleParam,
        final YandexAdsModule yandexAdsModuleParam,
        final ScheduleSliderRepoModule scheduleSliderRepoModuleParam,
        final CustomSlideRepoModule customSlideRepoModuleParam,
        final InstructionInteractorModule instructionInteractorModuleParam,
        final AppComponent appComponentParam,
        final TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
        final TutuIdCoreApi tutuIdCoreApiParam) {
      // The adapter providers only store the upstream component. Each get on them calls the
      // matching AppComponent method again, with no caching here.
      this.provideContextProvider = new ProvideContextProvider(appComponentParam);
      this.provideRestApiProxyProvider = new ProvideRestApiProxyProvider(appComponentParam);
      // The platform helper depends only on the application context. It is used solely to build
      // the route schedule mapper on the next line.
      this.providePlatformHelperProvider = PlatformHelperModule_ProvidePlatformHelperFactory.create(platformHelperModuleParam, provideContextProvider);
      this.routeScheduleMapperProvider = RouteScheduleModule_RouteScheduleMapperFactory.create(routeScheduleModuleParam, providePlatformHelperProvider);
      // The sync helper takes only the module. It has no upstream dependencies.
      this.routeScheduleSyncProvider = RouteScheduleModule_RouteScheduleSyncFactory.create(routeScheduleModuleParam);
      this.provideRouteScheduleDaoProvider = new ProvideRouteScheduleDaoProvider(appComponentParam);
      // The route schedule repository combines four inputs: the REST proxy, the mapper, the sync
      // helper and the route schedule DAO. Because it is not wrapped in DoubleCheck, each get goes
      // back to the module factory.
      this.createRouteScheduleRepoProvider = RouteScheduleModule_CreateRouteScheduleRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, routeScheduleMapperProvider, routeScheduleSyncProvider, provideRouteScheduleDaoProvider);
      this.pushMapperProvider = RouteScheduleModule_PushMapperFactory.create(routeScheduleModuleParam);
      // The push repository and the buy-links repository below both share the REST proxy adapter,
      // each with its own mapper. Buy links additionally read a DAO from AppComponent.
      this.providesPushRepoProvider = RouteScheduleModule_ProvidesPushRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, pushMapperProvider);
      this.provideBuyLinksMapperProvider = RouteScheduleModule_ProvideBuyLinksMapperFactory.create(routeScheduleModuleParam);
      this.provideBuyLinksDaoProvider = new ProvideBuyLinksDaoProvider(appComponentParam);
      this.provideBuyLinksRepoProvider = RouteScheduleModule_ProvideBuyLinksRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, provideBuyLinksMapperProvider, provideBuyLinksDaoProvider);
      this.provideRouteProvider = new ProvideRouteProvider(appComponentParam);
      this.provideSettingsProvider = new ProvideSettingsProvider(appComponentParam);
      this.provideRemoteConfigsPrefsProvider = new ProvideRemoteConfigsPrefsProvider(appComponentParam);
      // Both schedule constructors come from ScheduleConstructorModule. Only the factual
      // constructor needs the context.
      this.providesScheduleConstructorProvider = ScheduleConstructorModule_ProvidesScheduleConstructorFactory.create(scheduleConstructorModuleParam);
      this.providesFactualConstructorProvider = ScheduleConstructorModule_ProvidesFactualConstructorFactory.create(scheduleConstructorModuleParam, provideContextProvider);
      this.provideAlertDaoProvider = new ProvideAlertDaoProvider(appComponentParam);
      this.alertMapperProvider = RouteScheduleModule_AlertMapperFactory.create(routeScheduleModuleParam);
      // The alert repository takes the REST proxy, the alert DAO and the alert mapper. The
      // adventure banner repository below also needs SessionIdPref.
      this.providesAlertRepoProvider = RouteScheduleModule_ProvidesAlertRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, provideAlertDaoProvider, alertMapperProvider);
      this.provideAdventureBannerMapperProvider = RouteScheduleModule_ProvideAdventureBannerMapperFactory.create(routeScheduleModuleParam);
      this.provideSessionIdPrefProvider = new ProvideSessionIdPrefProvider(appComponentParam);
      this.provideAdventureBannerRepoProvider = RouteScheduleModule_ProvideAdventureBannerRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, provideAdventureBannerMapperProvider, provideSessionIdPrefProvider);
      this.provideSuggestDaoProvider = new ProvideSuggestDaoProvider(appComponentParam);
      // providesRepoProvider produces the SearchRepo type and is backed only by the suggest DAO.
      this.providesRepoProvider = RouteScheduleModule_ProvidesRepoFactory.create(routeScheduleModuleParam, provideSuggestDaoProvider);
      this.getGpsManagerProvider = new GetGpsManagerProvider(appComponentParam);
      this.providesYandexAdsLoaderProvider = YandexAdsModule_ProvidesYandexAdsLoaderFactory.create(yandexAdsModuleParam, provideContextProvider);
      this.provideRemoteConfigProvider = new ProvideRemoteConfigProvider(appComponentParam);
      // The ads mapper is memoized, so the memoized ads repository on the next line always
      // receives the same mapper instance within this component. The ads repo also reads
      // RemoteConfig.
      this.providesAdsMapperProvider = DoubleCheck.provider(RouteSchedulePageInteractorModule_ProvidesAdsMapperFactory.create(routeSchedulePageInteractorModuleParam));
      this.providesAdsRepoProvider = DoubleCheck.provider(RouteSchedulePageInteractorModule_ProvidesAdsRepoFactory.create(routeSchedulePageInteractorModuleParam, provideRemoteConfigProvider, providesAdsMapperProvider));
      this.providesScheduleSliderMapperProvider = ScheduleSliderRepoModule_ProvidesScheduleSliderMapperFactory.create(scheduleSliderRepoModuleParam);
      // The slider and custom-slide repositories follow the same pattern, each pairing
      // RemoteConfig with its own mapper. Neither is memoized.
      this.providesScheduleSliderRepoProvider = ScheduleSliderRepoModule_ProvidesScheduleSliderRepoFactory.create(scheduleSliderRepoModuleParam, provideRemoteConfigProvider, providesScheduleSliderMapperProvider);
      this.provideCustomSlideMapperProvider = CustomSlideRepoModule_ProvideCustomSlideMapperFactory.create(customSlideRepoModuleParam);
      this.provideCustomSlideRepoProvider = CustomSlideRepoModule_ProvideCustomSlideRepoFactory.create(customSlideRepoModuleParam, provideRemoteConfigProvider, provideCustomSlideMapperProvider);
      // The chain runs in a fixed order: instruction preferences, then the instruction repo built
      // from them, then the instruction interactor. The interactor also takes the local tickets
      // repo from TicketsSolutionCoreApi.
      this.provideInstructionPreferencesProvider = InstructionInteractorModule_ProvideInstructionPreferencesFactory.create(instructionInteractorModuleParam, provideContextProvider);
      this.provideInstructionRepoProvider = InstructionInteractorModule_ProvideInstructionRepoFactory.create(instructionInteractorModuleParam, provideInstructionPreferencesProvider);
      this.getLocalTicketsRepoProvider = new GetLocalTicketsRepoProvider(ticketsSolutionCoreApiParam);
      this.provideInstructionInteractorProvider = InstructionInteractorModule_ProvideInstructionInteractorFactory.create(instructionInteractorModuleParam, provideInstructionRepoProvider, getLocalTicketsRepoProvider);
      this.getGsonProvider = new GetGsonProvider(appComponentParam);
      this.orderPaymentButtonsConfigMapperImplProvider = OrderPaymentButtonsConfigMapperImpl_Factory.create(getGsonProvider);
      // The raw cast lets a provider of the concrete mapper implementation serve as the
      // interface-typed binding. DoubleCheck makes one mapper per component, and it is fed into
      // the repo implementation on the next line.
      this.bindsOrderPaymentButtonsConfigMapperProvider = DoubleCheck.provider((Provider) orderPaymentButtonsConfigMapperImplProvider);
      this.orderPaymentButtonsConfigRepoImplProvider = OrderPaymentButtonsConfigRepoImpl_Factory.create(provideRemoteConfigProvider, bindsOrderPaymentButtonsConfigMapperProvider);
      // Here the payment-buttons repository implementation is bound to its interface the same way.
      // It is memoized, so the interactor sees a single instance.
      this.bindsOrderPaymentButtonsConfigRepoProvider = DoubleCheck.provider((Provider) orderPaymentButtonsConfigRepoImplProvider);
      this.getTutuIdCoreFacadeProvider = new GetTutuIdCoreFacadeProvider(tutuIdCoreApiParam);
      this.feedbackPrefImplProvider = FeedbackPrefImpl_Factory.create(provideContextProvider);
      // FeedbackPrefImpl needs only the context. It is memoized before being passed into the user
      // data interactor.
      this.bindsFeedbackPrefProvider = DoubleCheck.provider((Provider) feedbackPrefImplProvider);
      this.userDataInteractorImplProvider = UserDataInteractorImpl_Factory.create(getTutuIdCoreFacadeProvider, bindsFeedbackPrefProvider);
      // The user data interactor combines the TutuIdCoreFacade with the feedback preference. It
      // too is exposed through its interface as a single memoized instance.
      this.bindsUserDataInteractorProvider = DoubleCheck.provider((Provider) userDataInteractorImplProvider);
      // The page interactor receives nineteen providers plus the module. The arguments must stay
      // in the exact order the factory's create method declares them. DoubleCheck means one
      // RouteScheduleInteractor per component, shared by every view model this component creates.
      this.providesRouteSchedulePageInteractorProvider = DoubleCheck.provider(RouteSchedulePageInteractorModule_ProvidesRouteSchedulePageInteractorFactory.create(routeSchedulePageInteractorModuleParam, createRouteScheduleRepoProvider, providesPushRepoProvider, provideBuyLinksRepoProvider, provideRouteProvider, provideSettingsProvider, provideRemoteConfigsPrefsProvider, providesScheduleConstructorProvider, providesFactualConstructorProvider, providesAlertRepoProvider, provideAdventureBannerRepoProvider, providesRepoProvider, getGpsManagerProvider, providesYandexAdsLoaderProvider, providesAdsRepoProvider, providesScheduleSliderRepoProvider, provideCustomSlideRepoProvider, provideInstructionInteractorProvider, bindsOrderPaymentButtonsConfigRepoProvider, bindsUserDataInteractorProvider));
      this.provideStatManagerProvider = new ProvideStatManagerProvider(appComponentParam);
      this.provideKronosClockProvider = new ProvideKronosClockProvider(appComponentParam);
      this.provideAppInstalledInfoProvider = new ProvideAppInstalledInfoProviderProvider(appComponentParam);
      // The view model takes six providers: context, the memoized interactor, statistics,
      // RemoteConfig, the Kronos clock and the app install info.
      this.routeSchedulePageViewModelProvider = RouteSchedulePageViewModel_Factory.create(provideContextProvider, providesRouteSchedulePageInteractorProvider, provideStatManagerProvider, provideRemoteConfigProvider, provideKronosClockProvider, provideAppInstalledInfoProvider);
      // Memoizing the view model means every inject call on this component, and every
      // EtrainFactory it builds, hands out the same RouteSchedulePageViewModel instance.
      this.bindViewModelProvider = DoubleCheck.provider((Provider) routeSchedulePageViewModelProvider);
    }

    /**
     * This is the only injection entry point. It sets the fragment's view-model factory and
     * touches nothing else on the fragment.
     */
    @Override
    public void inject(RouteSchedulePage fragment) {
      injectRouteSchedulePage(fragment);
    }

    /**
     * Sets the fragment's view-model factory to a newly built EtrainFactory and returns the same
     * fragment. inject() discards that return value.
     */
    private RouteSchedulePage injectRouteSchedulePage(RouteSchedulePage instance) {
      RouteSchedulePage_MembersInjector.injectViewModelFactory(instance, etrainFactory());
      return instance;
    }

    /**
     * Each get calls provideContext on AppComponent. checkNotNullFromComponent throws a
     * NullPointerException if the upstream component returns null, rather than letting null flow
     * into a factory.
     */
    private static final class ProvideContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ProvideContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideContext());
      }
    }

    /**
     * The REST proxy adapter feeds five repositories: route schedule, push, buy links, alerts and
     * adventure banner.
     */
    private static final class ProvideRestApiProxyProvider implements Provider<RestApiServiceProxy> {
      private final AppComponent appComponent;

      ProvideRestApiProxyProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RestApiServiceProxy get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRestApiProxy());
      }
    }

    /**
     * Used only by the route schedule repository factory.
     */
    private static final class ProvideRouteScheduleDaoProvider implements Provider<RouteScheduleDao> {
      private final AppComponent appComponent;

      ProvideRouteScheduleDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RouteScheduleDao get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRouteScheduleDao());
      }
    }

    /**
     * Used only by the buy-links repository factory.
     */
    private static final class ProvideBuyLinksDaoProvider implements Provider<BuyLinksDao> {
      private final AppComponent appComponent;

      ProvideBuyLinksDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BuyLinksDao get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideBuyLinksDao());
      }
    }

    /**
     * Route is passed straight to the page interactor without any module in between.
     */
    private static final class ProvideRouteProvider implements Provider<Route> {
      private final AppComponent appComponent;

      ProvideRouteProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Route get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRoute());
      }
    }

    /**
     * Settings is another direct input of the page interactor.
     */
    private static final class ProvideSettingsProvider implements Provider<Settings> {
      private final AppComponent appComponent;

      ProvideSettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Settings get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideSettings());
      }
    }

    /**
     * Remote config preferences are a separate binding from RemoteConfig. They go only to the page
     * interactor.
     */
    private static final class ProvideRemoteConfigsPrefsProvider implements Provider<RemoteConfigsPref> {
      private final AppComponent appComponent;

      ProvideRemoteConfigsPrefsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RemoteConfigsPref get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfigsPrefs());
      }
    }

    /**
     * The alert DAO is consumed only by the alert repository.
     */
    private static final class ProvideAlertDaoProvider implements Provider<AlertDao> {
      private final AppComponent appComponent;

      ProvideAlertDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AlertDao get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideAlertDao());
      }
    }

    /**
     * The session id preference is consumed only by the adventure banner repository.
     */
    private static final class ProvideSessionIdPrefProvider implements Provider<SessionIdPref> {
      private final AppComponent appComponent;

      ProvideSessionIdPrefProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SessionIdPref get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideSessionIdPref());
      }
    }

    /**
     * The suggest DAO backs the SearchRepo binding and nothing else.
     */
    private static final class ProvideSuggestDaoProvider implements Provider<SuggestDao> {
      private final AppComponent appComponent;

      ProvideSuggestDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SuggestDao get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideSuggestDao());
      }
    }

    /**
     * This adapter uses the getGpsManager accessor rather than a provide-prefixed one. The manager
     * goes directly to the page interactor.
     */
    private static final class GetGpsManagerProvider implements Provider<GpsManager> {
      private final AppComponent appComponent;

      GetGpsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GpsManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getGpsManager());
      }
    }

    /**
     * RemoteConfig has five consumers: the ads, schedule slider, custom slide and payment-buttons
     * repositories, plus the view model.
     */
    private static final class ProvideRemoteConfigProvider implements Provider<RemoteConfig> {
      private final AppComponent appComponent;

      ProvideRemoteConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RemoteConfig get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfig());
      }
    }

    /**
     * This is the only adapter backed by TicketsSolutionCoreApi instead of AppComponent. It serves
     * the instruction interactor.
     */
    private static final class GetLocalTicketsRepoProvider implements Provider<LocalTicketsRepo> {
      private final TicketsSolutionCoreApi ticketsSolutionCoreApi;

      GetLocalTicketsRepoProvider(TicketsSolutionCoreApi ticketsSolutionCoreApi) {
        this.ticketsSolutionCoreApi = ticketsSolutionCoreApi;
      }

      @Override
      public LocalTicketsRepo get() {
        return Preconditions.checkNotNullFromComponent(ticketsSolutionCoreApi.getLocalTicketsRepo());
      }
    }

    /**
     * Gson is consumed only by the payment-buttons config mapper implementation.
     */
    private static final class GetGsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GetGsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getGson());
      }
    }

    /**
     * This is the only adapter backed by TutuIdCoreApi. Its facade goes into the user data
     * interactor.
     */
    private static final class GetTutuIdCoreFacadeProvider implements Provider<TutuIdCoreFacade> {
      private final TutuIdCoreApi tutuIdCoreApi;

      GetTutuIdCoreFacadeProvider(TutuIdCoreApi tutuIdCoreApi) {
        this.tutuIdCoreApi = tutuIdCoreApi;
      }

      @Override
      public TutuIdCoreFacade get() {
        return Preconditions.checkNotNullFromComponent(tutuIdCoreApi.getTutuIdCoreFacade());
      }
    }

    /**
     * The statistics manager is a direct input of the view model.
     */
    private static final class ProvideStatManagerProvider implements Provider<BaseStatManager> {
      private final AppComponent appComponent;

      ProvideStatManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BaseStatManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideStatManager());
      }
    }

    /**
     * The Kronos clock is handed to the view model. Each get asks AppComponent for it again.
     */
    private static final class ProvideKronosClockProvider implements Provider<KronosClock> {
      private final AppComponent appComponent;

      ProvideKronosClockProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public KronosClock get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideKronosClock());
      }
    }

    /**
     * The install info provider is the last view-model input. This class name repeats "Provider"
     * because it wraps a type that is itself named a provider.
     */
    private static final class ProvideAppInstalledInfoProviderProvider implements Provider<AppInstallInfoProvider> {
      private final AppComponent appComponent;

      ProvideAppInstalledInfoProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppInstallInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideAppInstalledInfoProvider());
      }
    }
  }
}
