/*
 * Assembles the app-config object graph from an AppConfigDependencies instance and exposes an
 * AppConfigLoader and a ConfigStorage. factory().create() checks the dependencies for null and
 * builds the component. Its initialize() links every provider once, in dependency order. Outside
 * values enter through small adapter providers, and module and class factories are chained on top
 * of them. The bound storage and loader, plus the shared preferences and Gson, are wrapped in
 * DoubleCheck so each is built once per component. All other links run their factory whenever they
 * are asked.
 */
package ru.torbetra.appconfig.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.appconfig.impl.data.ConfigStorageImpl;
import ru.torbetra.appconfig.impl.data.ConfigStorageImpl_Factory;
import ru.torbetra.appconfig.impl.data.network.FeedConfigApi;
import ru.torbetra.appconfig.impl.data.network.FeedConfigService;
import ru.torbetra.appconfig.impl.data.network.FeedConfigService_Factory;
import ru.torbetra.appconfig.impl.data.network.MainConfigApi;
import ru.torbetra.appconfig.impl.data.network.MainConfigService;
import ru.torbetra.appconfig.impl.data.network.MainConfigService_Factory;
import ru.torbetra.appconfig.impl.data.network.PrivilegeMapper_Factory;
import ru.torbetra.appconfig.impl.data.network.TabsLabelsMapper_Factory;
import ru.torbetra.appconfig.impl.domain.AppConfigLoader;
import ru.torbetra.appconfig.impl.domain.AppConfigLoaderImpl;
import ru.torbetra.appconfig.impl.domain.AppConfigLoaderImpl_Factory;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;

public final class DaggerAppConfigComponent {
  private DaggerAppConfigComponent() {
  }

  /**
   * Callers pass the dependencies to create() on the returned factory to get a component.
   */
  public static AppConfigComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppConfigComponent.Factory {
    @Override
    public AppConfigComponent create(AppConfigDependencies appConfigDependencies) {
      // Fails fast with a NullPointerException when no dependencies are given, before any provider
      // is wired.
      Preconditions.checkNotNull(appConfigDependencies);
      return new AppConfigComponentImpl(appConfigDependencies);
    }
  }

  /**
   * Holds one provider field per binding. Only initialize(), called from the constructor, sets
   * these fields, so they are ready before either getter can run.
   */
  private static final class AppConfigComponentImpl implements AppConfigComponent {
    private final AppConfigComponentImpl appConfigComponentImpl = this;

    Provider<Context> getContextProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    Provider<Gson> provideGsonProvider;

    Provider<ConfigStorageImpl> configStorageImplProvider;

    Provider<ConfigStorage> bindConfigStorageProvider;

    Provider<ServerConfig> getServerConfigProvider;

    Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    Provider<LocaleProvider> getLocaleProvider;

    Provider<AdditionalData> provideAdditionalDataProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<MainConfigApi> provideMainApiProvider;

    Provider<MainConfigService> mainConfigServiceProvider;

    Provider<FeedConfigApi> provideFeedApiProvider;

    Provider<FeedConfigService> feedConfigServiceProvider;

    Provider<AppConfigLoaderImpl> appConfigLoaderImplProvider;

    Provider<AppConfigLoader> bindAppConfigLoaderProvider;

