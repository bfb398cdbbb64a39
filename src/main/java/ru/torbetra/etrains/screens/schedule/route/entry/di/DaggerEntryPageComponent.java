/*
 * Builds the dependency graph for the route schedule entry page and injects it into
 * EntryPageFragment. A Builder collects a required AppComponent and three optional modules, then
 * build() creates a component whose initialize step chains providers from the app component and
 * the modules into one provider for EntryPageViewModel. inject gives the fragment a new
 * EtrainFactory over a one-entry map from EntryPageViewModel.class to that provider. The
 * interactor and view model providers are wrapped in DoubleCheck, so one component hands out a
 * single instance of each. The other providers in this class keep no cache.
 */
package ru.torbetra.etrains.screens.schedule.route.entry.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleMapper;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleSync;
import ru.torbetra.etrains.data.repos.RouteScheduleRepo;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.EtrainFactory;
import ru.torbetra.etrains.di.modules.PlatformHelperModule;
import ru.torbetra.etrains.di.modules.PlatformHelperModule_ProvidePlatformHelperFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_CreateRouteScheduleRepoFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_RouteScheduleMapperFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_RouteScheduleSyncFactory;
import ru.torbetra.etrains.helpers.platform.IPlatformHelper;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageInteractor;
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageViewModel;
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageViewModel_Factory;
import ru.torbetra.etrains.screens.schedule.route.entry.ui.EntryPageFragment;
import ru.torbetra.etrains.screens.schedule.route.entry.ui.EntryPageFragment_MembersInjector;

public final class DaggerEntryPageComponent {
    /**
     * The private constructor leaves builder() as the only way to get a component.
     */
    private DaggerEntryPageComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every setter rejects null at once with checkNotNull. Calling a setter twice keeps the last
     * value.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private EntryPageInteractorModule entryPageInteractorModule;

        private RouteScheduleModule routeScheduleModule;

        private PlatformHelperModule platformHelperModule;

        private Builder() {
        }

