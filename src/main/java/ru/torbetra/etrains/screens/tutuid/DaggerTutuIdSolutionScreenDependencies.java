/*
 * Implements TutuIdSolutionScreenDependencies on top of app-level modules. factory().create()
 * null-checks three supplied objects and builds an Impl with new SettingsModule, StatModule,
 * RemoteConfigsModule and GsonModule instances. Context, TutuIdCoreApi and StartedPageProvider are
 * returned exactly as passed in. Settings, RemoteConfig, Gson and the push token pref come from
 * DoubleCheck providers, while getBaseTracker assembles a new tracker from them on every call.
 */
package ru.torbetra.etrains.screens.tutuid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseTracker;
import ru.torbetra.etrains.analytics.StatModule;
import ru.torbetra.etrains.analytics.StatModule_ProvideTrackerFactory;
import ru.torbetra.etrains.analytics.StatModule_ProvidesAnalyticsHelperFactory;
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapperImpl;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepoImpl;
import ru.torbetra.etrains.data.settings.BaseSettings;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.data.token.PushTokenPref;
import ru.torbetra.etrains.data.token.PushTokenPrefImpl;
import ru.torbetra.etrains.data.token.PushTokenPrefImpl_Factory;
import ru.torbetra.etrains.di.modules.GsonModule;
import ru.torbetra.etrains.di.modules.GsonModule_ProvideGsonFactory;
import ru.torbetra.etrains.di.modules.RemoteConfigsModule;
import ru.torbetra.etrains.di.modules.RemoteConfigsModule_ProvidesRemoteConfigFactory;
import ru.torbetra.etrains.di.modules.SettingsModule;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideDefaultPreferencesFactory;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideOldSettingsFactory;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideSettingsFactory;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideSharedPreferencesFactory;
import ru.torbetra.etrains.helpers.analytics.IAnalyticsHelper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;

public final class DaggerTutuIdSolutionScreenDependencies {
  private DaggerTutuIdSolutionScreenDependencies() {
  }

  /**
   * Each call returns a new, stateless Factory.
   */
  public static TutuIdSolutionScreenDependencies.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements TutuIdSolutionScreenDependencies.Builder {
    @Override
    public TutuIdSolutionScreenDependencies create(Context context, TutuIdCoreApi tutuIdCoreApi,
        StartedPageProvider startedPageProvider) {
      // Any null argument throws a NullPointerException here, before any module or provider is
      // created.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(tutuIdCoreApi);
      Preconditions.checkNotNull(startedPageProvider);
      // The modules are created here, so each dependencies object has its own modules and its own
      // cached singletons.
      return new TutuIdSolutionScreenDependenciesImpl(new SettingsModule(), new StatModule(), new RemoteConfigsModule(), new GsonModule(), context, tutuIdCoreApi, startedPageProvider);
    }
  }

  private static final class TutuIdSolutionScreenDependenciesImpl implements TutuIdSolutionScreenDependencies {
    private final TutuIdSolutionScreenDependenciesImpl tutuIdSolutionScreenDependenciesImpl = this;

    private Provider<Context> contextProvider;

    /**
     * The same context is stored directly for getContext and iAnalyticsHelper, and wrapped in
     * contextProvider for the factories.
     */
    private final Context context;

    private final StartedPageProvider startedPageProvider;

    private final TutuIdCoreApi tutuIdCoreApi;

    private Provider<SharedPreferences> provideDefaultPreferencesProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * statModule is kept as a field because getBaseTracker and iAnalyticsHelper call its static
     * provide methods on demand instead of through stored providers.
     */
    private final StatModule statModule;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<RemoteConfig> providesRemoteConfigProvider;

    private Provider<BaseSettings> provideOldSettingsProvider;

    private Provider<PushTokenPrefImpl> pushTokenPrefImplProvider;

    private Provider<PushTokenPref> bindsPushTokenPrefProvider;

    private Provider<Settings> provideSettingsProvider;

