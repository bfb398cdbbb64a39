/*
 * Wires the network module's object graph with Dagger. The Builder takes the single external
 * NetworkApiDependencies object, and the component implementation turns it into a set of providers
 * whose get() calls build and cache the module's services. Construction runs three initialize
 * steps in a fixed order, because each factory captures the provider fields it is given at that
 * moment. The auth service sits in a dependency cycle that runs through the HTTP client factory
 * and its interceptors. A DelegateFactory placeholder breaks that cycle until the third step sets
 * its real delegate. Public getters hand out memoized instances, and nested Provider classes
 * forward each external dependency with a null check.
 */
package ru.torbetra.network.impl;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.commontools.api.system.SystemEnvironment;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderAuthenticator;
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.NetworkDataProvider;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.AdditionalDataForHeadersProvider;
import ru.torbetra.network.api.provider.AuthHeadersProvider;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.network.api.provider.HeadersProvider;
import ru.torbetra.network.api.provider.HttpClientStatsProvider;
import ru.torbetra.network.api.provider.WebViewUrlProvider;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;
import ru.torbetra.network.impl.auth.AuthDataProviderImpl;
import ru.torbetra.network.impl.auth.AuthDataProviderImpl_Factory;
import ru.torbetra.network.impl.auth.AuthServiceImpl;
import ru.torbetra.network.impl.auth.AuthServiceImpl_Factory;
import ru.torbetra.network.impl.auth.BindingInstallIdToTutuIdApi;
import ru.torbetra.network.impl.auth.BindingOrdersRepo;
import ru.torbetra.network.impl.auth.BindingOrdersRepo_Factory;
import ru.torbetra.network.impl.auth.SingletonGlobalAuthStateFlowProvider;
import ru.torbetra.network.impl.auth.SingletonGlobalAuthStateFlowProvider_Factory;
import ru.torbetra.network.impl.auth.storage.LegacyAuthStorage;
import ru.torbetra.network.impl.auth.storage.LegacyAuthStorage_Factory;
import ru.torbetra.network.impl.config.CustomServerEndpoints;
import ru.torbetra.network.impl.config.CustomServerEndpoints_Factory;
import ru.torbetra.network.impl.config.ServerConfigImpl;
import ru.torbetra.network.impl.config.ServerConfigImpl_Factory;
import ru.torbetra.network.impl.http.DefaultHttpClientFactory;
import ru.torbetra.network.impl.http.DefaultHttpClientFactory_Factory;
import ru.torbetra.network.impl.http.HttpClientStatsProviderImpl;
import ru.torbetra.network.impl.http.HttpClientStatsProviderImpl_Factory;
import ru.torbetra.network.impl.http.OkHttpClientFactoryImpl;
import ru.torbetra.network.impl.http.OkHttpClientFactoryImpl_Factory;
import ru.torbetra.network.impl.http.OkHttpClientFactoryScopeImpl;
import ru.torbetra.network.impl.http.OkHttpClientFactoryScopeImpl_Factory;
import ru.torbetra.network.impl.http.PlainSharedOkHttpClientProvider;
import ru.torbetra.network.impl.http.PlainSharedOkHttpClientProvider_Factory;
import ru.torbetra.network.impl.http.interceptors.AccountIdHeaderInterceptor;
import ru.torbetra.network.impl.http.interceptors.AccountIdHeaderInterceptor_Factory;
import ru.torbetra.network.impl.http.interceptors.AuthHeaderInterceptorFactory;
import ru.torbetra.network.impl.http.interceptors.AuthHeaderInterceptorFactory_Factory;
import ru.torbetra.network.impl.http.interceptors.CachingAuthHeaderInterceptorFactory;
import ru.torbetra.network.impl.http.interceptors.CachingAuthHeaderInterceptorFactory_Factory;
import ru.torbetra.network.impl.http.interceptors.CurrencyHeaderInterceptor;
import ru.torbetra.network.impl.http.interceptors.CurrencyHeaderInterceptor_Factory;
import ru.torbetra.network.impl.http.interceptors.InstallationIdHeaderInterceptor;
import ru.torbetra.network.impl.http.interceptors.InstallationIdHeaderInterceptor_Factory;
import ru.torbetra.network.impl.http.interceptors.InternetCheckInterceptorFactory;
import ru.torbetra.network.impl.http.interceptors.InternetCheckInterceptorFactory_Factory;
import ru.torbetra.network.impl.http.interceptors.LegacyHeadersInterceptorFactory;
import ru.torbetra.network.impl.http.interceptors.LegacyHeadersInterceptorFactory_Impl;
import ru.torbetra.network.impl.http.interceptors.LegacyHeadersInterceptor_Factory;
import ru.torbetra.network.impl.http.interceptors.LocalizationHeaderInterceptor;
import ru.torbetra.network.impl.http.interceptors.LocalizationHeaderInterceptor_Factory;
import ru.torbetra.network.impl.http.interceptors.OkHttpInterceptors;
import ru.torbetra.network.impl.http.interceptors.OkHttpInterceptors_Factory;
import ru.torbetra.network.impl.http.interceptors.PermissionsHeaderInterceptor;
import ru.torbetra.network.impl.http.interceptors.PermissionsHeaderInterceptor_Factory;
import ru.torbetra.network.impl.http.interceptors.TutuIdInternalHeadersInterceptor;
import ru.torbetra.network.impl.http.interceptors.TutuIdInternalHeadersInterceptor_Factory;
import ru.torbetra.network.impl.http.interceptors.UserAgentInterceptor;
import ru.torbetra.network.impl.http.interceptors.UserAgentInterceptor_Factory;
import ru.torbetra.network.impl.http.interceptors.UserUuidHeaderInterceptor;
import ru.torbetra.network.impl.http.interceptors.UserUuidHeaderInterceptor_Factory;
import ru.torbetra.network.impl.provider.AdditionalDataForHeadersProviderImpl;
import ru.torbetra.network.impl.provider.AdditionalDataForHeadersProviderImpl_Factory;
import ru.torbetra.network.impl.provider.AuthHeadersProviderImpl;
import ru.torbetra.network.impl.provider.AuthHeadersProviderImpl_Factory;
import ru.torbetra.network.impl.provider.CurrencyHeaderValueProvider;
import ru.torbetra.network.impl.provider.CurrencyHeaderValueProvider_Factory;
import ru.torbetra.network.impl.provider.FoundationServerTypeProviderImpl;
import ru.torbetra.network.impl.provider.FoundationServerTypeProviderImpl_Factory;
import ru.torbetra.network.impl.provider.HeadersProviderImpl;
import ru.torbetra.network.impl.provider.HeadersProviderImpl_Factory;
import ru.torbetra.network.impl.provider.TutuIdOkHttpBaseClientFactory;
import ru.torbetra.network.impl.provider.TutuIdOkHttpBaseClientFactory_Factory;
import ru.torbetra.network.impl.provider.UserAgentProvider;
import ru.torbetra.network.impl.provider.UserAgentProvider_Factory;
import ru.torbetra.network.impl.provider.WebViewUrlProviderImpl;
import ru.torbetra.network.impl.provider.WebViewUrlProviderImpl_Factory;
import ru.torbetra.network.impl.token.InstallationTokenProxyFactoryImpl;
import ru.torbetra.network.impl.token.InstallationTokenProxyFactoryImpl_Factory;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

