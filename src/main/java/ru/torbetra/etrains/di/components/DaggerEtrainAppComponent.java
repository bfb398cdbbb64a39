/*
 * Wires the application's object graph by hand from provider objects. factory() returns a Factory
 * whose create checks both external dependency objects and builds EtrainAppComponentImpl. The
 * constructor calls initialize, which wraps each getter of EtrainAppDependencies in a Provider and
 * wraps module factories in DoubleCheck so each yields one shared instance per component. It then
 * chains those providers into the presenter provider. inject(App) pulls the presenter, a newly
 * built LibraryInitializer and the cleaner worker factory from those providers and sets them on
 * the App. Values from the dependency object are fetched again on every get, and a null result
 * fails with NullPointerException.
 */
package ru.torbetra.etrains.di.components;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.App;
import ru.torbetra.etrains.app.AppPresenter;
import ru.torbetra.etrains.app.App_MembersInjector;
import ru.torbetra.etrains.app.EtrainAppDependencies;
import ru.torbetra.etrains.app.LibraryInitializer;
import ru.torbetra.etrains.app.mapkit.MapKitInitializer;
import ru.torbetra.etrains.app.mapkit.MapKitInitializerImpl_Factory;
import ru.torbetra.etrains.app.prefs.BaseAppPrefs;
import ru.torbetra.etrains.data.db.RealmDatabaseCleanerScheduler;
import ru.torbetra.etrains.data.db.RealmDatabaseCleanerScheduler_Factory;
import ru.torbetra.etrains.data.db.RealmDatabaseCleanerWorkerFactory;
import ru.torbetra.etrains.data.db.RealmDatabaseCleanerWorkerFactory_Factory;
import ru.torbetra.etrains.data.db.dao.SuggestDao;
import ru.torbetra.etrains.data.db.search.BaseSearchParser;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.data.token.SessionIdPref;
import ru.torbetra.etrains.di.modules.EtrainAppModule;
import ru.torbetra.etrains.di.modules.EtrainAppModule_ProvidePushTokenHelperFactory;
import ru.torbetra.etrains.di.modules.EtrainAppModule_ProvideSessionIdHelperFactory;
import ru.torbetra.etrains.di.modules.EtrainAppModule_ProvidesPresenterFactory;
import ru.torbetra.etrains.di.modules.ParseStationsModule;
import ru.torbetra.etrains.di.modules.ParseStationsModule_ProvidesSearchParserFactory;
import ru.torbetra.etrains.domain.interactor.UpdateStationsInteractor;
import ru.torbetra.etrains.helpers.push.IPushTokenHelper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.helpers.session.ISessionIdHelper;
import ru.torbetra.etrains.messaging.BasePushRepo;
import ru.torbetra.etrains.telemetry.RealmTelemetry_Factory;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEtrainAppComponent {
  private DaggerEtrainAppComponent() {
  }

  // Each call returns a new Factory. Each create on it builds a separate component whose cached
  // instances are not shared with other components.
  public static EtrainAppComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements EtrainAppComponent.Factory {
    @Override
    public EtrainAppComponent create(EtrainAppDependencies etrainAppDependencies,
        TutuIdCoreApi tutuIdDependencies) {
      // A null argument fails here with NullPointerException at creation, instead of later inside
      // some provider's get.
      Preconditions.checkNotNull(etrainAppDependencies);
      Preconditions.checkNotNull(tutuIdDependencies);
      // Both modules are created with no arguments; only the two dependency objects come from the
      // caller.
      return new EtrainAppComponentImpl(new EtrainAppModule(), new ParseStationsModule(), etrainAppDependencies, tutuIdDependencies);
    }
  }

  private static final class EtrainAppComponentImpl implements EtrainAppComponent {
    private final EtrainAppComponentImpl etrainAppComponentImpl = this;

    /**
     * Provider fields are null until initialize assigns them, and the shown code assigns each of
     * them only there.
     */
    Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

    Provider<MapKitInitializer> bindMapKitInitializerProvider;

    Provider<Settings> getSettingsProvider;

    Provider<SuggestDao> getSuggestDaoProvider;

    Provider<Context> getContextProvider;

    Provider<BaseSearchParser> providesSearchParserProvider;

    Provider<BaseStatManager> getBaseStatManagerProvider;

    Provider<BaseAppPrefs> getBaseAppPrefProvider;

    Provider<BasePushRepo> getBasePushRepoProvider;

    Provider<IPushTokenHelper> providePushTokenHelperProvider;

    Provider<RemoteConfig> getRemoteConfigProvider;

    Provider<SessionIdPref> getSessionIdPrefProvider;

    Provider<ISessionIdHelper> provideSessionIdHelperProvider;

    Provider<UpdateStationsInteractor> getUpdateStationsInteractorProvider;

    Provider<AppPresenter> providesPresenterProvider;

    Provider<RealmDatabaseCleanerWorkerFactory> realmDatabaseCleanerWorkerFactoryProvider;

    /**
     * Kept directly, not behind a provider, because libraryInitializer reads the clock from it on
     * every call.
     */
    private final EtrainAppDependencies etrainAppDependencies;

    Provider<RealmDatabaseCleanerScheduler> realmDatabaseCleanerSchedulerProvider;

    EtrainAppComponentImpl(EtrainAppModule etrainAppModule, ParseStationsModule parseStationsModule,
        EtrainAppDependencies etrainAppDependencies, TutuIdCoreApi tutuIdDependencies) {
      this.etrainAppDependencies = etrainAppDependencies;
      // Must run before any inject call, since injectApp dereferences provider fields that stay
      // null until initialize sets them.
      initialize(etrainAppModule, parseStationsModule, etrainAppDependencies, tutuIdDependencies);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EtrainAppModule etrainAppModule,
        final ParseStationsModule parseStationsModule,
        final EtrainAppDependencies etrainAppDependencies, final TutuIdCoreApi tutuIdDependencies) {
      // Providers over EtrainAppDependencies do no caching: every get calls the matching getter
      // again.
      this.getSettingsProvider = new GetSettingsProvider(etrainAppDependencies);
      this.getSuggestDaoProvider = new GetSuggestDaoProvider(etrainAppDependencies);
      this.getContextProvider = new GetContextProvider(etrainAppDependencies);
      // DoubleCheck memoizes. The first get runs the module factory with the dao and context
      // providers, and later gets return that same parser.
      this.providesSearchParserProvider = DoubleCheck.provider(ParseStationsModule_ProvidesSearchParserFactory.create(parseStationsModule, getSuggestDaoProvider, getContextProvider));
      this.getBaseStatManagerProvider = new GetBaseStatManagerProvider(etrainAppDependencies);
      this.getBaseAppPrefProvider = new GetBaseAppPrefProvider(etrainAppDependencies);
      this.getBasePushRepoProvider = new GetBasePushRepoProvider(etrainAppDependencies);
      this.providePushTokenHelperProvider = DoubleCheck.provider(EtrainAppModule_ProvidePushTokenHelperFactory.create(etrainAppModule, getContextProvider));
      this.getRemoteConfigProvider = new GetRemoteConfigProvider(etrainAppDependencies);
      this.getSessionIdPrefProvider = new GetSessionIdPrefProvider(etrainAppDependencies);
      // The session id helper is cached the same way. Its pref and context are read only once, on
      // the first get.
      this.provideSessionIdHelperProvider = DoubleCheck.provider(EtrainAppModule_ProvideSessionIdHelperFactory.create(etrainAppModule, getSessionIdPrefProvider, getContextProvider));
      this.getUpdateStationsInteractorProvider = new GetUpdateStationsInteractorProvider(etrainAppDependencies);
      // InstanceFactory wraps an object that already exists, so every get returns the instance
      // passed to create.
      this.tutuIdCoreApiProvider = InstanceFactory.create(tutuIdDependencies);
      // Assigned after all ten providers it takes, since each is read from its field at this point
      // and an earlier assignment would pass nulls. The presenter itself is built only on the
      // first get.
      this.providesPresenterProvider = DoubleCheck.provider(EtrainAppModule_ProvidesPresenterFactory.create(etrainAppModule, getSettingsProvider, providesSearchParserProvider, getBaseStatManagerProvider, getBaseAppPrefProvider, getBasePushRepoProvider, providePushTokenHelperProvider, getRemoteConfigProvider, provideSessionIdHelperProvider, getUpdateStationsInteractorProvider, tutuIdCoreApiProvider));
      this.realmDatabaseCleanerSchedulerProvider = DoubleCheck.provider(RealmDatabaseCleanerScheduler_Factory.create());
      // The raw Provider cast lets the implementation's factory fill a field typed for the
      // MapKitInitializer interface.
      this.bindMapKitInitializerProvider = DoubleCheck.provider((Provider) MapKitInitializerImpl_Factory.create());
      // Cached like the others, so every App injected by this component receives the same worker
      // factory.
      this.realmDatabaseCleanerWorkerFactoryProvider = DoubleCheck.provider(RealmDatabaseCleanerWorkerFactory_Factory.create(RealmTelemetry_Factory.create()));
    }

    @Override
    public void inject(App app) {
      // injectApp changes the App in place, so its returned reference is not needed here.
      injectApp(app);
    }

    private App injectApp(App instance) {
      // Because this provider is memoized, the first injection is where the presenter's whole
      // chain of module factories and dependency getters actually runs.
      App_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
      // Not cached: each injection builds a new LibraryInitializer, though its scheduler and map
      // kit initializer come from shared DoubleCheck providers.
      App_MembersInjector.injectLibraryInitializer(instance, libraryInitializer());
      App_MembersInjector.injectRealmDatabaseCleanerWorkerFactory(instance, realmDatabaseCleanerWorkerFactoryProvider.get());
      return instance;
    }

    LibraryInitializer libraryInitializer() {
      // Throws NullPointerException if getKronosClock returns null, since this is a direct call
      // and not a provider.
      return new LibraryInitializer(Preconditions.checkNotNullFromComponent(etrainAppDependencies.getKronosClock()), realmDatabaseCleanerSchedulerProvider.get(), bindMapKitInitializerProvider.get());
    }

    /**
     * Each Get*Provider below has this same shape. It keeps the dependency object and on every get
     * calls one getter, rejecting a null result with NullPointerException.
     */
    private static final class GetSettingsProvider implements Provider<Settings> {
      private final EtrainAppDependencies etrainAppDependencies;

      GetSettingsProvider(EtrainAppDependencies etrainAppDependencies) {
        this.etrainAppDependencies = etrainAppDependencies;
      }

      @Override
      public Settings get() {
        return Preconditions.checkNotNullFromComponent(etrainAppDependencies.getSettings());
      }
    }

    private static final class GetSuggestDaoProvider implements Provider<SuggestDao> {
      private final EtrainAppDependencies etrainAppDependencies;

      GetSuggestDaoProvider(EtrainAppDependencies etrainAppDependencies) {
        this.etrainAppDependencies = etrainAppDependencies;
      }

      @Override
      public SuggestDao get() {
        return Preconditions.checkNotNullFromComponent(etrainAppDependencies.getSuggestDao());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final EtrainAppDependencies etrainAppDependencies;

      GetContextProvider(EtrainAppDependencies etrainAppDependencies) {
        this.etrainAppDependencies = etrainAppDependencies;
      }

      @Override
      public Context get() {
        // Context is read through this getter by the search parser, push token helper and session
        // id helper factories. Each of them calls it only once, because their providers are
        // memoized.
        return Preconditions.checkNotNullFromComponent(etrainAppDependencies.getContext());
      }
    }

    private static final class GetBaseStatManagerProvider implements Provider<BaseStatManager> {
      private final EtrainAppDependencies etrainAppDependencies;

      GetBaseStatManagerProvider(EtrainAppDependencies etrainAppDependencies) {
        this.etrainAppDependencies = etrainAppDependencies;
      }

      @Override
      public BaseStatManager get() {
        return Preconditions.checkNotNullFromComponent(etrainAppDependencies.getBaseStatManager());
      }
    }

    private static final class GetBaseAppPrefProvider implements Provider<BaseAppPrefs> {
      private final EtrainAppDependencies etrainAppDependencies;

      GetBaseAppPrefProvider(EtrainAppDependencies etrainAppDependencies) {
        this.etrainAppDependencies = etrainAppDependencies;
      }

      @Override
      public BaseAppPrefs get() {
        return Preconditions.checkNotNullFromComponent(etrainAppDependencies.getBaseAppPref());
      }
    }

    private static final class GetBasePushRepoProvider implements Provider<BasePushRepo> {
      private final EtrainAppDependencies etrainAppDependencies;

      GetBasePushRepoProvider(EtrainAppDependencies etrainAppDependencies) {
        this.etrainAppDependencies = etrainAppDependencies;
      }

      @Override
      public BasePushRepo get() {
        return Preconditions.checkNotNullFromComponent(etrainAppDependencies.getBasePushRepo());
      }
    }

    private static final class GetRemoteConfigProvider implements Provider<RemoteConfig> {
      private final EtrainAppDependencies etrainAppDependencies;

      GetRemoteConfigProvider(EtrainAppDependencies etrainAppDependencies) {
        this.etrainAppDependencies = etrainAppDependencies;
      }

      @Override
      public RemoteConfig get() {
        return Preconditions.checkNotNullFromComponent(etrainAppDependencies.getRemoteConfig());
      }
    }

    private static final class GetSessionIdPrefProvider implements Provider<SessionIdPref> {
      private final EtrainAppDependencies etrainAppDependencies;

      GetSessionIdPrefProvider(EtrainAppDependencies etrainAppDependencies) {
        this.etrainAppDependencies = etrainAppDependencies;
      }

      @Override
      public SessionIdPref get() {
        return Preconditions.checkNotNullFromComponent(etrainAppDependencies.getSessionIdPref());
      }
    }

    private static final class GetUpdateStationsInteractorProvider implements Provider<UpdateStationsInteractor> {
      private final EtrainAppDependencies etrainAppDependencies;

      GetUpdateStationsInteractorProvider(EtrainAppDependencies etrainAppDependencies) {
        this.etrainAppDependencies = etrainAppDependencies;
      }

      @Override
      public UpdateStationsInteractor get() {
        return Preconditions.checkNotNullFromComponent(etrainAppDependencies.getUpdateStationsInteractor());
      }
    }
  }
}
