/*
 * Wires together the objects a SyncService needs, as a dependency component. build checks that a
 * SyncServiceModule and an AppComponent were supplied, and it creates the three schedule modules
 * when they were not. initialize then turns each module method and each AppComponent getter into a
 * Provider, passing earlier providers into later factories. The presenter factory ends up with the
 * view, the schedule, route and station repository providers, and the context. inject hands a
 * SyncService to a members injector built from the settings and presenter providers.
 */
package ru.torbetra.etrains.data.sync;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.ApiService;
import ru.torbetra.etrains.data.mappers.BaseScheduleSync;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleMapper;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleSync;
import ru.torbetra.etrains.data.mappers.station.BaseStationScheduleMapper;
import ru.torbetra.etrains.data.mappers.station.BaseStationSync;
import ru.torbetra.etrains.data.repos.IRouteScheduleRepo;
import ru.torbetra.etrains.data.repos.IScheduleRepo;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_CreateRouteScheduleRepoFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_RouteScheduleMapperFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_RouteScheduleSyncFactory;
import ru.torbetra.etrains.di.modules.repos.ScheduleModule;
import ru.torbetra.etrains.di.modules.repos.ScheduleModule_BaseHistorySyncFactory;
import ru.torbetra.etrains.di.modules.repos.ScheduleModule_CreateScheduleRepoFactory;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule_CreateStationScheduleRepoFactory;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule_StationScheduleMapperFactory;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule_StationSyncFactory;

public final class DaggerSyncServiceComponent implements SyncServiceComponent {
    /**
     * The only provider wrapped in DoubleCheck, so every user inside this component, including
     * each presenter it builds, shares one view instance.
     */
    private Provider<SyncServiceContract.View> providesViewProvider;

    private Provider<BaseScheduleSync> baseHistorySyncProvider;

    private Provider<IScheduleRepo> createScheduleRepoProvider;

    private Provider<IRouteScheduleRepo> createRouteScheduleRepoProvider;

    private Provider<BaseStationScheduleMapper> stationScheduleMapperProvider;

    private Provider<BaseStationSync> stationSyncProvider;

    private Provider<IStationScheduleRepo> createStationScheduleRepoProvider;

    private Provider<Context> provideContextProvider;

    /**
     * Not cached, so each get asks the factory again; the members injector is what calls it during
     * inject.
     */
    private Provider<SyncServiceContract.Presenter> providesPresenterProvider;

    /**
     * Built last in initialize from the settings and presenter providers; inject uses it to fill a
     * SyncService.
     */
    private MembersInjector<SyncService> syncServiceMembersInjector;
    private Provider<Settings> provideSettingsProvider;

    private Provider<ApiService> provideApiProvider;
    private Provider<BaseRouteScheduleMapper> routeScheduleMapperProvider;
    private Provider<BaseRouteScheduleSync> routeScheduleSyncProvider;

    /**
     * Private so a component can only come from Builder.build, which has already checked the
     * required inputs.
     */
    private DaggerSyncServiceComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory is given the current value of the provider fields it
     * depends on, so a field must be assigned before any factory that takes it, or that factory
     * would hold null. For instance, createRouteScheduleRepoProvider needs the api, route mapper,
     * route sync and settings providers already set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Settings is assigned first because both repository factories and the members injector
        // take it.
        this.provideSettingsProvider = new ru_torbetra_etrains_di_components_AppComponent_provideSettings(builder.appComponent);
        // DoubleCheck makes the view a single, lazily created instance for the life of this
        // component.
        this.providesViewProvider =
                DoubleCheck.provider(
                        SyncServiceModule_ProvidesViewFactory.create(builder.syncServiceModule));


        this.baseHistorySyncProvider =
                ScheduleModule_BaseHistorySyncFactory.create(builder.scheduleModule);


        // The schedule repo factory takes baseHistorySyncProvider, so the assignment above must
        // run first.
        this.createScheduleRepoProvider =
                ScheduleModule_CreateScheduleRepoFactory.create(
                        builder.scheduleModule, baseHistorySyncProvider);

        // The api provider is shared by the route and station repository factories below.
        this.provideApiProvider = new ru_torbetra_etrains_di_components_AppComponent_provideApi(builder.appComponent);

        this.routeScheduleMapperProvider =
                RouteScheduleModule_RouteScheduleMapperFactory.create(
                        builder.routeScheduleModule);

        this.routeScheduleSyncProvider =
                RouteScheduleModule_RouteScheduleSyncFactory.create(
                        builder.routeScheduleModule);

        this.createRouteScheduleRepoProvider =
                RouteScheduleModule_CreateRouteScheduleRepoFactory.create(
                        builder.routeScheduleModule, provideApiProvider, routeScheduleMapperProvider, routeScheduleSyncProvider, provideSettingsProvider);

