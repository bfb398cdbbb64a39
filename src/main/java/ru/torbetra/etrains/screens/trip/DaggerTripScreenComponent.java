/*
 * Builds and wires the object graph for the trip screen and injects it into TripScreenActivity.
 * The Builder collects modules plus three required upstream dependencies (AppComponent,
 * TicketsSolutionCoreApi, TutuIdCoreApi), fills in default instances for modules left unset, and
 * hands everything to TripScreenComponentImpl. That implementation sets up Provider fields in two
 * passes; DoubleCheck wrappers give one shared instance per component, and small nested adapters
 * ask AppComponent for shared objects on each get. inject then builds a TripScreenPresenter from
 * those providers plus a few objects made fresh per call, and sets it and an AdViewHelper on the
 * activity.
 */
package ru.torbetra.etrains.screens.trip;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi;
import ru.torbetra.etrains.app.di.CommonAppModule;
import ru.torbetra.etrains.app.di.CommonAppModule_ProvideDispatchersProviderFactory;
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapperImpl;
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapperImpl_Factory;
import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;
import ru.torbetra.etrains.data.mappers.payment_buttons_config.OrderPaymentButtonsConfigMapper;
import ru.torbetra.etrains.data.mappers.payment_buttons_config.OrderPaymentButtonsConfigMapperImpl;
import ru.torbetra.etrains.data.mappers.payment_buttons_config.OrderPaymentButtonsConfigMapperImpl_Factory;
import ru.torbetra.etrains.data.mappers.tripInfo.TrainRouteSync;
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteMainDataDao;
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteVariantDataDao;
import ru.torbetra.etrains.data.models.entity.trainroute.dao.TrainRouteTransaction;
import ru.torbetra.etrains.data.models.response.factualschedule.BaseFactualPref;
import ru.torbetra.etrains.data.models.response.factualschedule.FactualPrefsModule;
import ru.torbetra.etrains.data.models.response.factualschedule.FactualPrefsModule_ProvidesFactualPrefsFactory;
import ru.torbetra.etrains.data.models.response.factualschedule.FactualPrefsModule_ProvidesSharedPrefsFactory;
import ru.torbetra.etrains.data.repos.InstructionRepo;
import ru.torbetra.etrains.data.repos.OrderPaymentButtonsConfigRepoImpl;
import ru.torbetra.etrains.data.repos.OrderPaymentButtonsConfigRepoImpl_Factory;
import ru.torbetra.etrains.data.repos.TrainRouteRepo;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepoImpl;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepoImpl_Factory;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.InstructionInteractorModule;
import ru.torbetra.etrains.di.modules.InstructionInteractorModule_ProvideInstructionInteractorFactory;
import ru.torbetra.etrains.di.modules.InstructionInteractorModule_ProvideInstructionPreferencesFactory;
import ru.torbetra.etrains.di.modules.InstructionInteractorModule_ProvideInstructionRepoFactory;
import ru.torbetra.etrains.di.modules.NetworkUtilsModule;
import ru.torbetra.etrains.di.modules.NetworkUtilsModule_ProvidesNetworkUtilsFactory;
import ru.torbetra.etrains.di.modules.repos.TrainRouteModule;
import ru.torbetra.etrains.di.modules.repos.TrainRouteModule_ProvideTrainRouteRepoFactory;
import ru.torbetra.etrains.di.modules.repos.TrainRouteModule_ProvideTrainRouteSyncFactory;
import ru.torbetra.etrains.di.modules.repos.TrainRouteModule_ProvidesAdsMapperFactory;
import ru.torbetra.etrains.di.modules.repos.TrainRouteModule_ProvidesAdsRepoFactory;
import ru.torbetra.etrains.domain.interactor.UserDataInteractor;
import ru.torbetra.etrains.domain.interactor.UserDataInteractorImpl;
import ru.torbetra.etrains.domain.interactor.UserDataInteractorImpl_Factory;
import ru.torbetra.etrains.domain.repo.OrderPaymentButtonsConfigRepo;
import ru.torbetra.etrains.helpers.InstructionInteractor;
import ru.torbetra.etrains.helpers.ad.AdViewHelper;
import ru.torbetra.etrains.helpers.network.Network;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPref;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPrefImpl;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPrefImpl_Factory;
import ru.torbetra.etrains.screens.trip.page.EtrainTripBduiProvider;
import ru.torbetra.etrains.screens.trip.page.analytics.TripScreenAnalytics;
import ru.torbetra.etrains.screens.trip.page.analytics.TripScreenUserWayAnalytics;
import ru.torbetra.etrains.screens.trip.page.analytics.TripScreenUserWayAnalytics_Factory;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

