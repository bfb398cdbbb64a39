/*
 * Builds the Dagger object graph that produces AppFeaturesInitializerBuilder instances. A caller
 * gets a Factory from factory() and passes a SetupCoreApi and a coroutine scope to create(). The
 * component constructor then wires every provider once, in two passes. Each SetupCoreApi
 * dependency is reached through a small adapter provider that calls the matching getter on each
 * get() and rejects null. getBuilder() returns a new builder on every call. It holds lazy handles
 * for the A/B campaign and app config initializers, plus assisted factories for the user-way
 * initializer and the default initializer.
 */
package ru.torbetra.app.init.impl.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.ab.impl.domain.AbCampaignsRefresher;
import ru.torbetra.app.init.api.initializer.builder.AppFeaturesInitializerBuilder;
import ru.torbetra.app.init.impl.initializer.builder.AppFeaturesInitializerBuilderImpl;
import ru.torbetra.app.init.impl.initializer.internal.AbCampaignsInitializerImpl;
import ru.torbetra.app.init.impl.initializer.internal.AbCampaignsInitializerImpl_Factory;
import ru.torbetra.app.init.impl.initializer.internal.AbCampaignsPreInitializerImpl;
import ru.torbetra.app.init.impl.initializer.internal.AbCampaignsPreInitializerImpl_Factory;
import ru.torbetra.app.init.impl.initializer.internal.AppConfigInitializerImpl;
import ru.torbetra.app.init.impl.initializer.internal.AppConfigInitializerImpl_Factory;
import ru.torbetra.app.init.impl.initializer.internal.AppFeatureInitializerCoroutineScope;
import ru.torbetra.app.init.impl.initializer.internal.DefaultAppFeaturesInitializerImpl_Factory;
import ru.torbetra.app.init.impl.initializer.internal.InitializationRunner;
import ru.torbetra.app.init.impl.initializer.internal.InitializationRunner_Factory;
import ru.torbetra.app.init.impl.initializer.internal.InitializerListValidator_Factory;
import ru.torbetra.app.init.impl.initializer.internal.InitializersGrouping;
import ru.torbetra.app.init.impl.initializer.internal.InitializersGrouping_Factory;
import ru.torbetra.app.init.impl.initializer.internal.UserUuidInitializer;
import ru.torbetra.app.init.impl.initializer.internal.UserUuidInitializer_Factory;
import ru.torbetra.app.init.impl.initializer.internal.UserWayInitializerImpl_Factory;
import ru.torbetra.app.init.impl.initializer.internal.WorkManagerCleanerInitializer;
import ru.torbetra.app.init.impl.initializer.internal.WorkManagerCleanerInitializer_Factory;
import ru.torbetra.app.init.impl.initializer.misc.analytics.AppConfigAnalytics;
import ru.torbetra.app.init.impl.initializer.misc.analytics.AppConfigAnalytics_Factory;
import ru.torbetra.app.init.impl.initializer.misc.analytics.AppFeaturesInitializerTelemetry;
import ru.torbetra.app.init.impl.initializer.misc.analytics.AppFeaturesInitializerTelemetry_Factory;
import ru.torbetra.app.init.impl.initializer.misc.analytics.ApplicationStartAnalytics;
import ru.torbetra.app.init.impl.initializer.misc.analytics.ApplicationStartAnalytics_Factory;
import ru.torbetra.app.init.impl.workmanager.cleaner.WorkManagerCleaner;
import ru.torbetra.app.init.impl.workmanager.cleaner.WorkManagerCleanerTelemetry_Factory;
import ru.torbetra.app.init.impl.workmanager.cleaner.WorkManagerCleaner_Factory;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.appconfig.impl.domain.AppConfigLoader;
import ru.torbetra.appstore.api.core.MobileServicesAvailability;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.commontools.api.system.SystemEnvironment;
import ru.torbetra.core.data.AppPreferences;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.identifiers.impl.user.UserUuidGenerator;
import ru.torbetra.network.api.auth.AuthService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppFeaturesInitializerComponent {
    // Private so that factory() is the only way to reach the component.
    private DaggerAppFeaturesInitializerComponent() {
    }

    // The returned Factory holds no state, so separate instances behave the same.
    public static AppFeaturesInitializerComponent.Factory factory() {
        return new Factory();
    }

    // All provider fields are set in the constructor and not reassigned afterwards. None is
    // wrapped in DoubleCheck.provider, so the component itself caches no object; only the lazy
    // handles made in appFeaturesInitializerBuilderImpl memoise a value.
    private static final class AppFeaturesInitializerComponentImpl implements AppFeaturesInitializerComponent {
        private final AppFeaturesInitializerComponentImpl appFeaturesInitializerComponentImpl = this;

        /**
         * Wraps the scope given to create(), so every get() returns that same instance.
         */
        Provider<AppFeatureInitializerCoroutineScope> coroutineScopeProvider;

        Provider<ApplicationStartAnalytics> applicationStartAnalyticsProvider;

        Provider<InitializersGrouping> initializersGroupingProvider;

        Provider<Analytics> getAnalyticsProvider;

        Provider<SystemEnvironment> getSystemEnvironmentProvider;

        Provider<AppConfigLoader> getAppConfigLoaderProvider;

        /**
         * Kept as the concrete factory type because
         * AppFeaturesInitializerAssistedFactory_Impl.createFactoryProvider receives it in that
         * form.
         */
        DefaultAppFeaturesInitializerImpl_Factory defaultAppFeaturesInitializerImplProvider;

        Provider<AbCampaignsRefresher> getAbCampaignsRefresherProvider;

        Provider<ConfigStorage> getConfigStorageProvider;

        Provider<UserWayInitializerAssistedFactory> userWayInitializerAssistedFactoryProvider;

        Provider<UserUuidCache> getUserUuidCacheProvider;

        Provider<AuthService> getAuthServiceProvider;

        Provider<ApplicationInfoProvider> getApplicationInfoProvider;

        Provider<Application> getApplicationProvider;

        /**
         * Kept as the concrete factory type because
         * UserWayInitializerAssistedFactory_Impl.createFactoryProvider receives it in that form.
         */
        UserWayInitializerImpl_Factory userWayInitializerImplProvider;

        Provider<AbCampaignsPreInitializerImpl> abCampaignsPreInitializerImplProvider;

        Provider<AbCampaignsInitializerImpl> abCampaignsInitializerImplProvider;

        Provider<Context> getAppContextProvider;

        Provider<AppPreferences> getAppPreferencesProvider;

        Provider<WorkManagerCleaner> workManagerCleanerProvider;

        Provider<WorkManagerCleanerInitializer> workManagerCleanerInitializerProvider;

        Provider<UserUuidGenerator> getUserUuidGeneratorProvider;

        Provider<UserUuidInitializer> userUuidInitializerProvider;

        Provider<AppFeaturesInitializerTelemetry> appFeaturesInitializerTelemetryProvider;

        Provider<DispatchersProvider> getDispatchersProvider;

        Provider<InitializationRunner> initializationRunnerProvider;

        Provider<LocaleService> getLocaleServiceProvider;

        Provider<AppFeaturesInitializerAssistedFactory> appFeaturesInitializerAssistedFactoryProvider;

        Provider<AppConfigInitializerImpl> appConfigInitializerImplProvider;

        Provider<MobileServicesAvailability> getMobileServicesAvailabilityProvider;

        Provider<AppConfigAnalytics> appConfigAnalyticsProvider;

        /**
         * initialize must run before initialize2. The second pass reads fields set by the first:
         * the system environment, user UUID cache, work manager cleaner initializer, user UUID
         * initializer, start analytics and coroutine scope providers. Swapping the calls would
         * pass nulls into the factories.
         */
        AppFeaturesInitializerComponentImpl(SetupCoreApi setupCoreApiParam,
                AppFeatureInitializerCoroutineScope coroutineScopeParam) {

          initialize(setupCoreApiParam, coroutineScopeParam);
          initialize2(setupCoreApiParam, coroutineScopeParam);
        }

        /**
         * Only wires providers together. No SetupCoreApi getter runs here, because the adapters
         * call their getters only when get() is invoked. Within this method each provider is
         * assigned before it is used as an argument; for example, the A/B campaigns refresher
         * adapter is set before both A/B initializer factories take it.
         */
        private void initialize(final SetupCoreApi setupCoreApiParam,
            final AppFeatureInitializerCoroutineScope coroutineScopeParam) {
          this.getSystemEnvironmentProvider = new GetSystemEnvironmentProvider(setupCoreApiParam);
          this.getAbCampaignsRefresherProvider = new GetAbCampaignsRefresherProvider(setupCoreApiParam);
          this.abCampaignsPreInitializerImplProvider = AbCampaignsPreInitializerImpl_Factory.create(getSystemEnvironmentProvider, getAbCampaignsRefresherProvider);
          this.getConfigStorageProvider = new GetConfigStorageProvider(setupCoreApiParam);
          this.abCampaignsInitializerImplProvider = AbCampaignsInitializerImpl_Factory.create(getAbCampaignsRefresherProvider, getConfigStorageProvider);
          this.getAppConfigLoaderProvider = new GetAppConfigLoaderProvider(setupCoreApiParam);
          // Assigns the field and a local in one expression; the local feeds AppConfigAnalytics on
          // the next line.
          Provider<Analytics> getAnalyticsProvider = (this.getAnalyticsProvider = new GetAnalyticsProvider(setupCoreApiParam));
          this.appConfigAnalyticsProvider = AppConfigAnalytics_Factory.create(getAnalyticsProvider);
          this.appConfigInitializerImplProvider = AppConfigInitializerImpl_Factory.create(getAppConfigLoaderProvider, appConfigAnalyticsProvider);
          this.getUserUuidCacheProvider = new GetUserUuidCacheProvider(setupCoreApiParam);
          this.getAuthServiceProvider = new GetAuthServiceProvider(setupCoreApiParam);
          this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(setupCoreApiParam);
          this.getApplicationProvider = new GetApplicationProvider(setupCoreApiParam);
          this.getLocaleServiceProvider = new GetLocaleServiceProvider(setupCoreApiParam);
          // Six adapters feed the user-way initializer factory. The config storage adapter is the
          // same object given to the A/B campaigns initializer, but each get() still calls
          // SetupCoreApi again.
          this.userWayInitializerImplProvider = UserWayInitializerImpl_Factory.create(getConfigStorageProvider, getUserUuidCacheProvider, getAuthServiceProvider, getApplicationInfoProvider, getApplicationProvider, getLocaleServiceProvider);
          // Wraps the factory in the assisted-factory provider whose get() result getBuilder
          // passes to each new builder.
          this.userWayInitializerAssistedFactoryProvider = UserWayInitializerAssistedFactory_Impl.createFactoryProvider(userWayInitializerImplProvider);
          this.getAppContextProvider = new GetAppContextProvider(setupCoreApiParam);
          this.getAppPreferencesProvider = new GetAppPreferencesProvider(setupCoreApiParam);
          // The telemetry factory needs no dependencies, so it is created inline without a field.
          this.workManagerCleanerProvider = WorkManagerCleaner_Factory.create(getAppContextProvider, getAppPreferencesProvider, WorkManagerCleanerTelemetry_Factory.create());
          this.workManagerCleanerInitializerProvider = WorkManagerCleanerInitializer_Factory.create(workManagerCleanerProvider);
          this.getUserUuidGeneratorProvider = new GetUserUuidGeneratorProvider(setupCoreApiParam);
          this.userUuidInitializerProvider = UserUuidInitializer_Factory.create(getUserUuidGeneratorProvider);
          this.getMobileServicesAvailabilityProvider = new GetMobileServicesAvailabilityProvider(setupCoreApiParam);
          // Reuses the UUID cache, application and application info adapters already built for the
          // user-way initializer.
          this.applicationStartAnalyticsProvider = ApplicationStartAnalytics_Factory.create(getUserUuidCacheProvider, getApplicationProvider, getMobileServicesAvailabilityProvider, getApplicationInfoProvider);
          // Turns the scope instance into a provider so it can be passed like the other
          // dependencies.
          this.coroutineScopeProvider = InstanceFactory.create(coroutineScopeParam);
        }

        /**
         * Second wiring pass. It builds the telemetry, grouping and runner providers, then
         * combines them with the first pass's providers into the default initializer factory.
         */
        private void initialize2(final SetupCoreApi setupCoreApiParam,
            final AppFeatureInitializerCoroutineScope coroutineScopeParam) {
          // The same telemetry provider object is passed to both InitializersGrouping and
          // InitializationRunner; the local avoids reading the field back.
          Provider<AppFeaturesInitializerTelemetry> appFeaturesInitializerTelemetryProvider = (this.appFeaturesInitializerTelemetryProvider = AppFeaturesInitializerTelemetry_Factory.create(getUserUuidCacheProvider, getSystemEnvironmentProvider));
          this.initializersGroupingProvider = InitializersGrouping_Factory.create(getSystemEnvironmentProvider, appFeaturesInitializerTelemetryProvider);
          this.getDispatchersProvider = new GetDispatchersProviderProvider(setupCoreApiParam);
          this.initializationRunnerProvider = InitializationRunner_Factory.create(appFeaturesInitializerTelemetryProvider, getDispatchersProvider);
          // Takes eight dependencies, and the argument order must match
          // DefaultAppFeaturesInitializerImpl_Factory.create. The list validator factory needs no
          // dependencies and is created inline.
          this.defaultAppFeaturesInitializerImplProvider = DefaultAppFeaturesInitializerImpl_Factory.create(workManagerCleanerInitializerProvider, userUuidInitializerProvider, InitializerListValidator_Factory.create(), applicationStartAnalyticsProvider, getSystemEnvironmentProvider, coroutineScopeProvider, initializersGroupingProvider, initializationRunnerProvider);
          // getBuilder hands this assisted-factory provider's get() result to each builder.
          this.appFeaturesInitializerAssistedFactoryProvider = AppFeaturesInitializerAssistedFactory_Impl.createFactoryProvider(defaultAppFeaturesInitializerImplProvider);
        }

        /**
         * Each call builds a fresh builder. The three DoubleCheck.lazy handles create their
         * initializer on first get() and reuse it after that, but only within this builder, so two
         * builders never share those instances. The two assisted factories are taken from their
         * providers at once, while the initializers they make are built later on demand.
         */
        AppFeaturesInitializerBuilderImpl appFeaturesInitializerBuilderImpl() {
          return new AppFeaturesInitializerBuilderImpl(DoubleCheck.lazy((Provider) abCampaignsPreInitializerImplProvider), DoubleCheck.lazy((Provider) abCampaignsInitializerImplProvider), DoubleCheck.lazy((Provider) appConfigInitializerImplProvider), userWayInitializerAssistedFactoryProvider.get(), appFeaturesInitializerAssistedFactoryProvider.get());
        }

        /**
         * Exposes the builder through its API interface; callers get a new builder and new lazy
         * caches on each call.
         */
        @Override
        public AppFeaturesInitializerBuilder getBuilder() {
          return appFeaturesInitializerBuilderImpl();
        }

        /**
         * Each adapter here holds the SetupCoreApi and calls one getter on every get(), with no
         * caching. A null from the getter throws at once via checkNotNullFromComponent instead of
         * reaching the consumer. This one feeds both the A/B campaigns pre-initializer and the A/B
         * campaigns initializer.
         */
        private static final class GetAbCampaignsRefresherProvider implements Provider<AbCampaignsRefresher> {
          private final SetupCoreApi setupCoreApi;

          GetAbCampaignsRefresherProvider(SetupCoreApi setupCoreApi) {
            this.setupCoreApi = setupCoreApi;
          }

          @Override
          public AbCampaignsRefresher get() {
            return Preconditions.checkNotNullFromComponent(setupCoreApi.getAbCampaignsRefresher());
          }
        }

        /**
         * Used only by AppConfigAnalytics, which the app config initializer receives.
         */
        private static final class GetAnalyticsProvider implements Provider<Analytics> {
          private final SetupCoreApi setupCoreApi;

          GetAnalyticsProvider(SetupCoreApi setupCoreApi) {
            this.setupCoreApi = setupCoreApi;
          }

          @Override
          public Analytics get() {
            return Preconditions.checkNotNullFromComponent(setupCoreApi.getAnalytics());
          }
        }

        /**
         * Used only by the app config initializer.
         */
        private static final class GetAppConfigLoaderProvider implements Provider<AppConfigLoader> {
          private final SetupCoreApi setupCoreApi;

          GetAppConfigLoaderProvider(SetupCoreApi setupCoreApi) {
            this.setupCoreApi = setupCoreApi;
          }

          @Override
          public AppConfigLoader get() {
            return Preconditions.checkNotNullFromComponent(setupCoreApi.getAppConfigLoader());
          }
        }

        /**
         * Used only by WorkManagerCleaner, together with the app preferences adapter.
         */
        private static final class GetAppContextProvider implements Provider<Context> {
          private final SetupCoreApi setupCoreApi;

          GetAppContextProvider(SetupCoreApi setupCoreApi) {
            this.setupCoreApi = setupCoreApi;
          }

          @Override
          public Context get() {
            return Preconditions.checkNotNullFromComponent(setupCoreApi.getAppContext());
          }
        }

        /**
         * Used only by WorkManagerCleaner.
         */
        private static final class GetAppPreferencesProvider implements Provider<AppPreferences> {
          private final SetupCoreApi setupCoreApi;

          GetAppPreferencesProvider(SetupCoreApi setupCoreApi) {
            this.setupCoreApi = setupCoreApi;
          }

          @Override
          public AppPreferences get() {
            return Preconditions.checkNotNullFromComponent(setupCoreApi.getAppPreferences());
          }
        }

        /**
         * Feeds both the user-way initializer and application start analytics.
         */
        private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
          private final SetupCoreApi setupCoreApi;

          GetApplicationInfoProviderProvider(SetupCoreApi setupCoreApi) {
            this.setupCoreApi = setupCoreApi;
          }

          @Override
          public ApplicationInfoProvider get() {
            return Preconditions.checkNotNullFromComponent(setupCoreApi.getApplicationInfoProvider());
          }
        }

        /**
         * Feeds both the user-way initializer and application start analytics.
         */
        private static final class GetApplicationProvider implements Provider<Application> {
          private final SetupCoreApi setupCoreApi;

          GetApplicationProvider(SetupCoreApi setupCoreApi) {
            this.setupCoreApi = setupCoreApi;
          }

          @Override
          public Application get() {
            return Preconditions.checkNotNullFromComponent(setupCoreApi.getApplication());
          }
        }

        /**
         * Used only by the user-way initializer.
         */
        private static final class GetAuthServiceProvider implements Provider<AuthService> {
          private final SetupCoreApi setupCoreApi;

          GetAuthServiceProvider(SetupCoreApi setupCoreApi) {
            this.setupCoreApi = setupCoreApi;
          }

          @Override
          public AuthService get() {
            return Preconditions.checkNotNullFromComponent(setupCoreApi.getAuthService());
          }
        }

        /**
         * Shared by the A/B campaigns initializer and the user-way initializer.
         */
        private static final class GetConfigStorageProvider implements Provider<ConfigStorage> {
          private final SetupCoreApi setupCoreApi;

          GetConfigStorageProvider(SetupCoreApi setupCoreApi) {
            this.setupCoreApi = setupCoreApi;
          }

          @Override
          public ConfigStorage get() {
            return Preconditions.checkNotNullFromComponent(setupCoreApi.getConfigStorage());
          }
        }

        /**
         * Used only by InitializationRunner.
         */
        private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
          private final SetupCoreApi setupCoreApi;

          GetDispatchersProviderProvider(SetupCoreApi setupCoreApi) {
            this.setupCoreApi = setupCoreApi;
          }

          @Override
          public DispatchersProvider get() {
            return Preconditions.checkNotNullFromComponent(setupCoreApi.getDispatchersProvider());
          }
        }

        /**
         * Used only by the user-way initializer.
         */
        private static final class GetLocaleServiceProvider implements Provider<LocaleService> {
          private final SetupCoreApi setupCoreApi;

          GetLocaleServiceProvider(SetupCoreApi setupCoreApi) {
            this.setupCoreApi = setupCoreApi;
          }

          @Override
          public LocaleService get() {
            return Preconditions.checkNotNullFromComponent(setupCoreApi.getLocaleService());
          }
        }

        /**
         * Used only by application start analytics.
         */
        private static final class GetMobileServicesAvailabilityProvider implements Provider<MobileServicesAvailability> {
          private final SetupCoreApi setupCoreApi;

          GetMobileServicesAvailabilityProvider(SetupCoreApi setupCoreApi) {
            this.setupCoreApi = setupCoreApi;
          }

          @Override
          public MobileServicesAvailability get() {
            return Preconditions.checkNotNullFromComponent(setupCoreApi.getMobileServicesAvailability());
          }
        }

        /**
         * The most widely shared adapter: the A/B pre-initializer, telemetry, grouping and the
         * default initializer all take it.
         */
        private static final class GetSystemEnvironmentProvider implements Provider<SystemEnvironment> {
          private final SetupCoreApi setupCoreApi;

          GetSystemEnvironmentProvider(SetupCoreApi setupCoreApi) {
            this.setupCoreApi = setupCoreApi;
          }

          @Override
          public SystemEnvironment get() {
            return Preconditions.checkNotNullFromComponent(setupCoreApi.getSystemEnvironment());
          }
        }

        /**
         * Feeds the user-way initializer, application start analytics and initializer telemetry.
         */
        private static final class GetUserUuidCacheProvider implements Provider<UserUuidCache> {
          private final SetupCoreApi setupCoreApi;

          GetUserUuidCacheProvider(SetupCoreApi setupCoreApi) {
            this.setupCoreApi = setupCoreApi;
          }

          @Override
          public UserUuidCache get() {
            return Preconditions.checkNotNullFromComponent(setupCoreApi.getUserUuidCache());
          }
        }

        /**
         * Used only by UserUuidInitializer.
         */
        private static final class GetUserUuidGeneratorProvider implements Provider<UserUuidGenerator> {
          private final SetupCoreApi setupCoreApi;

          GetUserUuidGeneratorProvider(SetupCoreApi setupCoreApi) {
            this.setupCoreApi = setupCoreApi;
          }

          @Override
          public UserUuidGenerator get() {
            return Preconditions.checkNotNullFromComponent(setupCoreApi.getUserUuidGenerator());
          }
        }
    }

    // Both arguments are checked before any wiring, so a null fails in create() rather than later
    // inside a provider's get().
    private static final class Factory implements AppFeaturesInitializerComponent.Factory {
        @Override
        public AppFeaturesInitializerComponent create(SetupCoreApi setupCoreApi,
                AppFeatureInitializerCoroutineScope coroutineScope) {
          Preconditions.checkNotNull(setupCoreApi);
          Preconditions.checkNotNull(coroutineScope);
          return new AppFeaturesInitializerComponentImpl(setupCoreApi, coroutineScope);
        }
    }
}