        /**
         * Modules left unset get fresh default instances, so only appComponent must be supplied.
         * checkBuilderRequirement throws if it is missing. Each build call creates a separate
         * component with its own cached interactor and view model, but it reuses the module
         * objects held by this builder.
         */
        public EntryPageComponent build() {
            if (entryPageInteractorModule == null) {
                this.entryPageInteractorModule = new EntryPageInteractorModule();
            }
            if (routeScheduleModule == null) {
                this.routeScheduleModule = new RouteScheduleModule();
            }
            if (platformHelperModule == null) {
                this.platformHelperModule = new PlatformHelperModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new EntryPageComponentImpl(entryPageInteractorModule, routeScheduleModule, platformHelperModule,
                    appComponent);
        }

        /**
         * Required before build(). Every adapter provider below reads its dependency from this
         * component.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder entryPageInteractorModule(EntryPageInteractorModule entryPageInteractorModule) {
            this.entryPageInteractorModule = Preconditions.checkNotNull(entryPageInteractorModule);
            return this;
        }

        public Builder routeScheduleModule(RouteScheduleModule routeScheduleModule) {
            this.routeScheduleModule = Preconditions.checkNotNull(routeScheduleModule);
            return this;
        }

        public Builder platformHelperModule(PlatformHelperModule platformHelperModule) {
            this.platformHelperModule = Preconditions.checkNotNull(platformHelperModule);
            return this;
        }
    }

    /**
     * Holds one provider per dependency of the entry page. The fields are filled once in
     * initialize and then read by inject and by the map method.
     */
    private static final class EntryPageComponentImpl implements EntryPageComponent {
        private final EntryPageComponentImpl entryPageComponentImpl = this;

        Provider<RestApiServiceProxy> provideRestApiProxyProvider;

        Provider<IPlatformHelper> providePlatformHelperProvider;

        Provider<Context> provideContextProvider;

        Provider<BaseRouteScheduleMapper> routeScheduleMapperProvider;

        Provider<BaseRouteScheduleSync> routeScheduleSyncProvider;

        Provider<RouteScheduleDao> provideRouteScheduleDaoProvider;

        Provider<RouteScheduleRepo> createRouteScheduleRepoProvider;

        Provider<Route> provideRouteProvider;

        Provider<EntryPageInteractor> providesEntryPageInteractorProvider;

        Provider<BaseStatManager> provideStatManagerProvider;

        Provider<EntryPageViewModel> entryPageViewModelProvider;

        Provider<ViewModel> bindViewModelProvider;

        EntryPageComponentImpl(EntryPageInteractorModule entryPageInteractorModuleParam,
                RouteScheduleModule routeScheduleModuleParam, PlatformHelperModule platformHelperModuleParam,
                AppComponent appComponentParam) {
            initialize(entryPageInteractorModuleParam, routeScheduleModuleParam, platformHelperModuleParam,
                    appComponentParam);
        }

        /**
         * Each provider is created after the providers passed into it, because the create calls
         * capture the provider objects. Moving a line above one of its inputs would capture a null
         * field. No value is built here: every dependency is fetched later, when get is called.
         */
        private void initialize(final EntryPageInteractorModule entryPageInteractorModuleParam,
                final RouteScheduleModule routeScheduleModuleParam,
                final PlatformHelperModule platformHelperModuleParam, final AppComponent appComponentParam) {
            this.provideRestApiProxyProvider = new ProvideRestApiProxyProvider(appComponentParam);
            this.provideContextProvider = new ProvideContextProvider(appComponentParam);
            // The platform helper comes from the context given by the app component, and the
            // mapper on the next line takes that helper.
            this.providePlatformHelperProvider = PlatformHelperModule_ProvidePlatformHelperFactory.create(platformHelperModuleParam, provideContextProvider);
            this.routeScheduleMapperProvider = RouteScheduleModule_RouteScheduleMapperFactory.create(routeScheduleModuleParam, providePlatformHelperProvider);
            this.routeScheduleSyncProvider = RouteScheduleModule_RouteScheduleSyncFactory.create(routeScheduleModuleParam);
            this.provideRouteScheduleDaoProvider = new ProvideRouteScheduleDaoProvider(appComponentParam);
            // The repository is assembled from the REST proxy, the mapper, the sync object and the
            // DAO. Only this provider is passed on, to the interactor.
            this.createRouteScheduleRepoProvider = RouteScheduleModule_CreateRouteScheduleRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, routeScheduleMapperProvider, routeScheduleSyncProvider, provideRouteScheduleDaoProvider);
            this.provideRouteProvider = new ProvideRouteProvider(appComponentParam);
            // DoubleCheck builds the interactor on the first get and returns the same object on
            // every later call. As a result, every view model built by this component shares one
            // interactor with one repo and one route.
            this.providesEntryPageInteractorProvider = DoubleCheck.provider(EntryPageInteractorModule_ProvidesEntryPageInteractorFactory.create(entryPageInteractorModuleParam, createRouteScheduleRepoProvider, provideRouteProvider));
            this.provideStatManagerProvider = new ProvideStatManagerProvider(appComponentParam);
            this.entryPageViewModelProvider = EntryPageViewModel_Factory.create(providesEntryPageInteractorProvider, provideStatManagerProvider);
            // Caching here means every lookup through any EtrainFactory from this component
            // returns the same EntryPageViewModel. The raw cast lets the view model provider stand
            // in as a Provider<ViewModel>.
            this.bindViewModelProvider = DoubleCheck.provider((Provider) entryPageViewModelProvider);
        }

        /**
         * Sets only the fragment's viewModelFactory field and returns the same fragment.
         */
        private EntryPageFragment injectEntryPageFragment(EntryPageFragment instance) {
            EntryPageFragment_MembersInjector.injectViewModelFactory(instance, etrainFactory());
            return instance;
        }

        @Override
        public void inject(EntryPageFragment entryPageFragment) {
            injectEntryPageFragment(entryPageFragment);
        }

        /**
         * A new factory is made on each call. Every factory wraps the same cached
         * bindViewModelProvider, so they all yield one view model.
         */
        EtrainFactory etrainFactory() {
            return new EtrainFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The map holds a single entry, keyed by EntryPageViewModel.class. Lookups for any other
         * ViewModel class find nothing here. The raw cast lets the provider fit the
         * javax.inject.Provider value type.
         */
        Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(EntryPageViewModel.class,
                    (javax.inject.Provider) bindViewModelProvider);
        }

        /**
         * Adapts one AppComponent method to a Provider. Each get calls the app component again
         * instead of keeping the result.
         */
        private static final class ProvideRestApiProxyProvider implements Provider<RestApiServiceProxy> {
            private final AppComponent appComponent;

            ProvideRestApiProxyProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RestApiServiceProxy get() {
                // checkNotNullFromComponent throws NullPointerException if the app component
                // returns null, so a null proxy fails here rather than inside the repository.
                return Preconditions.checkNotNullFromComponent(appComponent.provideRestApiProxy());
            }
        }

        private static final class ProvideContextProvider implements Provider<Context> {
            private final AppComponent appComponent;

            ProvideContextProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                // A null context fails here, before the platform helper factory receives it.
                return Preconditions.checkNotNullFromComponent(appComponent.provideContext());
            }
        }

        private static final class ProvideRouteScheduleDaoProvider implements Provider<RouteScheduleDao> {
            private final AppComponent appComponent;

            ProvideRouteScheduleDaoProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RouteScheduleDao get() {
                // Fetched each time the repository provider asks for a DAO.
                return Preconditions.checkNotNullFromComponent(appComponent.provideRouteScheduleDao());
            }
        }

        private static final class ProvideRouteProvider implements Provider<Route> {
            private final AppComponent appComponent;

            ProvideRouteProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Route get() {
                // The route is read when the cached interactor is first built. Later gets of the
                // interactor keep that first route.
                return Preconditions.checkNotNullFromComponent(appComponent.provideRoute());
            }
        }

        private static final class ProvideStatManagerProvider implements Provider<BaseStatManager> {
            private final AppComponent appComponent;

            ProvideStatManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public BaseStatManager get() {
                // Fetched each time a view model is built. Because bindViewModelProvider caches,
                // this happens once per component.
                return Preconditions.checkNotNullFromComponent(appComponent.provideStatManager());
            }
        }
    }
}
