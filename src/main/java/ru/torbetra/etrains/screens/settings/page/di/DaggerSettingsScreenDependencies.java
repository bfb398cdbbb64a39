/*
 * Builds the graph the settings page pulls its dependencies from. A caller sets a Context and a
 * TutuIdCoreApi on the builder. build() then creates fresh modules and passes everything to
 * SettingsScreenDependenciesImpl, whose constructor wires the providers once. Settings, remote
 * config, Gson, push-token preferences, app install info and the flavor helper are cached per
 * built graph. getBaseStatManager() assembles a new stat manager and tracker chain on every call,
 * reusing only those cached pieces.
 */
package ru.torbetra.etrains.screens.settings.page.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.analytics.BaseTracker;
import ru.torbetra.etrains.analytics.StatModule;
import ru.torbetra.etrains.analytics.StatModule_ProvidePreferencesManagerFactory;
import ru.torbetra.etrains.analytics.StatModule_ProvideStatManagerFactory;
import ru.torbetra.etrains.analytics.StatModule_ProvideTrackerFactory;
import ru.torbetra.etrains.analytics.StatModule_ProvidesAnalyticsHelperFactory;
import ru.torbetra.etrains.analytics.StatModule_ProvidesPreferencesFactory;
import ru.torbetra.etrains.analytics.StatPreferences;
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapperImpl;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepoImpl;
import ru.torbetra.etrains.data.settings.BaseSettings;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.data.token.PushTokenPref;
import ru.torbetra.etrains.data.token.PushTokenPrefImpl;
import ru.torbetra.etrains.data.token.PushTokenPrefImpl_Factory;
import ru.torbetra.etrains.di.modules.AppInstalledInfoModule;
import ru.torbetra.etrains.di.modules.AppInstalledInfoModule_ProvideAppInstalledInfoProviderFactory;
import ru.torbetra.etrains.di.modules.GsonModule;
import ru.torbetra.etrains.di.modules.GsonModule_ProvideGsonFactory;
import ru.torbetra.etrains.di.modules.RemoteConfigsModule;
import ru.torbetra.etrains.di.modules.RemoteConfigsModule_ProvidesRemoteConfigFactory;
import ru.torbetra.etrains.di.modules.SettingsModule;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideDefaultPreferencesFactory;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideOldSettingsFactory;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideSettingsFactory;
import ru.torbetra.etrains.di.modules.SettingsModule_ProvideSharedPreferencesFactory;
import ru.torbetra.etrains.helpers.FlavorHelper;
import ru.torbetra.etrains.helpers.FlavorHelperImpl_Factory;
import ru.torbetra.etrains.helpers.analytics.IAnalyticsHelper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

@SuppressWarnings("unused")
public final class DaggerSettingsScreenDependencies {
  private DaggerSettingsScreenDependencies() {
  }

