/*
 * Assembles the funnel analytics object graph from one FunnelDependencies instance and exposes
 * four entry points: the Appsflyer, MyTracker and Mindbox trackers and the Weborama
 * implementation. Callers get a component through factory().create, which rejects a null
 * dependencies object. The constructor then wires every provider field in two passes, initialize
 * before initialize2, because the second pass reads fields the first one sets. External objects
 * come through small adapter providers that call FunnelDependencies lazily and reject null
 * results. Most internal objects are wrapped in DoubleCheck, so each is built once per component
 * and shared by every object that depends on it.
 */
package ru.torbetra.analytics.impl.funnel.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.analytics.api.funnel.AppsflyerFunnelTrackerPlugin;
import ru.torbetra.analytics.api.funnel.MindboxFunnel;
import ru.torbetra.analytics.api.funnel.MyTrackerFunnelTrackerPlugin;
import ru.torbetra.analytics.api.funnel.WeboramaRepo;
import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao;
import ru.torbetra.analytics.impl.funnel.appsflyer.AppsflyerFunnelTrackerPluginImpl;
import ru.torbetra.analytics.impl.funnel.appsflyer.AppsflyerFunnelTrackerPluginImpl_Factory;
import ru.torbetra.analytics.impl.funnel.common.data.mappers.FunnelFailedEventMapper;
import ru.torbetra.analytics.impl.funnel.common.data.repo.FunnelFailedEventsRepo;
import ru.torbetra.analytics.impl.funnel.common.data.repo.FunnelFailedEventsRepo_Factory;
import ru.torbetra.analytics.impl.funnel.mindbox.MindboxFunnelImpl;
import ru.torbetra.analytics.impl.funnel.mindbox.MindboxFunnelImpl_Factory;
import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxCustomerApi;
import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxEventsApi;
import ru.torbetra.analytics.impl.funnel.mindbox.data.mapper.MindboxCustomerInfoMapper_Factory;
import ru.torbetra.analytics.impl.funnel.mindbox.data.request.MindboxRequestBuilder_Factory;
import ru.torbetra.analytics.impl.funnel.mytracker.MyTrackerFunnelTrackerPluginImpl;
import ru.torbetra.analytics.impl.funnel.mytracker.MyTrackerFunnelTrackerPluginImpl_Factory;
import ru.torbetra.analytics.impl.funnel.weborama.WeboramaImpl;
import ru.torbetra.analytics.impl.funnel.weborama.data.api.BeelineApi;
import ru.torbetra.analytics.impl.funnel.weborama.data.api.MegafonApi;
import ru.torbetra.analytics.impl.funnel.weborama.data.api.RedirectWeboramaApi;
import ru.torbetra.analytics.impl.funnel.weborama.data.api.WeboramaApi;
import ru.torbetra.analytics.impl.funnel.weborama.data.repo.WeboramaRepoImpl;
import ru.torbetra.analytics.impl.funnel.weborama.data.repo.WeboramaRepoImpl_Factory;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class DaggerFunnelComponent {
  private DaggerFunnelComponent() {
  }

  /**
   * Returns a new stateless Factory on each call. Every create call on it yields an independent
   * component with its own set of cached objects.
   */
  public static FunnelComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FunnelComponent.Factory {
    @Override
    public FunnelComponent create(FunnelDependencies funnelDependencies) {
      // Fails fast on a null dependencies object here. Otherwise the adapter providers would only
      // dereference it later, on their first get, where the failure would surface far from its
      // cause.
      Preconditions.checkNotNull(funnelDependencies);
      return new FunnelComponentImpl(funnelDependencies);
    }
  }

  /**
   * Holds one provider per binding. The fields are assigned only during construction, so the
   * entry-point getters rely on the constructor having run both wiring passes.
   */
  private static final class FunnelComponentImpl implements FunnelComponent {
    private final FunnelComponentImpl funnelComponentImpl = this;

    Provider<Application> getApplicationProvider;

    Provider<Context> provideContextProvider;

    Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    Provider<ServerConfig> getServerConfigProvider;

    Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<MindboxEventsApi> provideMindboxEventsApiProvider;

    Provider<MindboxCustomerApi> provideMindboxCustomerApiProvider;

    Provider<UserUuidCache> getUserUuidCacheProvider;

    Provider<Gson> provideGsonProvider;

    /**
     * Not wrapped in DoubleCheck, so each resolution asks the module for SharedPreferences again.
     * Its only consumer is the Mindbox implementation provider.
     */
    Provider<SharedPreferences> providePreferencesProvider;

    Provider<DispatchersProvider> getDispatchersProvider;

    /**
     * Unscoped provider for the concrete Mindbox class, which builds a new instance on each get.
     * Consumers go through bindMindboxFunnelProvider instead, which keeps the first instance.
     */
    Provider<MindboxFunnelImpl> mindboxFunnelImplProvider;

    /**
     * Caches the first MindboxFunnelImpl built, so getMindboxFunnel returns the same object on
     * every call for this component.
     */
    Provider<MindboxFunnel> bindMindboxFunnelProvider;

    Provider<FunnelFailedEventsDao> provideFunnelFailedEventsDaoProvider;

    Provider<FunnelFailedEventMapper> provideFunnelFailedEventMapperProvider;

    Provider<FunnelFailedEventsRepo> funnelFailedEventsRepoProvider;

    Provider<AppsflyerFunnelTrackerPluginImpl> appsflyerFunnelTrackerPluginImplProvider;

    Provider<AuthService> getAuthServiceProvider;

    Provider<MyTrackerFunnelTrackerPluginImpl> myTrackerFunnelTrackerPluginImplProvider;

    Provider<MegafonApi> provideMegafonApiProvider;

    Provider<BeelineApi> provideFcpeBeelineApiProvider;

    Provider<RedirectWeboramaApi> provideRedirectWeboramaApiProvider;

    Provider<WeboramaApi> provideWeboramaApiProvider;

    /**
     * Unscoped provider that builds a new repository on each get. Caching is applied only when it
     * is bound to the WeboramaRepo interface in initialize2.
     */
    Provider<WeboramaRepoImpl> weboramaRepoImplProvider;

    Provider<WeboramaRepo> bindWeboramaRepoProvider;

    Provider<WeboramaImpl> provideWeboramaImplProvider;

    /**
     * Runs both wiring passes in order. Swapping them would make initialize2 wrap
     * weboramaRepoImplProvider while it is still null.
     */
    FunnelComponentImpl(FunnelDependencies funnelDependenciesParam) {

      initialize(funnelDependenciesParam);
      initialize2(funnelDependenciesParam);

    }

    /**
     * First wiring pass. Each assignment reads only fields set on earlier lines, so statement
     * order matters: a provider created before its inputs would capture null.
     */
    private void initialize(final FunnelDependencies funnelDependenciesParam) {
      this.getApplicationProvider = new GetApplicationProvider(funnelDependenciesParam);
      // The Context is derived from the Application adapter and cached, so the DAO, preferences,
      // Mindbox and tracker providers below all share one Context.
      this.provideContextProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideContextFactory.create(getApplicationProvider));
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(funnelDependenciesParam);
      // One OkHttpClient per component, built from the dependency's client factory. It is shared
      // by the Mindbox events API and by the Megafon, Beeline, redirect and Weborama APIs.
      this.provideOkHttpClientProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideOkHttpClientFactory.create(getOkHttpClientFactoryProvider));
      this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(funnelDependenciesParam);
      this.provideMindboxEventsApiProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideMindboxEventsApiFactory.create(provideOkHttpClientProvider, getApplicationInfoProvider));
      this.getServerConfigProvider = new GetServerConfigProvider(funnelDependenciesParam);
      // Unlike the events API, the customer API is handed the OkHttpClientFactory and the server
      // config, not the shared cached client.
      this.provideMindboxCustomerApiProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideMindboxCustomerApiFactory.create(getOkHttpClientFactoryProvider, getServerConfigProvider));
      this.getUserUuidCacheProvider = new GetUserUuidCacheProvider(funnelDependenciesParam);
      // One Gson instance per component, reused by the Mindbox implementation and the failed-event
      // mapper.
      this.provideGsonProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideGsonFactory.create());
      this.providePreferencesProvider = FunnelModule_Companion_ProvidePreferencesFactory.create(provideContextProvider);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(funnelDependenciesParam);
      // The Mindbox implementation takes nine inputs. The customer-info mapper and the request
      // builder come from their own create calls, which take no arguments here.
      this.mindboxFunnelImplProvider = MindboxFunnelImpl_Factory.create(provideContextProvider, provideMindboxEventsApiProvider, provideMindboxCustomerApiProvider, getUserUuidCacheProvider, provideGsonProvider, providePreferencesProvider, getDispatchersProvider, MindboxCustomerInfoMapper_Factory.create(), MindboxRequestBuilder_Factory.create());
      // The raw Provider cast retypes the cached provider of the concrete class as a
      // Provider<MindboxFunnel>, the type that getMindboxFunnel hands out.
      this.bindMindboxFunnelProvider = DoubleCheck.provider((Provider) mindboxFunnelImplProvider);
      this.provideFunnelFailedEventsDaoProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideFunnelFailedEventsDaoFactory.create(provideContextProvider));
      this.provideFunnelFailedEventMapperProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideFunnelFailedEventMapperFactory.create(provideGsonProvider));
      // Failed-event storage chain: the Context feeds the DAO and Gson feeds the mapper. Both then
      // feed one cached repository, which the Appsflyer plugin receives on the next line.
      this.funnelFailedEventsRepoProvider = DoubleCheck.provider(FunnelFailedEventsRepo_Factory.create(provideFunnelFailedEventsDaoProvider, provideFunnelFailedEventMapperProvider));
      this.appsflyerFunnelTrackerPluginImplProvider = DoubleCheck.provider(AppsflyerFunnelTrackerPluginImpl_Factory.create(provideContextProvider, funnelFailedEventsRepoProvider, getApplicationInfoProvider));
      this.getAuthServiceProvider = new GetAuthServiceProvider(funnelDependenciesParam);
      // The MyTracker plugin draws on the auth service, the user UUID cache and the dispatchers,
      // all supplied lazily by adapters over FunnelDependencies.
      this.myTrackerFunnelTrackerPluginImplProvider = DoubleCheck.provider(MyTrackerFunnelTrackerPluginImpl_Factory.create(provideContextProvider, getAuthServiceProvider, getUserUuidCacheProvider, getDispatchersProvider));
      this.provideMegafonApiProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideMegafonApiFactory.create(provideOkHttpClientProvider));
      this.provideFcpeBeelineApiProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideFcpeBeelineApiFactory.create(provideOkHttpClientProvider));
      this.provideRedirectWeboramaApiProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideRedirectWeboramaApiFactory.create(provideOkHttpClientProvider));
      this.provideWeboramaApiProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideWeboramaApiFactory.create(provideOkHttpClientProvider));
      this.weboramaRepoImplProvider = WeboramaRepoImpl_Factory.create(provideMegafonApiProvider, provideFcpeBeelineApiProvider, provideRedirectWeboramaApiProvider, provideWeboramaApiProvider, getUserUuidCacheProvider);
    }

    /**
     * Second wiring pass. It reads weboramaRepoImplProvider and getDispatchersProvider from the
     * first pass, so it must run after it.
     */
    private void initialize2(final FunnelDependencies funnelDependenciesParam) {
      this.bindWeboramaRepoProvider = DoubleCheck.provider((Provider) weboramaRepoImplProvider);
      // The module builds the Weborama implementation from the bound repository and the
      // dispatchers. It is cached, so getWeboramaImpl returns one instance per component.
      this.provideWeboramaImplProvider = DoubleCheck.provider(FunnelModule_Companion_ProvideWeboramaImplFactory.create(bindWeboramaRepoProvider, getDispatchersProvider));
    }

    @Override
    public AppsflyerFunnelTrackerPlugin getAppsflyerFunnelTrackerPlugin() {
      // The first call builds the plugin together with its context, DAO, mapper and repository
      // chain. Later calls return the cached object.
      return appsflyerFunnelTrackerPluginImplProvider.get();
    }

    @Override
    public MyTrackerFunnelTrackerPlugin getMyTrackerFunnelTrackerPlugin() {
      // The first call resolves the auth service, UUID cache and dispatchers through their
      // adapters. Later calls return the same plugin.
      return myTrackerFunnelTrackerPluginImplProvider.get();
    }

    @Override
    public MindboxFunnel getMindboxFunnel() {
      return bindMindboxFunnelProvider.get();
    }

    @Override
    public WeboramaImpl getWeboramaImpl() {
      return provideWeboramaImplProvider.get();
    }

    /**
     * Adapter that defers to FunnelDependencies on every get without caching. A null from
     * getApplication raises a NullPointerException instead of entering the graph.
     */
    private static final class GetApplicationProvider implements Provider<Application> {
      private final FunnelDependencies funnelDependencies;

      GetApplicationProvider(FunnelDependencies funnelDependencies) {
        this.funnelDependencies = funnelDependencies;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(funnelDependencies.getApplication());
      }
    }

    /**
     * Same deferred, non-caching pattern. Its consumers are the cached OkHttpClient and, directly,
     * the Mindbox customer API.
     */
    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final FunnelDependencies funnelDependencies;

      GetOkHttpClientFactoryProvider(FunnelDependencies funnelDependencies) {
        this.funnelDependencies = funnelDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(funnelDependencies.getOkHttpClientFactory());
      }
    }

    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final FunnelDependencies funnelDependencies;

      GetApplicationInfoProviderProvider(FunnelDependencies funnelDependencies) {
        this.funnelDependencies = funnelDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(funnelDependencies.getApplicationInfoProvider());
      }
    }

    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final FunnelDependencies funnelDependencies;

      GetServerConfigProvider(FunnelDependencies funnelDependencies) {
        this.funnelDependencies = funnelDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(funnelDependencies.getServerConfig());
      }
    }

    /**
     * Shared by the Mindbox, MyTracker and Weborama repository providers. Because it is unscoped,
     * each of them asks FunnelDependencies for the cache on its own.
     */
    private static final class GetUserUuidCacheProvider implements Provider<UserUuidCache> {
      private final FunnelDependencies funnelDependencies;

      GetUserUuidCacheProvider(FunnelDependencies funnelDependencies) {
        this.funnelDependencies = funnelDependencies;
      }

      @Override
      public UserUuidCache get() {
        return Preconditions.checkNotNullFromComponent(funnelDependencies.getUserUuidCache());
      }
    }

    /**
     * Consumed by the Mindbox implementation, the MyTracker plugin and the Weborama
     * implementation. Each resolution reaches the dependencies object again.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final FunnelDependencies funnelDependencies;

      GetDispatchersProviderProvider(FunnelDependencies funnelDependencies) {
        this.funnelDependencies = funnelDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(funnelDependencies.getDispatchersProvider());
      }
    }

    /**
     * The auth service is used only by the MyTracker plugin provider. A null result from the
     * dependencies object fails there on first resolution.
     */
    private static final class GetAuthServiceProvider implements Provider<AuthService> {
      private final FunnelDependencies funnelDependencies;

      GetAuthServiceProvider(FunnelDependencies funnelDependencies) {
        this.funnelDependencies = funnelDependencies;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(funnelDependencies.getAuthService());
      }
    }
  }
}
