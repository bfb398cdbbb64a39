/*
 * Builds the dependency graph for the route schedule page and injects a RouteSchedulePage fragment
 * with a view-model factory and an ad view helper. A caller takes a Builder and must supply
 * AppComponent, TicketsSolutionCoreApi and TutuIdCoreApi. The eight modules are optional and
 * default to new instances. build then creates the component, whose constructor wires every
 * Provider field in three initialize steps that must run in order, because each factory captures
 * the provider fields it is given at the moment it is created. Objects owned by the parent
 * components are fetched through small adapter providers that ask the parent again on each get and
 * reject null. Providers wrapped in DoubleCheck hand out one instance per component, so the
 * interactor, analytics, ad helper and view model are shared by everything this component injects.
 */
package ru.torbetra.etrains.screens.schedule.route.page.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.lyft.kronos.KronosClock;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo;
import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;
import ru.torbetra.etrains.app.di.CommonAppModule;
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
import ru.torbetra.etrains.helpers.ad.AdViewHelper;
import ru.torbetra.etrains.helpers.location.GpsManager;
import ru.torbetra.etrains.helpers.platform.IPlatformHelper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.helpers.schedule.BaseScheduleConstructor;
import ru.torbetra.etrains.helpers.schedule.FactualConstructor;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.screens.schedule.route.ScheduleConstructorModule;
import ru.torbetra.etrains.screens.schedule.route.ScheduleConstructorModule_ProvidesFactualConstructorFactory;
import ru.torbetra.etrains.screens.schedule.route.ScheduleConstructorModule_ProvidesScheduleConstructorFactory;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.AnalyticsScheduleBaseDataProvider_Factory;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleAnalytics;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleFunnelAnalytics;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleFunnelAnalytics_Factory;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleUserWayAnalytics;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleUserWayAnalytics_Factory;
import ru.torbetra.etrains.screens.schedule.route.page.domain.RouteScheduleInteractor;
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.RouteSchedulePage;
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.RouteSchedulePage_MembersInjector;
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel;
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel_Factory;
import ru.torbetra.etrains.screens.search.SearchRepo;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPref;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPrefImpl;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPrefImpl_Factory;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