  /**
   * Each call returns a new, empty builder; both setters must be called before build().
   */
  public static SettingsScreenDependencies.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SettingsScreenDependencies.Builder {
    private Context context;

    private TutuIdCoreApi tutuIdCoreApi;

    @Override
    public SettingsScreenDependencies build() {
      // A setter that was never called leaves its field null, and these checks turn that into an
      // IllegalStateException before any module or provider exists.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(tutuIdCoreApi, TutuIdCoreApi.class);
      // The five modules are created here with no-argument constructors, so each build() gets its
      // own modules and its own cached providers; two built graphs share no instances.
      return new SettingsScreenDependenciesImpl(new SettingsModule(), new StatModule(), new RemoteConfigsModule(), new AppInstalledInfoModule(), new GsonModule(), context, tutuIdCoreApi);
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder tutuIdCoreApi(TutuIdCoreApi tutuIdCoreApi) {
      this.tutuIdCoreApi = Preconditions.checkNotNull(tutuIdCoreApi);
      return this;
    }
  }

  /**
   * Keeps the context, StatModule and TutuIdCoreApi as plain fields because the stat-manager
   * helpers call StatModule factories directly with the raw Context, and two getters return the
   * supplied objects as they are.
   */
  private static final class SettingsScreenDependenciesImpl implements SettingsScreenDependencies {
    private final SettingsScreenDependenciesImpl settingsScreenDependenciesImpl = this;

    private final Context context;

    private final StatModule statModule;

    private final TutuIdCoreApi tutuIdCoreApi;

    Provider<Context> contextProvider;

    Provider<SharedPreferences> provideDefaultPreferencesProvider;

    Provider<BaseSettings> provideOldSettingsProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds Settings from old settings and shared
     * preferences, and later calls return that same object.
     */
    Provider<Settings> provideSettingsProvider;

    Provider<RemoteConfig> providesRemoteConfigProvider;

    Provider<Gson> provideGsonProvider;

    Provider<PushTokenPrefImpl> pushTokenPrefImplProvider;

    Provider<PushTokenPref> bindsPushTokenPrefProvider;

    Provider<AppInstallInfoProvider> provideAppInstalledInfoProvider;

    Provider<FlavorHelper> bindsFlavorHelperProvider;

    SettingsScreenDependenciesImpl(SettingsModule settingsModuleParam,
        StatModule statModuleParam, RemoteConfigsModule remoteConfigsModuleParam,
        AppInstalledInfoModule appInstalledInfoModuleParam, GsonModule gsonModuleParam,
        Context contextParam, TutuIdCoreApi tutuIdCoreApiParam) {
      this.context = contextParam;
      this.statModule = statModuleParam;
      this.tutuIdCoreApi = tutuIdCoreApiParam;
      // Providers are wired only after the three fields are set; initialize reads only its
      // parameters, but the helper methods and getters read the fields.
      initialize(settingsModuleParam, statModuleParam, remoteConfigsModuleParam, appInstalledInfoModuleParam, gsonModuleParam, contextParam, tutuIdCoreApiParam);

    }

    /**
     * Not cached: a new mapper is built each time, though the Gson it wraps is the shared,
     * memoized one.
     */
    AbExperimentMapperImpl abExperimentMapperImpl() {
      return new AbExperimentMapperImpl(provideGsonProvider.get());
    }

    AbExperimentRepoImpl abExperimentRepoImpl() {
      return new AbExperimentRepoImpl(providesRemoteConfigProvider.get(), abExperimentMapperImpl());
    }

    SharedPreferences namedSharedPreferences() {
      return StatModule_ProvidesPreferencesFactory.providesPreferences(statModule, context);
    }

    StatPreferences statPreferences() {
      return StatModule_ProvidePreferencesManagerFactory.providePreferencesManager(statModule, namedSharedPreferences());
    }

    IAnalyticsHelper iAnalyticsHelper() {
      return StatModule_ProvidesAnalyticsHelperFactory.providesAnalyticsHelper(statModule, context);
    }

    /**
     * Builds a fresh tracker per call from a new experiment repo, the shared push-token preference
     * and a new analytics helper.
     */
    BaseTracker baseTracker() {
      return StatModule_ProvideTrackerFactory.provideTracker(statModule, abExperimentRepoImpl(), bindsPushTokenPrefProvider.get(), iAnalyticsHelper());
    }

    private void initialize(final SettingsModule settingsModuleParam,
        final StatModule statModuleParam, final RemoteConfigsModule remoteConfigsModuleParam,
        final AppInstalledInfoModule appInstalledInfoModuleParam, final GsonModule gsonModuleParam,
        final Context contextParam, final TutuIdCoreApi tutuIdCoreApiParam) {
      // Order matters here: each create() call captures the provider objects passed to it, so a
      // provider field must be assigned before any later line that passes it, or the factory would
      // hold null.
      this.contextProvider = InstanceFactory.create(contextParam);
      // Unscoped, like the old-settings and shared-preferences providers, so each get() calls the
      // module again; here they are reached only through the memoized settings provider.
      this.provideDefaultPreferencesProvider = SettingsModule_ProvideDefaultPreferencesFactory.create(settingsModuleParam, contextProvider);
      this.provideOldSettingsProvider = SettingsModule_ProvideOldSettingsFactory.create(settingsModuleParam, contextProvider, provideDefaultPreferencesProvider);
      this.provideSharedPreferencesProvider = SettingsModule_ProvideSharedPreferencesFactory.create(settingsModuleParam, contextProvider);
      this.provideSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsFactory.create(settingsModuleParam, provideOldSettingsProvider, provideSharedPreferencesProvider));
      this.providesRemoteConfigProvider = DoubleCheck.provider(RemoteConfigsModule_ProvidesRemoteConfigFactory.create(remoteConfigsModuleParam));
      this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
      this.pushTokenPrefImplProvider = PushTokenPrefImpl_Factory.create(contextProvider);
      // The raw cast lets the provider of PushTokenPrefImpl serve as a provider of the
      // PushTokenPref interface; DoubleCheck makes one instance shared by every tracker built in
      // this graph.
      this.bindsPushTokenPrefProvider = DoubleCheck.provider((Provider) pushTokenPrefImplProvider);
      this.provideAppInstalledInfoProvider = DoubleCheck.provider(AppInstalledInfoModule_ProvideAppInstalledInfoProviderFactory.create(appInstalledInfoModuleParam, contextProvider));
      this.bindsFlavorHelperProvider = DoubleCheck.provider((Provider) FlavorHelperImpl_Factory.create());
    }

    @Override
    public BaseStatManager getBaseStatManager() {
      return StatModule_ProvideStatManagerFactory.provideStatManager(statModule, statPreferences(), baseTracker(), provideAppInstalledInfoProvider.get());
    }

    @Override
    public Settings getSettings() {
      return provideSettingsProvider.get();
    }

    @Override
    public Context getContext() {
      return context;
    }

    @Override
    public TutuIdCoreApi getTutuIdCoreApi() {
      return tutuIdCoreApi;
    }

    @Override
    public FlavorHelper getFlavorHelper() {
      return bindsFlavorHelperProvider.get();
    }
  }
}