/**
 * Entry point only: the private constructor blocks instances, so builder() is the sole way to
 * obtain a NetworkApiComponent.
 */
@SuppressWarnings({"unchecked","rawtypes","KotlinInternal","KotlinInternalInJava", "CheckReturnValue"})
public final class DaggerNetworkApiComponent {
  private DaggerNetworkApiComponent() {
  }

  // Returns a fresh Builder on each call, so components built separately hold separate graphs and
  // separate per-component singletons.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until networkApiDependencies() is called, and build() rejects that case.
     */
    private NetworkApiDependencies networkApiDependencies;

    private Builder() {
    }

    public Builder networkApiDependencies(NetworkApiDependencies networkApiDependencies) {
      // Null is refused here with a NullPointerException at set time rather than later in build();
      // a second call simply replaces the stored value.
      this.networkApiDependencies = Preconditions.checkNotNull(networkApiDependencies);
      return this;
    }

    public NetworkApiComponent build() {
      // Throws IllegalStateException naming NetworkApiDependencies if the setter was never called,
      // so a component never exists without its dependencies.
      Preconditions.checkBuilderRequirement(networkApiDependencies, NetworkApiDependencies.class);
      // Each build() makes a new graph, so calling it twice on one builder gives two components
      // that share only the dependencies object.
      return new NetworkApiComponentImpl(networkApiDependencies);
    }
  }

  // Holds one provider field per binding, with three kinds of caching. Fields wrapped in
  // DoubleCheck yield one instance per component. Plain factory fields yield a new instance on
  // every get(). The wrapper classes below ask NetworkApiDependencies again on each call.
  private static final class NetworkApiComponentImpl implements NetworkApiComponent {
    private final NetworkApiComponentImpl networkApiComponentImpl = this;

    /**
     * Memoized with DoubleCheck, so CustomServerEndpoints and ServerConfigImpl read the same
     * SharedPreferences object.
     */
    Provider<SharedPreferences> provideSharedPrefsProvider;

    Provider<CustomServerEndpoints> customServerEndpointsProvider;

    Provider<FoundationServerTypeProviderImpl> foundationServerTypeProviderImplProvider;

    /**
     * A DoubleCheck-wrapped view of foundationServerTypeProviderImplProvider, typed as the
     * interface. The TutuIdCoreApi factory and WebViewUrlProviderImpl take this field rather than
     * the raw factory, so they share one instance.
     */
    Provider<FoundationServerTypeProvider> bindFoundationServerTypeProvider;

    Provider<Context> getContextProvider;

    Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    Provider<LegacyAuthStorage> legacyAuthStorageProvider;

    Provider<Analytics> getAnalyticsProvider;

    Provider<DispatchersProvider> getDispatchersProvider;

    Provider<PlainSharedOkHttpClientProvider> plainSharedOkHttpClientProvider;

    Provider<InternetCheckInterceptorFactory> internetCheckInterceptorFactoryProvider;

    Provider<CurrencyHeaderValueProvider> currencyHeaderValueProvider;

    Provider<UserAgentProvider> userAgentProvider;

    Provider<LocaleProvider> getLocaleProvider;

    Provider<NetworkApiDependencies.UserUuidProvider> getUserUuidProvider;

    Provider<HeadersProviderImpl> headersProviderImplProvider;

    Provider<HeadersProvider> bindHeadersProvider;

    Provider<AdditionalDataForHeadersProviderImpl> additionalDataForHeadersProviderImplProvider;

    Provider<AdditionalDataForHeadersProvider> bindAdditionalDataForHeadersProvider;

    Provider<TutuIdInternalHeadersInterceptor> tutuIdInternalHeadersInterceptorProvider;

    Provider<TutuIdOkHttpBaseClientFactory> tutuIdOkHttpBaseClientFactoryProvider;

    Provider<TutuIdCoreApi> provideTutuIdCoreApiProvider;

    Provider<DefaultHttpClientFactory> defaultHttpClientFactoryProvider;

    Provider<ServerConfigImpl> serverConfigImplProvider;

    Provider<ServerConfig> bindServerConfigProvider;

    Provider<BindingInstallIdToTutuIdApi> provideBindingInstallIdToTutuIdApiProvider;

    Provider<BindingOrdersRepo> bindingOrdersRepoProvider;

    Provider<SystemEnvironment> getSystemEnvironmentProvider;

    Provider<AuthServiceImpl> authServiceImplProvider;

    /**
     * Starts as a DelegateFactory so it can be handed to interceptors and providers before
     * AuthServiceImpl's own inputs exist. Calling get() on it before initialize3 sets the delegate
     * fails with IllegalStateException.
     */
    Provider<AuthService> provideAuthServiceProvider;

    Provider<AuthHeaderInterceptorFactory> authHeaderInterceptorFactoryProvider;

    Provider<AuthHeaderInterceptor> provideAuthHeaderInterceptorProvider;

    Provider<AuthHeaderAuthenticator> provideAuthHeaderAuthenticatorProvider;

    Provider<AuthHeadersProviderImpl> authHeadersProviderImplProvider;

    Provider<AuthHeadersProvider> bindAuthHeadersProvider;

    Provider<InstallationIdHeaderInterceptor> installationIdHeaderInterceptorProvider;

    Provider<CachingAuthHeaderInterceptorFactory> cachingAuthHeaderInterceptorFactoryProvider;

    /**
     * Held with its concrete factory type because that is what
     * LegacyHeadersInterceptorFactory_Impl.createFactoryProvider takes.
     */
    LegacyHeadersInterceptor_Factory legacyHeadersInterceptorProvider;

    Provider<LegacyHeadersInterceptorFactory> legacyHeadersInterceptorFactoryProvider;

    Provider<CurrencyHeaderInterceptor> currencyHeaderInterceptorProvider;

    Provider<LocalizationHeaderInterceptor> localizationHeaderInterceptorProvider;

    Provider<PermissionsHeaderInterceptor> permissionsHeaderInterceptorProvider;

    Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    Provider<AccountIdHeaderInterceptor> accountIdHeaderInterceptorProvider;

    Provider<NetworkApiDependencies.AbCampaignsStatusProvider> getAbCampaignsStatusProvider;

    Provider<UserUuidHeaderInterceptor> userUuidHeaderInterceptorProvider;

    Provider<OkHttpInterceptors> okHttpInterceptorsProvider;

    Provider<OkHttpClientFactoryScopeImpl> okHttpClientFactoryScopeImplProvider;

    Provider<OkHttpClientFactoryImpl> okHttpClientFactoryImplProvider;

    Provider<OkHttpClientFactory> bindOkHttpClientFactoryProvider;

    Provider<AuthDataProviderImpl> authDataProviderImplProvider;

    Provider<AuthDataProvider> bindAuthDataProvider;

    Provider<WebViewUrlProviderImpl> webViewUrlProviderImplProvider;

    Provider<WebViewUrlProvider> bindWebViewUrlProvider;

    Provider<CoroutineScope> getAppCoroutineScopeProvider;

    Provider<SingletonGlobalAuthStateFlowProvider> singletonGlobalAuthStateFlowProvider;

    Provider<GlobalAuthStateFlowProvider> bindGlobalAuthStateFlowProvider;

    Provider<NetworkDataProvider> provideNetworkDataProvider;

    Provider<HttpClientStatsProviderImpl> httpClientStatsProviderImplProvider;

    Provider<InstallTokenServiceFactory> provideInstallTokenServiceFactoryProvider;

    Provider<InstallationTokenProxyFactoryImpl> installationTokenProxyFactoryImplProvider;

    Provider<InstallationTokenProxyFactory> bindInstallationTokenProxyFactoryProvider;

    /**
     * The three calls must stay in this order. initialize2 reads providers assigned in initialize,
     * and initialize3 needs authServiceImplProvider from initialize2 to close the auth cycle.
     * Swapping them would let factories capture null fields.
     */
    NetworkApiComponentImpl(NetworkApiDependencies networkApiDependencies) {

      initialize(networkApiDependencies);
      initialize2(networkApiDependencies);
      initialize3(networkApiDependencies);

    }

    /**
     * Sets up everything with no path to AuthService: the external dependency wrappers, shared
     * preferences, server configuration, header providers, the plain shared OkHttp client and the
     * TutuIdCoreApi chain.
     */
    private void initialize(final NetworkApiDependencies networkApiDependencies) {
      this.getContextProvider = new GetContextProvider(networkApiDependencies);

      this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(networkApiDependencies);

      // Unscoped, so each get() builds a new LegacyAuthStorage. Its only consumer here is
      // authServiceImplProvider, which is itself reached only through the memoized auth service
      // provider.
      this.legacyAuthStorageProvider = LegacyAuthStorage_Factory.create(getContextProvider, getApplicationInfoProvider);

      this.getAnalyticsProvider = new GetAnalyticsProvider(networkApiDependencies);

      this.getDispatchersProvider = new GetDispatchersProviderProvider(networkApiDependencies);

      // The module method runs at most once per component, reading the context on the first get().
      this.provideSharedPrefsProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideSharedPrefsFactory.create(getContextProvider));

      // Plain factory that makes a new CustomServerEndpoints per get(). Its only consumer is
      // ServerConfigImpl_Factory, which sits behind the memoized bindServerConfigProvider.
      this.customServerEndpointsProvider = CustomServerEndpoints_Factory.create(provideSharedPrefsProvider);

      this.serverConfigImplProvider = ServerConfigImpl_Factory.create(provideSharedPrefsProvider, customServerEndpointsProvider);

      // The raw cast binds ServerConfigImpl as ServerConfig. DoubleCheck makes it one instance per
      // component, shared by the server type provider, the binding API and the token proxy
      // factory.
      this.bindServerConfigProvider = DoubleCheck.provider((Provider) serverConfigImplProvider);

      this.foundationServerTypeProviderImplProvider = FoundationServerTypeProviderImpl_Factory.create(bindServerConfigProvider);

      this.bindFoundationServerTypeProvider = DoubleCheck.provider((Provider) foundationServerTypeProviderImplProvider);

      // One plain client holder per component, shared by the TutuIdCoreApi client factory,
      // OkHttpClientFactoryImpl and the HTTP stats provider.
      this.plainSharedOkHttpClientProvider = DoubleCheck.provider(PlainSharedOkHttpClientProvider_Factory.create(getContextProvider));

      // Memoized, so the same internet-check factory serves both the TutuIdCoreApi client chain
      // and the OkHttpInterceptors bundle.
      this.internetCheckInterceptorFactoryProvider = DoubleCheck.provider(InternetCheckInterceptorFactory_Factory.create(getContextProvider));

      this.currencyHeaderValueProvider = DoubleCheck.provider(CurrencyHeaderValueProvider_Factory.create());

      this.userAgentProvider = DoubleCheck.provider(UserAgentProvider_Factory.create(getApplicationInfoProvider));

      this.getLocaleProvider = new GetLocaleProviderProvider(networkApiDependencies);

      this.getUserUuidProvider = new GetUserUuidProviderProvider(networkApiDependencies);

      // Takes four inputs. Currency and user agent are memoized, while locale and user UUID come
      // from wrappers that ask NetworkApiDependencies again on each get().
      this.headersProviderImplProvider = HeadersProviderImpl_Factory.create(currencyHeaderValueProvider, userAgentProvider, getLocaleProvider, getUserUuidProvider);

      this.bindHeadersProvider = DoubleCheck.provider((Provider) headersProviderImplProvider);

      this.additionalDataForHeadersProviderImplProvider = AdditionalDataForHeadersProviderImpl_Factory.create(getApplicationInfoProvider, getLocaleProvider);

      this.bindAdditionalDataForHeadersProvider = DoubleCheck.provider((Provider) additionalDataForHeadersProviderImplProvider);

      // Unscoped, so each new TutuIdOkHttpBaseClientFactory gets its own interceptor, though every
      // such interceptor reads the same memoized header providers.
      this.tutuIdInternalHeadersInterceptorProvider = TutuIdInternalHeadersInterceptor_Factory.create(bindHeadersProvider, bindAdditionalDataForHeadersProvider);

      this.tutuIdOkHttpBaseClientFactoryProvider = TutuIdOkHttpBaseClientFactory_Factory.create(plainSharedOkHttpClientProvider, internetCheckInterceptorFactoryProvider, tutuIdInternalHeadersInterceptorProvider);

      // Built once per component from context, app info, analytics, dispatchers, server type and
      // the client factory. None of these inputs reach AuthService, which is why it can be created
      // before the cycle is set up.
      this.provideTutuIdCoreApiProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideTutuIdCoreApiFactory.create(getContextProvider, getApplicationInfoProvider, getAnalyticsProvider, getDispatchersProvider, bindFoundationServerTypeProvider, tutuIdOkHttpBaseClientFactoryProvider));

      // Depends only on the additional header data, so it is ready before initialize2 passes it to
      // OkHttpClientFactoryImpl.
      this.defaultHttpClientFactoryProvider = DoubleCheck.provider(DefaultHttpClientFactory_Factory.create(bindAdditionalDataForHeadersProvider));
    }

    /**
     * Builds everything that needs AuthService, plus the HTTP stack that AuthService itself needs,
     * ending with authServiceImplProvider. The cycle runs as follows: AuthServiceImpl needs
     * BindingOrdersRepo, which needs the binding API, which needs the OkHttp client factory. That
     * factory's scope needs OkHttpInterceptors, whose auth interceptors need AuthService again.
     */
    private void initialize2(final NetworkApiDependencies networkApiDependencies) {
      // AuthService is part of a dependency cycle; its delegate is set in initialize3
      this.provideAuthServiceProvider = new DelegateFactory<>();

      this.getSystemEnvironmentProvider = new GetSystemEnvironmentProvider(networkApiDependencies);

      // DoubleCheck is lazy, so no AuthHeaderInterceptorFactory is built here. Passing the
      // still-empty placeholder works as long as nothing calls get() before initialize3.
      this.authHeaderInterceptorFactoryProvider = DoubleCheck.provider(AuthHeaderInterceptorFactory_Factory.create(provideAuthServiceProvider, getSystemEnvironmentProvider));

      // SingleCheck caches without locking. After the first result it returns that instance, but
      // two threads racing on the first get() may each build one.
      this.provideAuthHeaderInterceptorProvider = SingleCheck.provider(NetworkModule_Companion_ProvideAuthHeaderInterceptorFactory.create(authHeaderInterceptorFactoryProvider));

      // Also single-checked, but built straight from the auth service placeholder rather than
      // through the interceptor factory.
      this.provideAuthHeaderAuthenticatorProvider = SingleCheck.provider(NetworkModule_Companion_ProvideAuthHeaderAuthenticatorFactory.create(provideAuthServiceProvider));

      this.authHeadersProviderImplProvider = AuthHeadersProviderImpl_Factory.create(provideAuthServiceProvider);

      // Memoized, so the installation-id interceptor, legacy headers and account-id interceptor
      // all share one AuthHeadersProvider.
      this.bindAuthHeadersProvider = DoubleCheck.provider((Provider) authHeadersProviderImplProvider);

      this.installationIdHeaderInterceptorProvider = DoubleCheck.provider(InstallationIdHeaderInterceptor_Factory.create(bindAuthHeadersProvider));

      // Unscoped, so each get() builds a new CachingAuthHeaderInterceptorFactory over the shared
      // auth placeholder.
      this.cachingAuthHeaderInterceptorFactoryProvider = CachingAuthHeaderInterceptorFactory_Factory.create(provideAuthServiceProvider);

      this.legacyHeadersInterceptorProvider = LegacyHeadersInterceptor_Factory.create(bindHeadersProvider, bindAuthHeadersProvider, provideAuthServiceProvider);

      // Wraps the concrete factory as an assisted-injection factory. Legacy header interceptors
      // are then created on demand through LegacyHeadersInterceptorFactory, with the headers
      // provider, auth headers provider and auth service filled in from this graph.
      this.legacyHeadersInterceptorFactoryProvider = LegacyHeadersInterceptorFactory_Impl.createFactoryProvider(legacyHeadersInterceptorProvider);

      this.currencyHeaderInterceptorProvider = DoubleCheck.provider(CurrencyHeaderInterceptor_Factory.create(bindHeadersProvider));

      this.localizationHeaderInterceptorProvider = DoubleCheck.provider(LocalizationHeaderInterceptor_Factory.create(bindHeadersProvider));

      this.permissionsHeaderInterceptorProvider = DoubleCheck.provider(PermissionsHeaderInterceptor_Factory.create(getContextProvider));

      this.userAgentInterceptorProvider = DoubleCheck.provider(UserAgentInterceptor_Factory.create(bindHeadersProvider));

      this.accountIdHeaderInterceptorProvider = DoubleCheck.provider(AccountIdHeaderInterceptor_Factory.create(bindAuthHeadersProvider, provideAuthServiceProvider));

      this.getAbCampaignsStatusProvider = new GetAbCampaignsStatusProviderProvider(networkApiDependencies);

      // The AB campaign wrapper is consumed only here, while the user UUID wrapper is shared with
      // HeadersProviderImpl.
      this.userUuidHeaderInterceptorProvider = DoubleCheck.provider(UserUuidHeaderInterceptor_Factory.create(getUserUuidProvider, getAbCampaignsStatusProvider));

      // Bundles twelve interceptor sources in this argument order, and the bundle is memoized.
      // Every entry except the caching auth factory and the legacy header factory is itself
      // wrapped in DoubleCheck or SingleCheck.
      this.okHttpInterceptorsProvider = DoubleCheck.provider(OkHttpInterceptors_Factory.create(provideAuthHeaderInterceptorProvider, provideAuthHeaderAuthenticatorProvider, installationIdHeaderInterceptorProvider, cachingAuthHeaderInterceptorFactoryProvider, legacyHeadersInterceptorFactoryProvider, currencyHeaderInterceptorProvider, internetCheckInterceptorFactoryProvider, localizationHeaderInterceptorProvider, permissionsHeaderInterceptorProvider, userAgentInterceptorProvider, accountIdHeaderInterceptorProvider, userUuidHeaderInterceptorProvider));

      // Unscoped, so each get() makes a new scope object over the one shared interceptor bundle.
      // The raw cast below hands it to OkHttpClientFactoryImpl_Factory.
      this.okHttpClientFactoryScopeImplProvider = OkHttpClientFactoryScopeImpl_Factory.create(okHttpInterceptorsProvider);

      this.okHttpClientFactoryImplProvider = OkHttpClientFactoryImpl_Factory.create(plainSharedOkHttpClientProvider, defaultHttpClientFactoryProvider, (Provider) okHttpClientFactoryScopeImplProvider);

      // The OkHttp client factory is one instance per component. It is returned by
      // getOkHttpClientFactory and also used by the binding API and the install-token service
      // factory.
      this.bindOkHttpClientFactoryProvider = DoubleCheck.provider((Provider) okHttpClientFactoryImplProvider);

      // This is the point where the auth cycle passes through the HTTP stack. The binding API
      // depends on the memoized client factory, whose interceptors in turn reach the auth
      // placeholder.
      this.provideBindingInstallIdToTutuIdApiProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideBindingInstallIdToTutuIdApiFactory.create(bindServerConfigProvider, bindOkHttpClientFactoryProvider));

      // Unscoped, but its only consumer is AuthServiceImpl_Factory below.
      this.bindingOrdersRepoProvider = BindingOrdersRepo_Factory.create(provideBindingInstallIdToTutuIdApiProvider);

      // Last link of the cycle: legacy storage, TutuIdCoreApi and the orders repo are all assigned
      // by now. Nothing is instantiated yet because no provider has been asked for a value.
      this.authServiceImplProvider = AuthServiceImpl_Factory.create(legacyAuthStorageProvider, provideTutuIdCoreApiProvider, bindingOrdersRepoProvider);
    }

    /**
     * Completes the graph. First the auth placeholder receives its delegate, then the remaining
     * AuthService users and the parts outside the cycle are created.
     */
    private void initialize3(final NetworkApiDependencies networkApiDependencies) {
      // Setting the delegate closes the cycle, and DoubleCheck makes AuthService one instance per
      // component. DelegateFactory accepts a delegate only once, so a second call here throws
      // IllegalStateException.
      DelegateFactory.setDelegate(provideAuthServiceProvider, DoubleCheck.provider(NetworkModule_Companion_ProvideAuthServiceFactory.create(authServiceImplProvider)));

      // Plain factory around the now-usable auth provider; the next line memoizes it and exposes
      // it as AuthDataProvider.
      this.authDataProviderImplProvider = AuthDataProviderImpl_Factory.create(provideAuthServiceProvider);

      this.bindAuthDataProvider = DoubleCheck.provider((Provider) authDataProviderImplProvider);

      this.webViewUrlProviderImplProvider = WebViewUrlProviderImpl_Factory.create(bindFoundationServerTypeProvider);

      this.bindWebViewUrlProvider = DoubleCheck.provider((Provider) webViewUrlProviderImplProvider);

      this.getAppCoroutineScopeProvider = new GetAppCoroutineScopeProvider(networkApiDependencies);

      // Combines AuthService with the app coroutine scope from NetworkApiDependencies. It is
      // memoized on the next line, so one global auth state flow provider exists per component.
      this.singletonGlobalAuthStateFlowProvider = SingletonGlobalAuthStateFlowProvider_Factory.create(provideAuthServiceProvider, getAppCoroutineScopeProvider);

      this.bindGlobalAuthStateFlowProvider = DoubleCheck.provider((Provider) singletonGlobalAuthStateFlowProvider);

      // Needs only the context, so it stands apart from the rest of the graph and is built once on
      // first use.
      this.provideNetworkDataProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideNetworkDataProviderFactory.create(getContextProvider));

      // DoubleCheck is applied directly over the implementation, and getHttpClientStatsProvider
      // returns that instance typed as HttpClientStatsProvider.
      this.httpClientStatsProviderImplProvider = DoubleCheck.provider(HttpClientStatsProviderImpl_Factory.create(plainSharedOkHttpClientProvider));

      this.provideInstallTokenServiceFactoryProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideInstallTokenServiceFactoryFactory.create(bindOkHttpClientFactoryProvider));

      // Uses the memoized auth service and server config, and is memoized next as
      // InstallationTokenProxyFactory.
      this.installationTokenProxyFactoryImplProvider = InstallationTokenProxyFactoryImpl_Factory.create(provideAuthServiceProvider, bindServerConfigProvider);

      this.bindInstallationTokenProxyFactoryProvider = DoubleCheck.provider((Provider) installationTokenProxyFactoryImplProvider);
    }

    /**
     * Every getter reads either a DoubleCheck-wrapped provider or the delegate placeholder that
     * wraps one. Repeated calls therefore return one instance per component, and the first call
     * may build its whole chain of inputs.
     */
    @Override
    public AdditionalDataForHeadersProvider getAdditionalDataForHeadersProvider() {
      return bindAdditionalDataForHeadersProvider.get();
    }

    @Override
    public AuthDataProvider getAuthDataProvider() {
      return bindAuthDataProvider.get();
    }

    @Override
    public AuthHeadersProvider getAuthHeadersProvider() {
      return bindAuthHeadersProvider.get();
    }

    /**
     * Reads through the DelegateFactory, which works only because the constructor has already run
     * initialize3 and set its delegate.
     */
    @Override
    public AuthService getAuthService() {
      return provideAuthServiceProvider.get();
    }

    @Override
    public GlobalAuthStateFlowProvider getGlobalAuthStateFlowProvider() {
      return bindGlobalAuthStateFlowProvider.get();
    }

    @Override
    public HeadersProvider getHeadersProvider() {
      return bindHeadersProvider.get();
    }

    @Override
    public HttpClientStatsProvider getHttpClientStatsProvider() {
      return httpClientStatsProviderImplProvider.get();
    }

    @Override
    public InstallTokenServiceFactory getInstallTokenServiceFactory() {
      return provideInstallTokenServiceFactoryProvider.get();
    }

    @Override
    public InstallationTokenProxyFactory getInstallationTokenProxyFactory() {
      return bindInstallationTokenProxyFactoryProvider.get();
    }

    @Override
    public NetworkDataProvider getNetworkDataProvider() {
      return provideNetworkDataProvider.get();
    }

    @Override
    public OkHttpClientFactory getOkHttpClientFactory() {
      return bindOkHttpClientFactoryProvider.get();
    }

    @Override
    public ServerConfig getServerConfig() {
      return bindServerConfigProvider.get();
    }

    @Override
    public FoundationServerTypeProvider getServerTypeProvider() {
      return bindFoundationServerTypeProvider.get();
    }

    /**
     * Returns the same TutuIdCoreApi instance that AuthServiceImpl receives, since both read the
     * one memoized provider.
     */
    @Override
    public TutuIdCoreApi getTutuIdCoreApi() {
      return provideTutuIdCoreApiProvider.get();
    }

    @Override
    public WebViewUrlProvider getWebViewUrlProvider() {
      return bindWebViewUrlProvider.get();
    }

    /**
     * Each wrapper below forwards to NetworkApiDependencies on every get() without caching, and
     * turns a null result into a NullPointerException. This one is read only by
     * UserUuidHeaderInterceptor.
     */
    private static final class GetAbCampaignsStatusProviderProvider implements Provider<NetworkApiDependencies.AbCampaignsStatusProvider> {
      private final NetworkApiDependencies networkApiDependencies;

      GetAbCampaignsStatusProviderProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public NetworkApiDependencies.AbCampaignsStatusProvider get() {
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getAbCampaignsStatusProvider());
      }
    }

    /**
     * Shared by HeadersProviderImpl and UserUuidHeaderInterceptor.
     */
    private static final class GetUserUuidProviderProvider implements Provider<NetworkApiDependencies.UserUuidProvider> {
      private final NetworkApiDependencies networkApiDependencies;

      GetUserUuidProviderProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public NetworkApiDependencies.UserUuidProvider get() {
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getUserUuidProvider());
      }
    }

    /**
     * Read only by AuthHeaderInterceptorFactory.
     */
    private static final class GetSystemEnvironmentProvider implements Provider<SystemEnvironment> {
      private final NetworkApiDependencies networkApiDependencies;

      GetSystemEnvironmentProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public SystemEnvironment get() {
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getSystemEnvironment());
      }
    }

    /**
     * Used by HeadersProviderImpl and AdditionalDataForHeadersProviderImpl.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final NetworkApiDependencies networkApiDependencies;

      GetLocaleProviderProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getLocaleProvider());
      }
    }

    /**
     * Consumed only by the TutuIdCoreApi module method.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final NetworkApiDependencies networkApiDependencies;

      GetAnalyticsProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getAnalytics());
      }
    }

    /**
     * Used only by SingletonGlobalAuthStateFlowProvider.
     */
    private static final class GetAppCoroutineScopeProvider implements Provider<CoroutineScope> {
      private final NetworkApiDependencies networkApiDependencies;

      GetAppCoroutineScopeProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getAppCoroutineScope());
      }
    }

    /**
     * Read only when TutuIdCoreApi is built.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final NetworkApiDependencies networkApiDependencies;

      GetDispatchersProviderProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getDispatchersProvider());
      }
    }

    /**
     * Feeds legacy storage, the user agent, the additional header data and TutuIdCoreApi.
     */
    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final NetworkApiDependencies networkApiDependencies;

      GetApplicationInfoProviderProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getApplicationInfoProvider());
      }
    }

    /**
     * The most widely read input. Shared preferences, legacy storage, the plain client, the
     * internet check, the permissions header, TutuIdCoreApi and the network data provider all take
     * it.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final NetworkApiDependencies networkApiDependencies;

      GetContextProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getContext());
      }
    }
  }
}