        this.stationScheduleMapperProvider =
                StationScheduleModule_StationScheduleMapperFactory.create(
                        builder.stationScheduleModule);



        this.stationSyncProvider =
                StationScheduleModule_StationSyncFactory.create(
                        builder.stationScheduleModule);


        // Mirrors the route repository: it takes the api, station mapper, station sync and
        // settings providers, all assigned above.
        this.createStationScheduleRepoProvider = StationScheduleModule_CreateStationScheduleRepoFactory.create(
                builder.stationScheduleModule, provideApiProvider, stationScheduleMapperProvider, stationSyncProvider, provideSettingsProvider);

        // Context is needed only by the presenter factory, so it only has to be set before that
        // factory is created.
        this.provideContextProvider = new ru_torbetra_etrains_di_components_AppComponent_provideContext(builder.appComponent);

        // The presenter factory receives the view provider, the three repository providers and the
        // context provider, which is why all of them are built first.
        this.providesPresenterProvider =
                SyncServiceModule_ProvidesPresenterFactory.create(
                        builder.syncServiceModule,
                        providesViewProvider,
                        createScheduleRepoProvider,
                        createRouteScheduleRepoProvider,
                        createStationScheduleRepoProvider,
                                provideContextProvider);



        this.syncServiceMembersInjector =
                SyncService_MembersInjector.create(provideSettingsProvider, providesPresenterProvider);
    }

    /**
     * Each call runs the members injector again, which asks the uncached presenter provider anew
     * while the view stays the same instance.
     */
    @Override
    public void inject(SyncService syncService) {
        syncServiceMembersInjector.injectMembers(syncService);
    }

    /**
     * Collects the modules and the parent AppComponent; the setters return the builder, so calls
     * can be chained in any order before build.
     */
    public static final class Builder {
        private SyncServiceModule syncServiceModule;
        private RouteScheduleModule routeScheduleModule;
        private StationScheduleModule stationScheduleModule;
        private ScheduleModule scheduleModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * SyncServiceModule and AppComponent have no default and must be set; for example, leaving
         * out appComponent throws IllegalStateException naming AppComponent. The three schedule
         * modules fall back to instances made with their no-argument constructors.
         */
        public SyncServiceComponent build() {
            if (syncServiceModule == null) {
                throw new IllegalStateException(SyncServiceModule.class.getCanonicalName() + " must be set");
            }
            if (scheduleModule == null) {
                this.scheduleModule = new ScheduleModule();
            }
            if (routeScheduleModule == null) {
                this.routeScheduleModule = new RouteScheduleModule();
            }
            if (stationScheduleModule == null) {
                this.stationScheduleModule = new StationScheduleModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerSyncServiceComponent(this);
        }

        /**
         * Every setter rejects null through Preconditions.checkNotNull, so a field is null only
         * when its setter was never called.
         */
        public Builder syncServiceModule(SyncServiceModule syncServiceModule) {
            this.syncServiceModule = Preconditions.checkNotNull(syncServiceModule);
            return this;
        }

        public Builder routeScheduleModule(RouteScheduleModule routeScheduleModule) {
            this.routeScheduleModule = Preconditions.checkNotNull(routeScheduleModule);
            return this;
        }

        public Builder stationScheduleModule(StationScheduleModule stationScheduleModule) {
            this.stationScheduleModule = Preconditions.checkNotNull(stationScheduleModule);
            return this;
        }

        public Builder scheduleModule(ScheduleModule scheduleModule) {
            this.scheduleModule = Preconditions.checkNotNull(scheduleModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.provideContext to a Provider so factories can take it. It calls the
     * parent on each get and keeps no copy, and a null result fails with a NullPointerException
     * carrying the message below.
     */
    private static class ru_torbetra_etrains_di_components_AppComponent_provideContext implements Provider<Context> {
        private final AppComponent appComponent;

        ru_torbetra_etrains_di_components_AppComponent_provideContext(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return
                    Preconditions.checkNotNull(
                            appComponent.provideContext(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter for provideApi; each get goes back to the parent component.
     */
    private static class ru_torbetra_etrains_di_components_AppComponent_provideApi implements Provider<ApiService> {
        private final AppComponent appComponent;

        ru_torbetra_etrains_di_components_AppComponent_provideApi(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiService get() {
            return
                    Preconditions.checkNotNull(
                            appComponent.provideApi(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter for provideSettings; a null from the parent is rejected the same way.
     */
    private static class ru_torbetra_etrains_di_components_AppComponent_provideSettings implements Provider<Settings> {
        private final AppComponent appComponent;

        ru_torbetra_etrains_di_components_AppComponent_provideSettings(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Settings get() {
            return
                    Preconditions.checkNotNull(
                            appComponent.provideSettings(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

}