/**
 * The unchecked and rawtypes suppressions cover the raw (Provider) casts in initialize, where
 * implementation-typed providers are passed to factories or DoubleCheck wrappers declared over
 * interface types.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class DaggerTripScreenComponent {
    // The class is never instantiated; its only entry point is the static builder method below.
    private DaggerTripScreenComponent() {
    }

    // Each call returns a new Builder with every field null, so separate builders share no state.
    public static Builder builder() {
        return new Builder();
    }

    // Fields stay null until their setter is called; build decides for each one whether a missing
    // value gets a default instance or causes a failure.
    public static final class Builder {
        /**
         * Optional: build creates a no-argument TrainRouteModule when this is still null.
         */
        private TrainRouteModule trainRouteModule;

        /**
         * Required: build has no default for it and throws if it was never set; it supplies the
         * View, the interactor, the analytics and the AdViewHelper bindings.
         */
        private TripScreenModule tripScreenModule;

        private BduiTripScreenModule bduiTripScreenModule;

        private FactualPrefsModule factualPrefsModule;

        private NetworkUtilsModule networkUtilsModule;

        private InstructionInteractorModule instructionInteractorModule;

        private CommonAppModule commonAppModule;

        /**
         * Required, like the two fields below it; the component only reads objects from these and
         * never creates them.
         */
        private AppComponent appComponent;

        private TicketsSolutionCoreApi ticketsSolutionCoreApi;

        private TutuIdCoreApi tutuIdCoreApi;

        private Builder() {
        }

        /**
         * Each setter rejects null immediately through checkNotNull, so a bad argument fails at
         * the call rather than later in build; calling a setter twice keeps the last value, and
         * returning this allows chaining.
         */
        public Builder trainRouteModule(TrainRouteModule trainRouteModule) {
            this.trainRouteModule = Preconditions.checkNotNull(trainRouteModule);
            return this;
        }

        public Builder tripScreenModule(TripScreenModule tripScreenModule) {
            this.tripScreenModule = Preconditions.checkNotNull(tripScreenModule);
            return this;
        }

        public Builder bduiTripScreenModule(BduiTripScreenModule bduiTripScreenModule) {
            this.bduiTripScreenModule = Preconditions.checkNotNull(bduiTripScreenModule);
            return this;
        }

        public Builder factualPrefsModule(FactualPrefsModule factualPrefsModule) {
            this.factualPrefsModule = Preconditions.checkNotNull(factualPrefsModule);
            return this;
        }

        public Builder networkUtilsModule(NetworkUtilsModule networkUtilsModule) {
            this.networkUtilsModule = Preconditions.checkNotNull(networkUtilsModule);
            return this;
        }

        public Builder instructionInteractorModule(
                InstructionInteractorModule instructionInteractorModule) {
            this.instructionInteractorModule = Preconditions.checkNotNull(
                    instructionInteractorModule);
            return this;
        }

        public Builder commonAppModule(CommonAppModule commonAppModule) {
            this.commonAppModule = Preconditions.checkNotNull(commonAppModule);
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
         * Defaults are filled and requirements checked in this order, so with tripScreenModule
         * missing the IllegalStateException from checkBuilderRequirement names TripScreenModule
         * before any of the three upstream APIs is checked. The builder keeps its fields
         * afterwards, so a second build gives another independent component that shares the same
         * module instances.
         */
        public TripScreenComponent build() {
            if (trainRouteModule == null) {
                this.trainRouteModule = new TrainRouteModule();
            }
            // Unlike the modules around it, a missing TripScreenModule is not replaced by a
            // default; checkBuilderRequirement throws naming the class.
            Preconditions.checkBuilderRequirement(tripScreenModule, TripScreenModule.class);
            if (bduiTripScreenModule == null) {
                this.bduiTripScreenModule = new BduiTripScreenModule();
            }
            if (factualPrefsModule == null) {
                this.factualPrefsModule = new FactualPrefsModule();
            }
            if (networkUtilsModule == null) {
                this.networkUtilsModule = new NetworkUtilsModule();
            }
            if (instructionInteractorModule == null) {
                this.instructionInteractorModule = new InstructionInteractorModule();
            }
            if (commonAppModule == null) {
                this.commonAppModule = new CommonAppModule();
            }
            // These three upstream dependencies must be supplied; for example, a builder given
            // only tripScreenModule and appComponent fails here on TicketsSolutionCoreApi.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(ticketsSolutionCoreApi, TicketsSolutionCoreApi.class);
            Preconditions.checkBuilderRequirement(tutuIdCoreApi, TutuIdCoreApi.class);
            // The filled-in module fields are passed on, so the component never sees a null
            // module.
            return new TripScreenComponentImpl(trainRouteModule, tripScreenModule, bduiTripScreenModule, factualPrefsModule, networkUtilsModule, instructionInteractorModule, commonAppModule, appComponent, ticketsSolutionCoreApi, tutuIdCoreApi);
        }
    }

    // Holds one provider per binding; the providers wrapped in DoubleCheck cache their first
    // result for the life of this component, while the plain factories build a new object on every
    // get.
    private static final class TripScreenComponentImpl implements TripScreenComponent {
        private final TripScreenComponentImpl tripScreenComponentImpl = this;

        /**
         * Scoped through DoubleCheck, so every presenter built by this component receives the same
         * View instance.
         */
        Provider<TripScreenContract.View> providesViewProvider;

        Provider<RestApiServiceProxy> provideRestApiProxyProvider;

        Provider<RouteMainDataDao> provideRouteMainDataDaoProvider;

        Provider<RouteVariantDataDao> provideRouteVariantDataDaoProvider;

        Provider<TrainRouteTransaction> provideTrainRouteTransactionProvider;

        /**
         * Not scoped: each get builds a new TrainRouteSync from fresh DAO and transaction lookups
         * on AppComponent.
         */
        Provider<TrainRouteSync> provideTrainRouteSyncProvider;

        Provider<TrainRouteRepo> provideTrainRouteRepoProvider;

        /**
         * Scoped, so the route repo, sync, A/B experiment and ads chain behind it is built once,
         * on the first get.
         */
        Provider<TrainRouteInteractor> provideTrainRouteInteractorProvider;

        Provider<Context> provideContextProvider;

        Provider<Network> providesNetworkUtilsProvider;

        Provider<Analytics> provideAnalyticProvider;

        Provider<TripScreenUserWayAnalytics> tripScreenUserWayAnalyticsProvider;

        Provider<TripScreenAnalytics> providesTripScreenAnalyticsProvider;

        Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

        /**
         * Plain factory; the DoubleCheck wrapper in the field below is what makes FeedbackPref
         * shared.
         */
        Provider<FeedbackPrefImpl> feedbackPrefImplProvider;

        Provider<FeedbackPref> bindsFeedbackPrefProvider;

        /**
         * Plain factory as well; sharing comes only from bindsUserDataInteractorProvider wrapping
         * it.
         */
        Provider<UserDataInteractorImpl> userDataInteractorImplProvider;

        Provider<UserDataInteractor> bindsUserDataInteractorProvider;

        Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

        Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

        Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

        Provider<BduiRepo> provideBduiRepoProvider;

        Provider<EtrainTripBduiProvider> provideBduiProvider;

        Provider<BaseAdsMapper> providesAdsMapperProvider;

        Provider<BaseAdsRepo> providesAdsRepoProvider;

        Provider<Settings> provideSettingsProvider;

        Provider<RemoteConfig> provideRemoteConfigProvider;

        Provider<Gson> getGsonProvider;

        Provider<AbExperimentMapperImpl> abExperimentMapperImplProvider;

        Provider<AbExperimentRepoImpl> abExperimentRepoImplProvider;

        Provider<OrderPaymentButtonsConfigRepoImpl> orderPaymentButtonsConfigRepoImplProvider;

        Provider<OrderPaymentButtonsConfigMapperImpl> orderPaymentButtonsConfigMapperImplProvider;

        Provider<OrderPaymentButtonsConfigMapper> bindsOrderPaymentButtonsConfigMapperProvider;

        Provider<OrderPaymentButtonsConfigRepo> bindsOrderPaymentButtonsConfigRepoProvider;

        Provider<DispatchersProvider> provideDispatchersProvider;

        Provider<AdViewHelper> providesAdViewHelperProvider;

        /**
         * Module and component references are kept as fields because the unscoped helper methods
         * below call them directly at injection time instead of going through providers.
         */
        private final FactualPrefsModule factualPrefsModule;

        private final AppComponent appComponent;

        private final InstructionInteractorModule instructionInteractorModule;

        private final TicketsSolutionCoreApi ticketsSolutionCoreApi;

        TripScreenComponentImpl(TrainRouteModule trainRouteModuleParam,
                TripScreenModule tripScreenModuleParam,
                BduiTripScreenModule bduiTripScreenModuleParam,
                FactualPrefsModule factualPrefsModuleParam,
                NetworkUtilsModule networkUtilsModuleParam,
                InstructionInteractorModule instructionInteractorModuleParam,
                CommonAppModule commonAppModuleParam, AppComponent appComponentParam,
                TicketsSolutionCoreApi ticketsSolutionCoreApiParam, TutuIdCoreApi tutuIdCoreApi) {

            // Fields are assigned before initialize runs; the helper methods that read them are
            // only called later, from inject.
            this.factualPrefsModule = factualPrefsModuleParam;
            this.appComponent = appComponentParam;
            this.instructionInteractorModule = instructionInteractorModuleParam;
            this.ticketsSolutionCoreApi = ticketsSolutionCoreApiParam;
            // initialize must run before initialize2: the second pass reuses
            // provideContextProvider, created in the first, for the BDUI dependencies and the
            // AdViewHelper.
            initialize(trainRouteModuleParam, tripScreenModuleParam, bduiTripScreenModuleParam, factualPrefsModuleParam, networkUtilsModuleParam, instructionInteractorModuleParam, commonAppModuleParam, appComponentParam, ticketsSolutionCoreApiParam, tutuIdCoreApi);
            initialize2(trainRouteModuleParam, tripScreenModuleParam, bduiTripScreenModuleParam, factualPrefsModuleParam, networkUtilsModuleParam, instructionInteractorModuleParam, commonAppModuleParam, appComponentParam, ticketsSolutionCoreApiParam, tutuIdCoreApi);

        }

        /**
         * Not cached: every call asks FactualPrefsModule for a new BaseFactualPref built on a
         * fresh lookup of the named SharedPreferences.
         */
        BaseFactualPref baseFactualPref() {
            return FactualPrefsModule_ProvidesFactualPrefsFactory.providesFactualPrefs(factualPrefsModule, namedSharedPreferences());
        }

        /**
         * Reads Context from AppComponent on each call; checkNotNullFromComponent throws
         * NullPointerException if AppComponent returns null.
         */
        SharedPreferences namedSharedPreferences() {
            return FactualPrefsModule_ProvidesSharedPrefsFactory.providesSharedPrefs(factualPrefsModule, Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
        }

        @SuppressWarnings("unchecked")
        private void initialize(final TrainRouteModule trainRouteModuleParam,
                final TripScreenModule tripScreenModuleParam,
                final BduiTripScreenModule bduiTripScreenModuleParam,
                final FactualPrefsModule factualPrefsModuleParam,
                final NetworkUtilsModule networkUtilsModuleParam,
                final InstructionInteractorModule instructionInteractorModuleParam,
                final CommonAppModule commonAppModuleParam, final AppComponent appComponentParam,
                final TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
                final TutuIdCoreApi tutuIdCoreApi) {
            // Within initialize, each provider is assigned only after every provider it receives
            // has been assigned, so no factory is created with a null dependency.
            this.providesViewProvider = DoubleCheck.provider(TripScreenModule_ProvidesViewFactory.create(tripScreenModuleParam));
            this.provideRestApiProxyProvider = new ProvideRestApiProxyProvider(appComponentParam);
            this.provideRouteMainDataDaoProvider = new ProvideRouteMainDataDaoProvider(appComponentParam);
            this.provideRouteVariantDataDaoProvider = new ProvideRouteVariantDataDaoProvider(appComponentParam);
            this.provideTrainRouteTransactionProvider = new ProvideTrainRouteTransactionProvider(appComponentParam);
            // TrainRouteSync combines the main-data DAO, the variant DAO and the transaction, all
            // read lazily from AppComponent when get is called.
            this.provideTrainRouteSyncProvider = TrainRouteModule_ProvideTrainRouteSyncFactory.create(trainRouteModuleParam, provideRouteMainDataDaoProvider, provideRouteVariantDataDaoProvider, provideTrainRouteTransactionProvider);
            this.provideTrainRouteRepoProvider = TrainRouteModule_ProvideTrainRouteRepoFactory.create(trainRouteModuleParam, provideRestApiProxyProvider, provideTrainRouteSyncProvider);
            this.provideRemoteConfigProvider = new ProvideRemoteConfigProvider(appComponentParam);
            this.getGsonProvider = new GetGsonProvider(appComponentParam);
            // Both A/B experiment and payment-button mappers take the same Gson provider, which
            // asks AppComponent for Gson on every get.
            this.abExperimentMapperImplProvider = AbExperimentMapperImpl_Factory.create(getGsonProvider);
            // The raw cast lets the implementation-typed mapper provider be passed to the repo
            // factory.
            this.abExperimentRepoImplProvider = AbExperimentRepoImpl_Factory.create(provideRemoteConfigProvider, (Provider) abExperimentMapperImplProvider);
            this.providesAdsMapperProvider = TrainRouteModule_ProvidesAdsMapperFactory.create(trainRouteModuleParam);
            this.providesAdsRepoProvider = TrainRouteModule_ProvidesAdsRepoFactory.create(trainRouteModuleParam, provideRemoteConfigProvider, providesAdsMapperProvider);
            // The interactor gets the route repo, remote config, A/B experiment repo and ads repo;
            // since it is wrapped in DoubleCheck, those unscoped dependencies are each built once,
            // when it is first created.
            this.provideTrainRouteInteractorProvider = DoubleCheck.provider(TripScreenModule_ProvideTrainRouteInteractorFactory.create(tripScreenModuleParam, provideTrainRouteRepoProvider, provideRemoteConfigProvider, (Provider) abExperimentRepoImplProvider, providesAdsRepoProvider));
            this.provideContextProvider = new ProvideContextProvider(appComponentParam);
            // Network utilities are built from the Context provider once and then reused.
            this.providesNetworkUtilsProvider = DoubleCheck.provider(NetworkUtilsModule_ProvidesNetworkUtilsFactory.create(networkUtilsModuleParam, provideContextProvider));
            this.provideAnalyticProvider = new ProvideAnalyticProvider(appComponentParam);
            // TripScreenUserWayAnalytics is scoped and then adapted by TripScreenModule into the
            // TripScreenAnalytics the presenter uses, which is scoped too.
            this.tripScreenUserWayAnalyticsProvider = DoubleCheck.provider(TripScreenUserWayAnalytics_Factory.create(provideAnalyticProvider));
            this.providesTripScreenAnalyticsProvider = DoubleCheck.provider(TripScreenModule_ProvidesTripScreenAnalyticsFactory.create(tripScreenModuleParam, tripScreenUserWayAnalyticsProvider));
            this.orderPaymentButtonsConfigMapperImplProvider = OrderPaymentButtonsConfigMapperImpl_Factory.create(getGsonProvider);
            // Scoping is applied at the interface binding: the mapper implementation factory
            // itself stays unscoped, but consumers of OrderPaymentButtonsConfigMapper share one
            // instance.
            this.bindsOrderPaymentButtonsConfigMapperProvider = DoubleCheck.provider((Provider) orderPaymentButtonsConfigMapperImplProvider);
            this.orderPaymentButtonsConfigRepoImplProvider = OrderPaymentButtonsConfigRepoImpl_Factory.create(provideRemoteConfigProvider, bindsOrderPaymentButtonsConfigMapperProvider);
            // Same pattern for the repo: the implementation factory gets the shared mapper, and
            // the interface binding caches one repo.
            this.bindsOrderPaymentButtonsConfigRepoProvider = DoubleCheck.provider((Provider) orderPaymentButtonsConfigRepoImplProvider);
            // InstanceFactory wraps the TutuIdCoreApi already given to the builder so that a
            // provider-based factory can use it; its get always returns that same object.
            this.tutuIdCoreApiProvider = InstanceFactory.create(tutuIdCoreApi);
            this.feedbackPrefImplProvider = FeedbackPrefImpl_Factory.create(provideContextProvider);
            this.bindsFeedbackPrefProvider = DoubleCheck.provider((Provider) feedbackPrefImplProvider);
            // The user data interactor combines TutuIdCoreApi with the shared FeedbackPref and is
            // itself shared through the binding on the next line.
            this.userDataInteractorImplProvider = UserDataInteractorImpl_Factory.create(tutuIdCoreApiProvider, bindsFeedbackPrefProvider);
            this.bindsUserDataInteractorProvider = DoubleCheck.provider((Provider) userDataInteractorImplProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize2(final TrainRouteModule trainRouteModuleParam,
                final TripScreenModule tripScreenModuleParam,
                final BduiTripScreenModule bduiTripScreenModuleParam,
                final FactualPrefsModule factualPrefsModuleParam,
                final NetworkUtilsModule networkUtilsModuleParam,
                final InstructionInteractorModule instructionInteractorModuleParam,
                final CommonAppModule commonAppModuleParam, final AppComponent appComponentParam,
                final TicketsSolutionCoreApi ticketsSolutionCoreApiParam,
                final TutuIdCoreApi tutuIdCoreApi) {
            // Dispatchers come from CommonAppModule and are cached once per component.
            this.provideDispatchersProvider = DoubleCheck.provider(CommonAppModule_ProvideDispatchersProviderFactory.create(commonAppModuleParam));
            this.provideSettingsProvider = new ProvideSettingsProvider(appComponentParam);
            // The BDUI config depends on Settings read from AppComponent; scoping it means the
            // repo and provider below receive the same config object.
            this.provideBduiSolutionConfigProvider = DoubleCheck.provider(BduiTripScreenModule_ProvideBduiSolutionConfigFactory.create(bduiTripScreenModuleParam, provideSettingsProvider));
            // Scoped so the same BduiSolutionIO goes into the dependencies below and directly into
            // the presenter.
            this.provideBduiSolutionIOProvider = DoubleCheck.provider(BduiTripScreenModule_ProvideBduiSolutionIOFactory.create(bduiTripScreenModuleParam));
            this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(BduiTripScreenModule_ProvideBduiSolutionDependenciesFactory.create(bduiTripScreenModuleParam, provideContextProvider, provideBduiSolutionIOProvider));
            // The repo and the BDUI provider both receive the cached config and dependencies; the
            // provider also receives the cached repo, so all four BDUI objects are created at most
            // once per component.
            this.provideBduiRepoProvider = DoubleCheck.provider(BduiTripScreenModule_ProvideBduiRepoFactory.create(bduiTripScreenModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
            this.provideBduiProvider = DoubleCheck.provider(BduiTripScreenModule_ProvideBduiProviderFactory.create(bduiTripScreenModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
            // Scoped, so repeated injections set the same AdViewHelper on the activity.
            this.providesAdViewHelperProvider = DoubleCheck.provider(TripScreenModule_ProvidesAdViewHelperFactory.create(tripScreenModuleParam, provideContextProvider));
        }

        /**
         * Builds the activity's members on each call; the returned instance from the helper is not
         * used.
         */
        @Override
        public void inject(TripScreenActivity activity) {
            injectTripScreenActivity(activity);
        }

        /**
         * The presenter is created fresh for every injection, while the AdViewHelper comes from a
         * scoped provider and is shared across injections.
         */
        private TripScreenActivity injectTripScreenActivity(TripScreenActivity instance) {
            TripScreenActivity_MembersInjector.injectPresenter(instance, tripScreenPresenter());
            TripScreenActivity_MembersInjector.injectAdViewHelper(instance, providesAdViewHelperProvider.get());
            return instance;
        }

        /**
         * Creates a new InstructionRepo on each call, backed by the instruction SharedPreferences
         * from the method below.
         */
        InstructionRepo instructionRepo() {
            return InstructionInteractorModule_ProvideInstructionRepoFactory.provideInstructionRepo(instructionInteractorModule, sharedPreferences());
        }

        /**
         * Uses the InstructionInteractorModule preferences factory, which is separate from
         * namedSharedPreferences above even though both start from the same AppComponent Context.
         */
        SharedPreferences sharedPreferences() {
            return InstructionInteractorModule_ProvideInstructionPreferencesFactory.provideInstructionPreferences(instructionInteractorModule, Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
        }

        /**
         * Combines a new instruction repo with the local tickets repo from TicketsSolutionCoreApi;
         * checkNotNullFromComponent throws if that API returns null.
         */
        InstructionInteractor instructionInteractor() {
            return InstructionInteractorModule_ProvideInstructionInteractorFactory.provideInstructionInteractor(instructionInteractorModule, instructionRepo(), Preconditions.checkNotNullFromComponent(ticketsSolutionCoreApi.getLocalTicketsRepo()));
        }

        /**
         * Mixes three kinds of arguments: scoped providers that return the same objects on each
         * injection (view, interactor, analytics, payment-button repo, user data, dispatchers,
         * BDUI provider and IO), objects built anew per call (factual prefs, instruction
         * interactor), and objects taken straight from AppComponent (settings, stat manager).
         */
        TripScreenPresenter tripScreenPresenter() {
            return new TripScreenPresenter(providesViewProvider.get(), provideTrainRouteInteractorProvider.get(), baseFactualPref(), Preconditions.checkNotNullFromComponent(appComponent.provideSettings()), providesNetworkUtilsProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.provideStatManager()), providesTripScreenAnalyticsProvider.get(), instructionInteractor(), bindsOrderPaymentButtonsConfigRepoProvider.get(), bindsUserDataInteractorProvider.get(), provideDispatchersProvider.get(), provideBduiProvider.get(), provideBduiSolutionIOProvider.get());
        }

        /**
         * Adapts AppComponent to Provider; like the adapters below, it keeps no cache, so each get
         * asks AppComponent again and throws NullPointerException if the result is null.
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
         * Supplies the route main-data DAO used by the unscoped TrainRouteSync factory.
         */
        private static final class ProvideRouteMainDataDaoProvider implements Provider<RouteMainDataDao> {
            private final AppComponent appComponent;

            ProvideRouteMainDataDaoProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RouteMainDataDao get() {
                return Preconditions.checkNotNullFromComponent(appComponent.provideRouteMainDataDao());
            }
        }

        /**
         * Supplies the route variant DAO, also read anew on each TrainRouteSync creation.
         */
        private static final class ProvideRouteVariantDataDaoProvider implements Provider<RouteVariantDataDao> {
            private final AppComponent appComponent;

            ProvideRouteVariantDataDaoProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RouteVariantDataDao get() {
                return Preconditions.checkNotNullFromComponent(appComponent.provideRouteVariantDataDao());
            }
        }

        /**
         * Supplies the train route transaction passed to TrainRouteSync along with the two DAOs.
         */
        private static final class ProvideTrainRouteTransactionProvider implements Provider<TrainRouteTransaction> {
            private final AppComponent appComponent;

            ProvideTrainRouteTransactionProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public TrainRouteTransaction get() {
                return Preconditions.checkNotNullFromComponent(appComponent.provideTrainRouteTransaction());
            }
        }

        /**
         * Read by the interactor, the A/B experiment repo, the ads repo and the payment-button
         * repo.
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
         * Shared source of Gson for both config mappers built in initialize.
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
         * Used by network utilities, FeedbackPref, BDUI dependencies and AdViewHelper;
         * namedSharedPreferences and sharedPreferences call AppComponent directly instead of going
         * through this adapter.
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
         * Feeds TripScreenUserWayAnalytics, which is scoped, so this adapter is only called when
         * that object is first created.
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
         * Feeds only the BDUI config; the presenter reads Settings from AppComponent directly in
         * tripScreenPresenter.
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
    }
}