/**
 * Covers the raw (Provider) casts below, which adapt implementation-typed providers to
 * interface-typed fields and map values.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRouteSchedulePageComponent {
  // Private, so builder() is the only way to obtain a component.
  private DaggerRouteSchedulePageComponent() {
  }

  // Each call returns a fresh Builder, and each component it builds owns its own set of memoized
  // instances.
  public static Builder builder() {
    return new Builder();
  }

  // Holds one Provider per binding. The fields are non-final because they are assigned in
  // initialize, initialize2 and initialize3 rather than at declaration. Each provider does one of
  // three things: it adapts a parent component method, it creates a new object on every get (a
  // plain factory), or it memoizes the first object it creates (DoubleCheck).
  private static final class RouteSchedulePageComponentImpl implements RouteSchedulePageComponent {
    private final RouteSchedulePageComponentImpl routeSchedulePageComponentImpl = this;

    /**
     * Root dependency for most Android-facing bindings here: the ab campaigns manager, platform
     * helper, factual constructor, ads loader, instruction preferences, feedback prefs, view model
     * and ad view helper all receive it.
     */
    Provider<Context> provideContextProvider;

    /**
     * Wraps the TutuIdCoreApi instance handed to the builder. It is assigned in initialize2 just
     * before the UserDataInteractorImpl factory that consumes it.
     */
    Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

    /**
     * Declared here but assigned in initialize2, ahead of the first factory there that captures
     * it.
     */
    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<AbCampaignsManager> provideAbCampaignsManagerProvider;

    Provider<RestApiServiceProxy> provideRestApiProxyProvider;

    Provider<IPlatformHelper> providePlatformHelperProvider;

    Provider<BaseRouteScheduleMapper> routeScheduleMapperProvider;

    Provider<BaseRouteScheduleSync> routeScheduleSyncProvider;

    Provider<RouteScheduleDao> provideRouteScheduleDaoProvider;

    Provider<BasePushMapper> pushMapperProvider;

    Provider<BuyLinksMapper> provideBuyLinksMapperProvider;

    Provider<BuyLinksDao> provideBuyLinksDaoProvider;

    Provider<AlertDao> provideAlertDaoProvider;

    Provider<BaseAlertMapper> alertMapperProvider;

    Provider<BaseAdventureBannerMapper> provideAdventureBannerMapperProvider;

    Provider<SessionIdPref> provideSessionIdPrefProvider;

    Provider<SuggestDao> provideSuggestDaoProvider;

    Provider<SearchRepo> providesRepoProvider;

    Provider<RouteScheduleRepo> createRouteScheduleRepoProvider;

    Provider<BasePushRepo> providesPushRepoProvider;

    Provider<BuyLinksRepo> provideBuyLinksRepoProvider;

    Provider<Route> provideRouteProvider;

    Provider<Settings> provideSettingsProvider;

    Provider<RemoteConfigsPref> provideRemoteConfigsPrefsProvider;

    Provider<BaseScheduleConstructor> providesScheduleConstructorProvider;

    Provider<FactualConstructor> providesFactualConstructorProvider;

    Provider<GpsManager> getGpsManagerProvider;

    Provider<BaseAlertRepo> providesAlertRepoProvider;

    Provider<BaseAdventureBannerRepo> provideAdventureBannerRepoProvider;

    Provider<YandexAdsLoader> providesYandexAdsLoaderProvider;

    Provider<BaseAdsMapper> providesAdsMapperProvider;

    Provider<BaseAdsRepo> providesAdsRepoProvider;

    Provider<IScheduleSliderMapper> providesScheduleSliderMapperProvider;

    Provider<IScheduleSliderRepo> providesScheduleSliderRepoProvider;

    Provider<ICustomSlideMapper> provideCustomSlideMapperProvider;

    Provider<ICustomSlideRepo> provideCustomSlideRepoProvider;

    Provider<SharedPreferences> provideInstructionPreferencesProvider;

    Provider<InstructionRepo> provideInstructionRepoProvider;

    Provider<LocalTicketsRepo> getLocalTicketsRepoProvider;

    Provider<InstructionInteractor> provideInstructionInteractorProvider;

    Provider<Gson> getGsonProvider;

    /**
     * Works as a pair with the next field. This provider builds a new
     * OrderPaymentButtonsConfigMapperImpl on each get, and the next one memoizes it under the
     * interface type so consumers share one mapper per component. The repo impl, FeedbackPrefImpl
     * and UserDataInteractorImpl use the same pair pattern.
     */
    Provider<OrderPaymentButtonsConfigMapperImpl> orderPaymentButtonsConfigMapperImplProvider;

    Provider<OrderPaymentButtonsConfigMapper> bindsOrderPaymentButtonsConfigMapperProvider;

    Provider<OrderPaymentButtonsConfigRepoImpl> orderPaymentButtonsConfigRepoImplProvider;

    Provider<OrderPaymentButtonsConfigRepo> bindsOrderPaymentButtonsConfigRepoProvider;

    Provider<FeedbackPrefImpl> feedbackPrefImplProvider;

    Provider<FeedbackPref> bindsFeedbackPrefProvider;

    Provider<UserDataInteractorImpl> userDataInteractorImplProvider;

    Provider<UserDataInteractor> bindsUserDataInteractorProvider;

    Provider<RouteScheduleInteractor> providesRouteSchedulePageInteractorProvider;

    Provider<BaseStatManager> provideStatManagerProvider;

    Provider<Analytics> provideAnalyticProvider;

    Provider<RouteScheduleUserWayAnalytics> routeScheduleUserWayAnalyticsProvider;

    Provider<RouteScheduleFunnelAnalytics> routeScheduleFunnelAnalyticsProvider;

    Provider<RouteScheduleAnalytics> providesRouteScheduleAnalyticsProvider;

    Provider<KronosClock> provideKronosClockProvider;

    Provider<AppInstallInfoProvider> provideAppInstalledInfoProvider;

    /**
     * Creates a new RouteSchedulePageViewModel on every get. Consumers go through
     * bindViewModelProvider instead, which caches the first one.
     */
    Provider<RouteSchedulePageViewModel> routeSchedulePageViewModelProvider;

    Provider<ViewModel> bindViewModelProvider;

    Provider<AdViewHelper> provideAdViewHelperProvider;

    /**
     * Every argument arrives non-null, because Builder.build fills the module defaults and checks
     * the three parent dependencies before calling this.
     */
    RouteSchedulePageComponentImpl(RouteSchedulePageInteractorModule routeSchedulePageInteractorModuleParam,
        RouteScheduleModule routeScheduleModuleParam,
        ScheduleConstructorModule scheduleConstructorModuleParam,
        PlatformHelperModule platformHelperModuleParam, YandexAdsModule yandexAdsModuleParam,
        ScheduleSliderRepoModule scheduleSliderRepoModuleParam,
        CustomSlideRepoModule customSlideRepoModuleParam,
        InstructionInteractorModule instructionInteractorModuleParam,
        AppComponent appComponentParam, TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
        TutuIdCoreApi tutuIdCoreApiParam) {
      // Must run first. It assigns the context, REST proxy, DAO, mapper and repo providers that
      // initialize2 passes on. A factory created from a field that is still null would keep that
      // null and fail on its first get.
      initialize(routeSchedulePageInteractorModuleParam, routeScheduleModuleParam, scheduleConstructorModuleParam, platformHelperModuleParam, yandexAdsModuleParam, scheduleSliderRepoModuleParam, customSlideRepoModuleParam, instructionInteractorModuleParam, appComponentParam, ticketsSolutionCoreApiParam, tutuIdCoreApiParam);
      // Runs second. It needs provideSuggestDaoProvider and the repo providers from initialize,
      // and it creates the interactor provider that initialize3 hands to the view model.
      initialize2(routeSchedulePageInteractorModuleParam, routeScheduleModuleParam, scheduleConstructorModuleParam, platformHelperModuleParam, yandexAdsModuleParam, scheduleSliderRepoModuleParam, customSlideRepoModuleParam, instructionInteractorModuleParam, appComponentParam, ticketsSolutionCoreApiParam, tutuIdCoreApiParam);
      // Runs last, because analytics, the view model provider and the ad view helper depend on
      // providers set up by the two steps above.
      initialize3(routeSchedulePageInteractorModuleParam, routeScheduleModuleParam, scheduleConstructorModuleParam, platformHelperModuleParam, yandexAdsModuleParam, scheduleSliderRepoModuleParam, customSlideRepoModuleParam, instructionInteractorModuleParam, appComponentParam, ticketsSolutionCoreApiParam, tutuIdCoreApiParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RouteSchedulePageInteractorModule routeSchedulePageInteractorModuleParam,
        final RouteScheduleModule routeScheduleModuleParam,
        final ScheduleConstructorModule scheduleConstructorModuleParam,
        final PlatformHelperModule platformHelperModuleParam,
        final YandexAdsModule yandexAdsModuleParam,
        final ScheduleSliderRepoModule scheduleSliderRepoModuleParam,
        final CustomSlideRepoModule customSlideRepoModuleParam,
        final InstructionInteractorModule instructionInteractorModuleParam,
        final AppComponent appComponentParam, final TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
        final TutuIdCoreApi tutuIdCoreApiParam) {
      // Assigned first because many later factories in this method and the next two take it as an
      // argument.
      this.provideContextProvider = new ProvideContextProvider(appComponentParam);
      // DoubleCheck memoizes the result: the first get builds the ab campaigns manager and later
      // gets return that same object, so the interactor always sees one manager per component.
      this.provideAbCampaignsManagerProvider = DoubleCheck.provider(RouteSchedulePageInteractorModule_ProvideAbCampaignsManagerFactory.create(routeSchedulePageInteractorModuleParam, provideContextProvider));
      this.provideRestApiProxyProvider = new ProvideRestApiProxyProvider(appComponentParam);
      // Unscoped, so each get creates a new platform helper. The route schedule mapper on the next
      // line receives it through this provider.
      this.providePlatformHelperProvider = PlatformHelperModule_ProvidePlatformHelperFactory.create(platformHelperModuleParam, provideContextProvider);
      this.routeScheduleMapperProvider = RouteScheduleModule_RouteScheduleMapperFactory.create(routeScheduleModuleParam, providePlatformHelperProvider);
      this.routeScheduleSyncProvider = RouteScheduleModule_RouteScheduleSyncFactory.create(routeScheduleModuleParam);
      this.provideRouteScheduleDaoProvider = new ProvideRouteScheduleDaoProvider(appComponentParam);
      // The repository factory combines the REST proxy, mapper, sync helper and DAO. All four
      // fields are already set above, which is why the DAO provider is assigned on the line before
      // this one.
      this.createRouteScheduleRepoProvider = RouteScheduleModule_CreateRouteScheduleRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, routeScheduleMapperProvider, routeScheduleSyncProvider, provideRouteScheduleDaoProvider);
      this.pushMapperProvider = RouteScheduleModule_PushMapperFactory.create(routeScheduleModuleParam);
      // The push, buy-links, alert and adventure banner repos follow the same order: the mapper
      // and data-source providers are assigned first, then passed into the repo factory.
      this.providesPushRepoProvider = RouteScheduleModule_ProvidesPushRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, pushMapperProvider);
      this.provideBuyLinksMapperProvider = RouteScheduleModule_ProvideBuyLinksMapperFactory.create(routeScheduleModuleParam);
      this.provideBuyLinksDaoProvider = new ProvideBuyLinksDaoProvider(appComponentParam);
      this.provideBuyLinksRepoProvider = RouteScheduleModule_ProvideBuyLinksRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, provideBuyLinksMapperProvider, provideBuyLinksDaoProvider);
      // Route, settings and remote-configs prefs come straight from AppComponent. In this
      // component only the interactor factory in initialize2 consumes them.
      this.provideRouteProvider = new ProvideRouteProvider(appComponentParam);
      this.provideSettingsProvider = new ProvideSettingsProvider(appComponentParam);
      this.provideRemoteConfigsPrefsProvider = new ProvideRemoteConfigsPrefsProvider(appComponentParam);
      // The schedule constructor factory takes only its module, while the factual constructor on
      // the next line also needs the context.
      this.providesScheduleConstructorProvider = ScheduleConstructorModule_ProvidesScheduleConstructorFactory.create(scheduleConstructorModuleParam);
      this.providesFactualConstructorProvider = ScheduleConstructorModule_ProvidesFactualConstructorFactory.create(scheduleConstructorModuleParam, provideContextProvider);
      this.provideAlertDaoProvider = new ProvideAlertDaoProvider(appComponentParam);
      this.alertMapperProvider = RouteScheduleModule_AlertMapperFactory.create(routeScheduleModuleParam);
      this.providesAlertRepoProvider = RouteScheduleModule_ProvidesAlertRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, provideAlertDaoProvider, alertMapperProvider);
      this.provideAdventureBannerMapperProvider = RouteScheduleModule_ProvideAdventureBannerMapperFactory.create(routeScheduleModuleParam);
      this.provideSessionIdPrefProvider = new ProvideSessionIdPrefProvider(appComponentParam);
      // The adventure banner repo combines the REST proxy, its own mapper and the session id
      // preference.
      this.provideAdventureBannerRepoProvider = RouteScheduleModule_ProvideAdventureBannerRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, provideAdventureBannerMapperProvider, provideSessionIdPrefProvider);
      // Assigned at the end of initialize and consumed at the start of initialize2 by the search
      // repository factory, so this step has to finish first.
      this.provideSuggestDaoProvider = new ProvideSuggestDaoProvider(appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final RouteSchedulePageInteractorModule routeSchedulePageInteractorModuleParam,
        final RouteScheduleModule routeScheduleModuleParam,
        final ScheduleConstructorModule scheduleConstructorModuleParam,
        final PlatformHelperModule platformHelperModuleParam,
        final YandexAdsModule yandexAdsModuleParam,
        final ScheduleSliderRepoModule scheduleSliderRepoModuleParam,
        final CustomSlideRepoModule customSlideRepoModuleParam,
        final InstructionInteractorModule instructionInteractorModuleParam,
        final AppComponent appComponentParam, final TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
        final TutuIdCoreApi tutuIdCoreApiParam) {
      // Relies on provideSuggestDaoProvider having been set at the end of initialize.
      this.providesRepoProvider = RouteScheduleModule_ProvidesRepoFactory.create(routeScheduleModuleParam, provideSuggestDaoProvider);
      this.getGpsManagerProvider = new GetGpsManagerProvider(appComponentParam);
      this.providesYandexAdsLoaderProvider = YandexAdsModule_ProvidesYandexAdsLoaderFactory.create(yandexAdsModuleParam, provideContextProvider);
      // Must come before the ads repo, slider repo, custom slide repo and payment buttons repo
      // factories below, which all capture this field.
      this.provideRemoteConfigProvider = new ProvideRemoteConfigProvider(appComponentParam);
      // Both the ads mapper and the ads repo are memoized, so the single repo built on the next
      // line keeps one mapper and is itself shared.
      this.providesAdsMapperProvider = DoubleCheck.provider(RouteSchedulePageInteractorModule_ProvidesAdsMapperFactory.create(routeSchedulePageInteractorModuleParam));
      this.providesAdsRepoProvider = DoubleCheck.provider(RouteSchedulePageInteractorModule_ProvidesAdsRepoFactory.create(routeSchedulePageInteractorModuleParam, provideRemoteConfigProvider, providesAdsMapperProvider));
      this.providesScheduleSliderMapperProvider = ScheduleSliderRepoModule_ProvidesScheduleSliderMapperFactory.create(scheduleSliderRepoModuleParam);
      this.providesScheduleSliderRepoProvider = ScheduleSliderRepoModule_ProvidesScheduleSliderRepoFactory.create(scheduleSliderRepoModuleParam, provideRemoteConfigProvider, providesScheduleSliderMapperProvider);
      this.provideCustomSlideMapperProvider = CustomSlideRepoModule_ProvideCustomSlideMapperFactory.create(customSlideRepoModuleParam);
      this.provideCustomSlideRepoProvider = CustomSlideRepoModule_ProvideCustomSlideRepoFactory.create(customSlideRepoModuleParam, provideRemoteConfigProvider, provideCustomSlideMapperProvider);
      // The instruction chain runs from preferences to repo to interactor. The interactor also
      // takes the local tickets repo from TicketsSolutionCoreApi.
      this.provideInstructionPreferencesProvider = InstructionInteractorModule_ProvideInstructionPreferencesFactory.create(instructionInteractorModuleParam, provideContextProvider);
      this.provideInstructionRepoProvider = InstructionInteractorModule_ProvideInstructionRepoFactory.create(instructionInteractorModuleParam, provideInstructionPreferencesProvider);
      this.getLocalTicketsRepoProvider = new GetLocalTicketsRepoProvider(ticketsSolutionCoreApiParam);
      this.provideInstructionInteractorProvider = InstructionInteractorModule_ProvideInstructionInteractorFactory.create(instructionInteractorModuleParam, provideInstructionRepoProvider, getLocalTicketsRepoProvider);
      this.getGsonProvider = new GetGsonProvider(appComponentParam);
      this.orderPaymentButtonsConfigMapperImplProvider = OrderPaymentButtonsConfigMapperImpl_Factory.create(getGsonProvider);
      // The raw cast turns the impl-typed provider into an interface-typed one. DoubleCheck then
      // caches the first mapper, so the repo impl below always receives the same mapper.
      this.bindsOrderPaymentButtonsConfigMapperProvider = DoubleCheck.provider((Provider) orderPaymentButtonsConfigMapperImplProvider);
      // The repo impl factory is unscoped. The next line memoizes it as the interface binding that
      // the interactor receives.
      this.orderPaymentButtonsConfigRepoImplProvider = OrderPaymentButtonsConfigRepoImpl_Factory.create(provideRemoteConfigProvider, bindsOrderPaymentButtonsConfigMapperProvider);
      this.bindsOrderPaymentButtonsConfigRepoProvider = DoubleCheck.provider((Provider) orderPaymentButtonsConfigRepoImplProvider);
      // InstanceFactory returns the same builder-supplied object on every get.
      this.tutuIdCoreApiProvider = InstanceFactory.create(tutuIdCoreApiParam);
      this.feedbackPrefImplProvider = FeedbackPrefImpl_Factory.create(provideContextProvider);
      // FeedbackPref and UserDataInteractor are both memoized. The user data interactor is built
      // from the TutuIdCoreApi instance and the shared FeedbackPref.
      this.bindsFeedbackPrefProvider = DoubleCheck.provider((Provider) feedbackPrefImplProvider);
      this.userDataInteractorImplProvider = UserDataInteractorImpl_Factory.create(tutuIdCoreApiProvider, bindsFeedbackPrefProvider);
      this.bindsUserDataInteractorProvider = DoubleCheck.provider((Provider) userDataInteractorImplProvider);
      // The interactor factory takes the module plus twenty providers, passed positionally in the
      // order of its create parameters. Every one of those fields must already be assigned, which
      // is why this line closes initialize2. DoubleCheck makes the interactor a single instance
      // for this component.
      this.providesRouteSchedulePageInteractorProvider = DoubleCheck.provider(RouteSchedulePageInteractorModule_ProvidesRouteSchedulePageInteractorFactory.create(routeSchedulePageInteractorModuleParam, provideAbCampaignsManagerProvider, createRouteScheduleRepoProvider, providesPushRepoProvider, provideBuyLinksRepoProvider, provideRouteProvider, provideSettingsProvider, provideRemoteConfigsPrefsProvider, providesScheduleConstructorProvider, providesFactualConstructorProvider, providesAlertRepoProvider, provideAdventureBannerRepoProvider, providesRepoProvider, getGpsManagerProvider, providesYandexAdsLoaderProvider, providesAdsRepoProvider, providesScheduleSliderRepoProvider, provideCustomSlideRepoProvider, provideInstructionInteractorProvider, bindsOrderPaymentButtonsConfigRepoProvider, bindsUserDataInteractorProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final RouteSchedulePageInteractorModule routeSchedulePageInteractorModuleParam,
        final RouteScheduleModule routeScheduleModuleParam,
        final ScheduleConstructorModule scheduleConstructorModuleParam,
        final PlatformHelperModule platformHelperModuleParam,
        final YandexAdsModule yandexAdsModuleParam,
        final ScheduleSliderRepoModule scheduleSliderRepoModuleParam,
        final CustomSlideRepoModule customSlideRepoModuleParam,
        final InstructionInteractorModule instructionInteractorModuleParam,
        final AppComponent appComponentParam, final TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
        final TutuIdCoreApi tutuIdCoreApiParam) {
      // Stat manager and analytics come from AppComponent. Here they are consumed only by the view
      // model and by the two analytics wrappers below.
      this.provideStatManagerProvider = new ProvideStatManagerProvider(appComponentParam);
      this.provideAnalyticProvider = new ProvideAnalyticProvider(appComponentParam);
      // User-way and funnel analytics are each memoized and then combined into one memoized
      // RouteScheduleAnalytics, so the view model always gets the same analytics object within
      // this component.
      this.routeScheduleUserWayAnalyticsProvider = DoubleCheck.provider(RouteScheduleUserWayAnalytics_Factory.create(provideAnalyticProvider));
      this.routeScheduleFunnelAnalyticsProvider = DoubleCheck.provider(RouteScheduleFunnelAnalytics_Factory.create(provideAnalyticProvider));
      this.providesRouteScheduleAnalyticsProvider = DoubleCheck.provider(RouteSchedulePageInteractorModule_ProvidesRouteScheduleAnalyticsFactory.create(routeSchedulePageInteractorModuleParam, routeScheduleUserWayAnalyticsProvider, routeScheduleFunnelAnalyticsProvider));
      this.provideKronosClockProvider = new ProvideKronosClockProvider(appComponentParam);
      this.provideAppInstalledInfoProvider = new ProvideAppInstalledInfoProviderProvider(appComponentParam);
      // Arguments are positional: context, interactor, stat manager, analytics, base data
      // provider, GPS manager, remote config, clock and install info. The base data provider
      // factory is created inline and kept in no field, because nothing else in this component
      // uses it.
      this.routeSchedulePageViewModelProvider = RouteSchedulePageViewModel_Factory.create(provideContextProvider, providesRouteSchedulePageInteractorProvider, provideStatManagerProvider, providesRouteScheduleAnalyticsProvider, AnalyticsScheduleBaseDataProvider_Factory.create(), getGpsManagerProvider, provideRemoteConfigProvider, provideKronosClockProvider, provideAppInstalledInfoProvider);
      // Caches the first view model. mapOfClassOfAndProviderOfViewModel hands out this provider,
      // so every factory from etrainFactory resolves to the same view model instance for this
      // component.
      this.bindViewModelProvider = DoubleCheck.provider((Provider) routeSchedulePageViewModelProvider);
      // Memoized, so every fragment injected by this component receives the same ad view helper.
      this.provideAdViewHelperProvider = DoubleCheck.provider(RouteSchedulePageInteractorModule_ProvideAdViewHelperFactory.create(routeSchedulePageInteractorModuleParam, provideContextProvider));
    }

    /**
     * Sets the fragment's two injected members: a new EtrainFactory built for this injection, and
     * the shared ad view helper. The get call here creates the helper on the first injection only.
     */
    private RouteSchedulePage injectRouteSchedulePage(RouteSchedulePage instance) {
      RouteSchedulePage_MembersInjector.injectViewModelFactory(instance, etrainFactory());
      RouteSchedulePage_MembersInjector.injectAdViewHelper(instance, provideAdViewHelperProvider.get());
      return instance;
    }

    /**
     * Public entry point for the fragment. Its injected members stay unset until this has run.
     */
    @Override
    public void inject(RouteSchedulePage fragment) {
      injectRouteSchedulePage(fragment);
    }

    /**
     * Each call allocates a new EtrainFactory. Every such factory wraps a map pointing at the same
     * memoized view model provider, so they all yield the same view model.
     */
    EtrainFactory etrainFactory() {
      return new EtrainFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds a one-entry immutable map from RouteSchedulePageViewModel.class to its provider, so
     * any other ViewModel class finds no entry here. The raw cast lets the dagger Provider field
     * sit in a map whose value type is javax.inject.Provider.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(RouteSchedulePageViewModel.class, ((Provider) bindViewModelProvider));
    }

    /**
     * Adapter pattern shared by every nested provider below. It keeps the parent reference and
     * calls the parent method on each get without caching, so any reuse depends on the parent.
     * checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
     * broken parent binding fails at the first get instead of later.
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
     * Shared by the ads repo, slider repo, custom slide repo, payment buttons repo and the view
     * model.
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
     * In this component it feeds only the search repository factory.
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
     * Feeds the route schedule repository, together with the REST proxy, mapper and sync helper.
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
     * Used by the route schedule, push, buy-links, alert and adventure banner repositories.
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
     * Feeds the buy-links repository alongside its mapper and the REST proxy.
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
     * Passed only to the interactor factory.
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
     * Passed only to the interactor factory.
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
     * Passed only to the interactor factory.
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
     * Read twice in this component, by the interactor factory and by the view model factory.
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
     * Feeds the alert repository together with the REST proxy and the alert mapper.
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
     * Feeds the adventure banner repository.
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
     * The only adapter that reads from TicketsSolutionCoreApi instead of AppComponent. Its value
     * goes to the instruction interactor.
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
     * Supplies the JSON parser for the payment buttons config mapper.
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
     * Consumed only by the view model factory.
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
     * Shared by the user-way and funnel analytics factories.
     */
    private static final class ProvideAnalyticProvider implements Provider<Analytics> {
      private final AppComponent appComponent;

      ProvideAnalyticProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideAnalytic());
      }
    }

    /**
     * Supplies the clock passed to the view model.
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
     * Supplies the install info passed to the view model.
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

  // Collects modules and parent dependencies. Each setter rejects null at once with
  // NullPointerException and returns the builder for chaining. Calling a setter twice keeps the
  // last value.
  public static final class Builder {
    /**
     * Each module field left null is replaced by a default instance in build.
     */
    private RouteSchedulePageInteractorModule routeSchedulePageInteractorModule;

    private RouteScheduleModule routeScheduleModule;

    private ScheduleConstructorModule scheduleConstructorModule;

    private PlatformHelperModule platformHelperModule;

    private YandexAdsModule yandexAdsModule;

    private ScheduleSliderRepoModule scheduleSliderRepoModule;

    private CustomSlideRepoModule customSlideRepoModule;

    private InstructionInteractorModule instructionInteractorModule;

    /**
     * The three parent dependencies from here down have no defaults, and build fails if any of
     * them is unset.
     */
    private AppComponent appComponent;

    private TicketsSolutionCoreApi ticketsSolutionCoreApi;

    private TutuIdCoreApi tutuIdCoreApi;

    private Builder() {
    }

    /**
     * Optional: lets a caller substitute its own module instance for the one build would create.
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

    /**
     * Required. Passing null fails here with NullPointerException, while never calling this fails
     * later in build with IllegalStateException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder commonAppModule(CommonAppModule commonAppModule) {
      // The argument is still null-checked even though nothing is stored.
      Preconditions.checkNotNull(commonAppModule);
      return this;
    }

    /**
     * Required like appComponent; its value backs the local tickets adapter.
     */
    public Builder ticketsSolutionCoreApi(TicketsSolutionCoreApi ticketsSolutionCoreApi) {
      this.ticketsSolutionCoreApi = Preconditions.checkNotNull(ticketsSolutionCoreApi);
      return this;
    }

    /**
     * Required like appComponent; its value is wrapped by an InstanceFactory inside the component.
     */
    public Builder tutuIdCoreApi(TutuIdCoreApi tutuIdCoreApi) {
      this.tutuIdCoreApi = Preconditions.checkNotNull(tutuIdCoreApi);
      return this;
    }

    /**
     * Fills defaults for all eight modules, then checks the three required dependencies, so
     * setting only those three is enough. The defaults are written back into the builder fields,
     * so a second build on the same builder reuses those module instances while still creating a
     * fresh component with its own memoized objects.
     */
    public RouteSchedulePageComponent build() {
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
      // checkBuilderRequirement throws IllegalStateException naming the missing class, before any
      // provider wiring starts.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(ticketsSolutionCoreApi, TicketsSolutionCoreApi.class);
      Preconditions.checkBuilderRequirement(tutuIdCoreApi, TutuIdCoreApi.class);
      // Passes the now non-null modules and the three parents in the constructor's positional
      // order.
      return new RouteSchedulePageComponentImpl(routeSchedulePageInteractorModule, routeScheduleModule, scheduleConstructorModule, platformHelperModule, yandexAdsModule, scheduleSliderRepoModule, customSlideRepoModule, instructionInteractorModule, appComponent, ticketsSolutionCoreApi, tutuIdCoreApi);
    }
  }
}