    private TutuIdSolutionScreenDependenciesImpl(SettingsModule settingsModuleParam,
        StatModule statModuleParam, RemoteConfigsModule remoteConfigsModuleParam,
        GsonModule gsonModuleParam, Context contextParam, TutuIdCoreApi tutuIdCoreApiParam,
        StartedPageProvider startedPageProviderParam) {
      this.context = contextParam;
      this.startedPageProvider = startedPageProviderParam;
      this.tutuIdCoreApi = tutuIdCoreApiParam;
      this.statModule = statModuleParam;

      initialize(settingsModuleParam, statModuleParam, remoteConfigsModuleParam, gsonModuleParam, contextParam, tutuIdCoreApiParam, startedPageProviderParam);

    }

    private void initialize(final SettingsModule settingsModuleParam,
        final StatModule statModuleParam, final RemoteConfigsModule remoteConfigsModuleParam,
        final GsonModule gsonModuleParam, final Context contextParam,
        final TutuIdCoreApi tutuIdCoreApiParam, final StartedPageProvider startedPageProviderParam) {
      this.contextProvider = InstanceFactory.create(contextParam);
      // The default-preferences, old-settings and shared-preferences providers are not cached.
      // Because only Settings is wrapped in DoubleCheck, they are built once, when Settings is
      // first requested.
      this.provideDefaultPreferencesProvider = SettingsModule_ProvideDefaultPreferencesFactory.create(settingsModuleParam, contextProvider);
      this.provideOldSettingsProvider = SettingsModule_ProvideOldSettingsFactory.create(settingsModuleParam, contextProvider, provideDefaultPreferencesProvider);
      this.provideSharedPreferencesProvider = SettingsModule_ProvideSharedPreferencesFactory.create(settingsModuleParam, contextProvider);
      // Settings is memoized, so every getSettings call returns the same object.
      this.provideSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsFactory.create(settingsModuleParam, provideOldSettingsProvider, provideSharedPreferencesProvider));
      this.providesRemoteConfigProvider = DoubleCheck.provider(RemoteConfigsModule_ProvidesRemoteConfigFactory.create(remoteConfigsModuleParam));
      this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
      // PushTokenPrefImpl_Factory itself does not cache. The raw-typed cast lets DoubleCheck wrap
      // it as a Provider<PushTokenPref>, giving one PushTokenPref per dependencies object.
      this.pushTokenPrefImplProvider = PushTokenPrefImpl_Factory.create(contextProvider);
      this.bindsPushTokenPrefProvider = DoubleCheck.provider((Provider) pushTokenPrefImplProvider);
    }

    @Override
    public Context getContext() {
      return context;
    }

    @Override
    public Settings getSettings() {
      // Returns the cached Settings. The first call also triggers creation of the preference
      // objects it needs.
      return provideSettingsProvider.get();
    }

    @Override
    public StartedPageProvider getStartedPageProvider() {
      return startedPageProvider;
    }

    @Override
    public BaseTracker getBaseTracker() {
      // Nothing here is cached. Each call builds a new AbExperimentRepoImpl, mapper and analytics
      // helper and asks provideTracker for a tracker. Only RemoteConfig, Gson and PushTokenPref
      // are shared between calls. Callers that need one tracker must keep it themselves, as the
      // solution component does by wrapping Analytics in DoubleCheck.
      return StatModule_ProvideTrackerFactory.provideTracker(statModule, abExperimentRepoImpl(), bindsPushTokenPrefProvider.get(), iAnalyticsHelper());
    }

    @Override
    public TutuIdCoreApi getTutuIdCoreApi() {
      return tutuIdCoreApi;
    }

    private AbExperimentMapperImpl abExperimentMapperImpl() {
      // A new mapper is built on each call, but it gets the shared Gson instance.
      return new AbExperimentMapperImpl(provideGsonProvider.get());
    }

    private AbExperimentRepoImpl abExperimentRepoImpl() {
      // The repo combines the cached RemoteConfig with a freshly built mapper.
      return new AbExperimentRepoImpl(providesRemoteConfigProvider.get(), abExperimentMapperImpl());
    }

    private IAnalyticsHelper iAnalyticsHelper() {
      // The helper is built from the stored context on every call.
      return StatModule_ProvidesAnalyticsHelperFactory.providesAnalyticsHelper(statModule, context);
    }
  }
}
