/*
 * Builds the A/B campaigns object graph from a single AbCampaignsDependencies value. Outside
 * services such as the Context, HTTP client factory, config storage, server config, user UUID
 * cache and dispatchers are read lazily from it. Module and class factories combine them into the
 * API, DAO, memory cache, telemetry, repository and campaigns managers. factory().create(deps)
 * constructs the component, whose constructor wires every provider once in initialize; later
 * accessor and inject calls only call get() on those providers. Providers wrapped in DoubleCheck
 * hold one instance per component, and the rest build a new object on every request.
 */
package ru.torbetra.ab.impl;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.ab.impl.analytics.AbTelemetry;
import ru.torbetra.ab.impl.analytics.AbTelemetry_Factory;
import ru.torbetra.ab.impl.data.api.AbApi;
import ru.torbetra.ab.impl.data.cache.AbCampaignsMemoryCache;
import ru.torbetra.ab.impl.data.db.AbCampaignsDao;
import ru.torbetra.ab.impl.data.db.AbCampaignsMapper_Factory;
import ru.torbetra.ab.impl.data.repo.AbRepoDebugImpl_Factory;
import ru.torbetra.ab.impl.data.repo.AbRepoImpl;
import ru.torbetra.ab.impl.data.repo.AbRepoImpl_Factory;
import ru.torbetra.ab.impl.data.worker.SaveVariantWorker;
import ru.torbetra.ab.impl.data.worker.SaveVariantWorkerCacheDelegateAssistedFactory;
import ru.torbetra.ab.impl.data.worker.SaveVariantWorkerCacheDelegateAssistedFactory_Impl;
import ru.torbetra.ab.impl.data.worker.SaveVariantWorkerCacheDelegate_Factory;
import ru.torbetra.ab.impl.data.worker.SaveVariantWorkerLauncher;
import ru.torbetra.ab.impl.data.worker.SaveVariantWorkerLauncher_Factory;
import ru.torbetra.ab.impl.data.worker.SaveVariantWorker_MembersInjector;
import ru.torbetra.ab.impl.domain.AbCampaignsManagerImpl;
import ru.torbetra.ab.impl.domain.AbCampaignsManagerImpl_Factory;
import ru.torbetra.ab.impl.domain.AbCampaignsRefresher;
import ru.torbetra.ab.impl.domain.AbCampaignsRefresherImpl;
import ru.torbetra.ab.impl.domain.repo.AbRepo;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class DaggerAbComponent {
  private DaggerAbComponent() {
  }

  /**
   * Each call returns a new, stateless factory. Every component it creates keeps its own providers
   * and therefore its own scoped instances.
   */
  public static AbComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AbComponent.Factory {
    @Override
    public AbComponent create(AbCampaignsDependencies abCampaignsDependencies) {
      // A null dependencies object is rejected here with NullPointerException, before any provider
      // is wired.
      Preconditions.checkNotNull(abCampaignsDependencies);
      return new AbComponentImpl(abCampaignsDependencies);
    }
  }

  /**
   * Holds the dependencies and every provider. The provider fields are filled only by initialize,
   * so none may be read before the constructor finishes.
   */
  private static final class AbComponentImpl implements AbComponent {
    /**
     * Kept for injectSaveVariantWorker, which reads the user UUID cache from it directly instead
     * of through a provider.
     */
    private final AbCampaignsDependencies abCampaignsDependencies;

    private final AbComponentImpl abComponentImpl = this;

    /**
     * Declared ahead of the others but assigned late in initialize, after the repository and
     * telemetry providers it is built from.
     */
    Provider<AbCampaignsManagerImpl> abCampaignsManagerImplProvider;

    Provider<Context> getContextProvider;

    Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    Provider<ConfigStorage> getConfigStorageProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<ServerConfig> getServerConfigProvider;

    Provider<AbApi> provideAbApiProvider;

    Provider<UserUuidCache> getUserUuidCacheProvider;

    Provider<DispatchersProvider> getDispatchersProvider;

    Provider<CoroutineScope> provideCoroutineScopeProvider;

    Provider<AbCampaignsDao> provideDaoProvider;

    Provider<AbCampaignsMemoryCache> providesAbMemoryCacheProvider;

    Provider<WorkManager> provideWorkManagerProvider;

    Provider<AbTelemetry> abTelemetryProvider;

    Provider<SaveVariantWorkerLauncher> saveVariantWorkerLauncherProvider;

    Provider<AbRepoImpl> abRepoImplProvider;

    Provider<AbRepo> bindRepoProvider;

    Provider<AbCampaignsManager> bindAbCampaignsManagerProvider;

    Provider<SolutionAbCampaignsManager> bindSolutionAbCampaignsManagerProvider;

    Provider<SaveVariantWorkerCacheDelegateAssistedFactory> saveVariantWorkerCacheDelegateAssistedFactoryProvider;

    SaveVariantWorkerCacheDelegate_Factory saveVariantWorkerCacheDelegateProvider;

    AbComponentImpl(AbCampaignsDependencies abCampaignsDependenciesParam) {
      this.abCampaignsDependencies = abCampaignsDependenciesParam;
      initialize(abCampaignsDependenciesParam);
    }

    /**
     * Order matters: each provider is built from fields assigned above it. Moving a line below one
     * that uses it would hand null to the factory that needs it. For example, the OkHttpClient
     * provider must exist before the AbApi provider that takes it.
     */
    private void initialize(final AbCampaignsDependencies abCampaignsDependenciesParam) {
      // The Get*Provider adapters cache nothing, so each get() asks the dependencies object again.
      this.getContextProvider = new GetContextProvider(abCampaignsDependenciesParam);
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(abCampaignsDependenciesParam);
      this.getConfigStorageProvider = new GetConfigStorageProvider(abCampaignsDependenciesParam);
      // DoubleCheck makes the client one lazily built instance per component. The AbApi built from
      // it is wrapped the same way, so only one API object exists.
      this.provideOkHttpClientProvider = DoubleCheck.provider(AbModule_ProvideOkHttpClientFactory.create(getConfigStorageProvider, getOkHttpClientFactoryProvider));
      this.getServerConfigProvider = new GetServerConfigProvider(abCampaignsDependenciesParam);
      this.provideAbApiProvider = DoubleCheck.provider(AbModule_ProvideAbApiFactory.create(provideOkHttpClientProvider, getServerConfigProvider));
      this.getUserUuidCacheProvider = new GetUserUuidCacheProvider(abCampaignsDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(abCampaignsDependenciesParam);
      // The coroutine scope, DAO and memory cache are each wrapped, so the repository and the
      // worker cache delegate see the same instances.
      this.provideCoroutineScopeProvider = DoubleCheck.provider(AbModule_ProvideCoroutineScopeFactory.create(getDispatchersProvider));
      this.provideDaoProvider = DoubleCheck.provider(AbModule_ProvideDaoFactory.create(getContextProvider));
      this.providesAbMemoryCacheProvider = DoubleCheck.provider(AbModule_ProvidesAbMemoryCacheFactory.create());
      // WorkManager is not wrapped, so every launcher built from it triggers a fresh call to the
      // module's provideWorkManager.
      this.provideWorkManagerProvider = AbModule_ProvideWorkManagerFactory.create(getContextProvider);
      // Telemetry is one instance per component, shared by the launcher, the campaigns managers
      // and injected workers.
      this.abTelemetryProvider = DoubleCheck.provider(AbTelemetry_Factory.create(getUserUuidCacheProvider, getConfigStorageProvider));
      this.saveVariantWorkerLauncherProvider = SaveVariantWorkerLauncher_Factory.create(provideWorkManagerProvider, abTelemetryProvider);
      // AbRepoImpl_Factory builds a new repository on every get(), and it is used only through the
      // DoubleCheck wrapper below.
      this.abRepoImplProvider = AbRepoImpl_Factory.create(provideAbApiProvider, getUserUuidCacheProvider, provideCoroutineScopeProvider, provideDaoProvider, AbCampaignsMapper_Factory.create(), providesAbMemoryCacheProvider, saveVariantWorkerLauncherProvider);
      // The raw cast lets the implementation provider serve the AbRepo binding. DoubleCheck then
      // keeps one repository per component, shared by the campaigns managers and every refresher.
      this.bindRepoProvider = DoubleCheck.provider((Provider) abRepoImplProvider);
      this.abCampaignsManagerImplProvider = AbCampaignsManagerImpl_Factory.create(bindRepoProvider, abTelemetryProvider, AbRepoDebugImpl_Factory.create());
      // The AbCampaignsManager and SolutionAbCampaignsManager bindings each wrap the same unscoped
      // implementation provider in their own DoubleCheck. Each accessor therefore caches its own
      // instance, and both instances share the single repository and telemetry.
      this.bindAbCampaignsManagerProvider = DoubleCheck.provider((Provider) abCampaignsManagerImplProvider);
      this.bindSolutionAbCampaignsManagerProvider = DoubleCheck.provider((Provider) abCampaignsManagerImplProvider);
      this.saveVariantWorkerCacheDelegateProvider = SaveVariantWorkerCacheDelegate_Factory.create(provideDaoProvider, providesAbMemoryCacheProvider, AbCampaignsMapper_Factory.create());
      // Wraps the delegate factory in an assisted factory provider, from which the worker's
      // factory is taken at injection time.
      this.saveVariantWorkerCacheDelegateAssistedFactoryProvider = SaveVariantWorkerCacheDelegateAssistedFactory_Impl.createFactoryProvider(saveVariantWorkerCacheDelegateProvider);
    }

    /**
     * Field injection for a worker created outside the component. Each call reuses the component's
     * single AbApi and telemetry and takes the assisted factory from its provider.
     */
    private SaveVariantWorker injectSaveVariantWorker(SaveVariantWorker instance) {
      SaveVariantWorker_MembersInjector.injectAbApi(instance, provideAbApiProvider.get());
      // Reads the user UUID cache straight from the dependencies, applying the same null check as
      // GetUserUuidCacheProvider.
      SaveVariantWorker_MembersInjector.injectUserUuidCache(instance, Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getUserUuidCache()));
      SaveVariantWorker_MembersInjector.injectTelemetry(instance, abTelemetryProvider.get());
      SaveVariantWorker_MembersInjector.injectCacheDelegateFactory(instance, saveVariantWorkerCacheDelegateAssistedFactoryProvider.get());
      return instance;
    }

    /**
     * Not scoped: every call creates a new refresher, but all of them wrap the one repository held
     * by bindRepoProvider.
     */
    AbCampaignsRefresherImpl abCampaignsRefresherImpl() {
      return new AbCampaignsRefresherImpl(bindRepoProvider.get());
    }

    @Override
    public AbCampaignsManager getAbCampaignsManager() {
      // Built on the first call and cached afterwards by DoubleCheck.
      return bindAbCampaignsManagerProvider.get();
    }

    @Override
    public AbCampaignsRefresher getAbCampaignsRefresher() {
      return abCampaignsRefresherImpl();
    }

    @Override
    public SolutionAbCampaignsManager getSolutionAbCampaignsManager() {
      return bindSolutionAbCampaignsManagerProvider.get();
    }

    @Override
    public void inject(SaveVariantWorker worker) {
      injectSaveVariantWorker(worker);
    }

    /**
     * Each adapter reads one dependency on every get() with no caching, and throws
     * NullPointerException if the dependencies object returns null. Scoping is left to the
     * DoubleCheck wrappers that use them.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final AbCampaignsDependencies abCampaignsDependencies;

      GetContextProvider(AbCampaignsDependencies abCampaignsDependencies) {
        this.abCampaignsDependencies = abCampaignsDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getContext());
      }
    }

    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final AbCampaignsDependencies abCampaignsDependencies;

      GetOkHttpClientFactoryProvider(AbCampaignsDependencies abCampaignsDependencies) {
        this.abCampaignsDependencies = abCampaignsDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getOkHttpClientFactory());
      }
    }

    private static final class GetConfigStorageProvider implements Provider<ConfigStorage> {
      private final AbCampaignsDependencies abCampaignsDependencies;

      GetConfigStorageProvider(AbCampaignsDependencies abCampaignsDependencies) {
        this.abCampaignsDependencies = abCampaignsDependencies;
      }

      @Override
      public ConfigStorage get() {
        return Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getConfigStorage());
      }
    }

    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final AbCampaignsDependencies abCampaignsDependencies;

      GetServerConfigProvider(AbCampaignsDependencies abCampaignsDependencies) {
        this.abCampaignsDependencies = abCampaignsDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getServerConfig());
      }
    }

    private static final class GetUserUuidCacheProvider implements Provider<UserUuidCache> {
      private final AbCampaignsDependencies abCampaignsDependencies;

      GetUserUuidCacheProvider(AbCampaignsDependencies abCampaignsDependencies) {
        this.abCampaignsDependencies = abCampaignsDependencies;
      }

      @Override
      public UserUuidCache get() {
        return Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getUserUuidCache());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final AbCampaignsDependencies abCampaignsDependencies;

      GetDispatchersProviderProvider(AbCampaignsDependencies abCampaignsDependencies) {
        this.abCampaignsDependencies = abCampaignsDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(abCampaignsDependencies.getDispatchersProvider());
      }
    }
  }
}