    AppConfigComponentImpl(AppConfigDependencies appConfigDependenciesParam) {
      initialize(appConfigDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppConfigDependencies appConfigDependenciesParam) {
      // Order matters here. create() receives the current field values, so each provider must be
      // assigned before any factory that takes it is created. Otherwise that factory would hold
      // null and fail on its first get().
      this.getContextProvider = new GetContextProvider(appConfigDependenciesParam);
      // DoubleCheck caches the first SharedPreferences, so the Context is read and the module
      // method runs at most once per component.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppConfigModule_Companion_ProvideSharedPreferencesFactory.create(getContextProvider));
      this.provideGsonProvider = DoubleCheck.provider(AppConfigModule_Companion_ProvideGsonFactory.create());
      // This provider is left uncached. Single-instance behaviour comes from the DoubleCheck
      // around the bound ConfigStorage provider, which the loader also receives.
      this.configStorageImplProvider = ConfigStorageImpl_Factory.create(provideSharedPreferencesProvider, provideGsonProvider);
      // Raw cast exposes the implementation provider as its bound interface type
      this.bindConfigStorageProvider = DoubleCheck.provider((Provider) configStorageImplProvider);
      // The next four adapters forward to AppConfigDependencies on each get() and reject a null
      // answer with a NullPointerException.
      this.getServerConfigProvider = new GetServerConfigProvider(appConfigDependenciesParam);
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(appConfigDependenciesParam);
      this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(appConfigDependenciesParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(appConfigDependenciesParam);
      // This provider is not cached, so every OkHttpClient built below asks the module for new
      // AdditionalData.
      this.provideAdditionalDataProvider = AppConfigModule_Companion_ProvideAdditionalDataFactory.create(getApplicationInfoProvider, getLocaleProvider);
      // The main and feed APIs take this same uncached provider, so building both runs
      // provideOkHttpClient once for each.
      this.provideOkHttpClientProvider = AppConfigModule_Companion_ProvideOkHttpClientFactory.create(getOkHttpClientFactoryProvider, provideAdditionalDataProvider);
      this.provideMainApiProvider = AppConfigModule_Companion_ProvideMainApiFactory.create(getServerConfigProvider, provideOkHttpClientProvider);
      // MainConfigService receives the application info provider directly, in addition to the main
      // API.
      this.mainConfigServiceProvider = MainConfigService_Factory.create(provideMainApiProvider, getApplicationInfoProvider);
      this.provideFeedApiProvider = AppConfigModule_Companion_ProvideFeedApiFactory.create(getServerConfigProvider, provideOkHttpClientProvider);
      this.feedConfigServiceProvider = FeedConfigService_Factory.create(provideFeedApiProvider);
      // The loader gets the cached ConfigStorage provider, so it and getConfigStorage() share one
      // storage instance. The two mapper factories take no inputs.
      this.appConfigLoaderImplProvider = AppConfigLoaderImpl_Factory.create(mainConfigServiceProvider, feedConfigServiceProvider, bindConfigStorageProvider, PrivilegeMapper_Factory.create(), TabsLabelsMapper_Factory.create());
      // Because the bound loader is cached, the chain above is resolved when getAppConfigLoader()
      // is first called, not when the component is created.
      this.bindAppConfigLoaderProvider = DoubleCheck.provider((Provider) appConfigLoaderImplProvider);
    }

    @Override
    public AppConfigLoader getAppConfigLoader() {
      // The first call builds the loader and its services, and later calls return that same
      // object.
      return bindAppConfigLoaderProvider.get();
    }

    @Override
    public ConfigStorage getConfigStorage() {
      // Returns the same storage that is injected into the loader, whichever of the two getters
      // runs first.
      return bindConfigStorageProvider.get();
    }

    /**
     * Adapts AppConfigDependencies.getContext() to Provider, asking for the Context again on every
     * get() instead of storing it.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final AppConfigDependencies appConfigDependencies;

      GetContextProvider(AppConfigDependencies appConfigDependencies) {
        this.appConfigDependencies = appConfigDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appConfigDependencies.getContext());
      }
    }

    /**
     * Same adapter shape for ServerConfig, which both API providers read.
     */
    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final AppConfigDependencies appConfigDependencies;

      GetServerConfigProvider(AppConfigDependencies appConfigDependencies) {
        this.appConfigDependencies = appConfigDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(appConfigDependencies.getServerConfig());
      }
    }

    /**
     * Adapter for the OkHttpClientFactory, consumed only by the OkHttpClient provider.
     */
    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final AppConfigDependencies appConfigDependencies;

      GetOkHttpClientFactoryProvider(AppConfigDependencies appConfigDependencies) {
        this.appConfigDependencies = appConfigDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(appConfigDependencies.getOkHttpClientFactory());
      }
    }

    /**
     * Adapter for ApplicationInfoProvider, used both for AdditionalData and by MainConfigService.
     */
    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final AppConfigDependencies appConfigDependencies;

      GetApplicationInfoProviderProvider(AppConfigDependencies appConfigDependencies) {
        this.appConfigDependencies = appConfigDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(appConfigDependencies.getApplicationInfoProvider());
      }
    }

    /**
     * Adapter for LocaleProvider, which feeds only the AdditionalData provider.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final AppConfigDependencies appConfigDependencies;

      GetLocaleProviderProvider(AppConfigDependencies appConfigDependencies) {
        this.appConfigDependencies = appConfigDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(appConfigDependencies.getLocaleProvider());
      }
    }
  }
}
