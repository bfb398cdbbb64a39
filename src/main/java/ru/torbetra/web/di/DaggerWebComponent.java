/*
 * Builds the web screen's object graph in Dagger from a WebConfig and a WebViewDependencies. The
 * factory checks both for null and hands them to WebComponentImpl, whose constructor wires a chain
 * of providers once. After that, getViewModel pulls the view model through that chain, while
 * inject fills a WebFragment's auth service and a freshly assembled cookies manager. Providers
 * wrapped in DoubleCheck (presenter config, coroutine scope, view model and Json) yield one shared
 * instance per component, so the fragment's cookie handler and the view model use the same
 * coroutine scope.
 */
package ru.torbetra.web.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.foundation.solution.provider.NetworkDataProvider;
import ru.torbetra.web.FeatureCoroutineScope;
import ru.torbetra.web.analytics.WebAnalytics;
import ru.torbetra.web.analytics.WebAnalytics_Factory;
import ru.torbetra.web.cookies.AssistantCookiesHandler;
import ru.torbetra.web.cookies.CookiesManager;
import ru.torbetra.web.presentation.WebConfig;
import ru.torbetra.web.presentation.WebFragment;
import ru.torbetra.web.presentation.WebFragment_MembersInjector;
import ru.torbetra.web.presentation.WebViewModelConfig;
import ru.torbetra.web.presentation.model.WebViewModel;
import ru.torbetra.web.presentation.model.WebViewModel_Factory;

public final class DaggerWebComponent {
  private DaggerWebComponent() {
  }

  public static WebComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements WebComponent.Factory {
    @Override
    public WebComponent create(WebConfig webData, WebViewDependencies webViewDependencies) {
      // Fails fast with NullPointerException here, so the component never holds a null config or
      // dependencies object.
      Preconditions.checkNotNull(webData);
      Preconditions.checkNotNull(webViewDependencies);
      return new WebComponentImpl(webViewDependencies, webData);
    }
  }

  private static final class WebComponentImpl implements WebComponent {
    private final WebViewDependencies webViewDependencies;

    private final WebComponentImpl webComponentImpl = this;

    private final WebConfig webData;

    Provider<WebConfig> webDataProvider;

    Provider<Context> getContextProvider;

    Provider<WebViewModelConfig> providePresenterConfigProvider;

    Provider<WebAnalytics> webAnalyticsProvider;

    Provider<NetworkDataProvider> getNetworkDataProvider;

    Provider<FeatureCoroutineScope> provideFeatureCoroutineScopeProvider;

    Provider<WebViewModel> webViewModelProvider;

    Provider<Json> provideJsonProvider;

    WebComponentImpl(WebViewDependencies webViewDependenciesParam,
        WebConfig webDataParam) {
      this.webViewDependencies = webViewDependenciesParam;
      this.webData = webDataParam;

      initialize(webViewDependenciesParam, webDataParam);

    }

    /**
     * Assigns providers in dependency order, because each factory captures the provider objects it
     * is given at this moment. Moving a line above the assignment of a provider it uses would
     * store null and fail on the first get(). Providers not passed through DoubleCheck, such as
     * analytics and the context and network getters, produce or fetch a value on every call.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WebViewDependencies webViewDependenciesParam,
        final WebConfig webDataParam) {
      this.webDataProvider = InstanceFactory.create(webDataParam);
      this.getContextProvider = new GetContextProvider(webViewDependenciesParam);
      this.providePresenterConfigProvider = DoubleCheck.provider(WebModule_ProvidePresenterConfigFactory.create(getContextProvider));
      this.webAnalyticsProvider = WebAnalytics_Factory.create(webDataProvider);
      this.getNetworkDataProvider = new GetNetworkDataProviderProvider(webViewDependenciesParam);
      this.provideFeatureCoroutineScopeProvider = DoubleCheck.provider(WebModule_ProvideFeatureCoroutineScopeFactory.create());
      // The view model is memoized, so its factory, and with it a WebAnalytics, runs only on the
      // first getViewModel call; later calls return the same object.
      this.webViewModelProvider = DoubleCheck.provider(WebViewModel_Factory.create(webDataProvider, providePresenterConfigProvider, webAnalyticsProvider, getNetworkDataProvider, provideFeatureCoroutineScopeProvider));
      this.provideJsonProvider = DoubleCheck.provider(WebModule_ProvideJsonFactory.create());
    }

    @Override
    public WebViewModel getViewModel() {
      return webViewModelProvider.get();
    }

    @Override
    public void inject(WebFragment target) {
      injectWebFragment(target);
    }

    /**
     * Reads the auth service from the dependencies on each injection and throws
     * NullPointerException if it is null; the cookies manager is built anew for every call.
     */
    private WebFragment injectWebFragment(WebFragment instance) {
      WebFragment_MembersInjector.injectAuthService(instance, Preconditions.checkNotNullFromComponent(webViewDependencies.getAuthService()));
      WebFragment_MembersInjector.injectCookies(instance, cookiesManager());
      return instance;
    }

    /**
     * Creates a new handler each time, but the Json and coroutine scope come from DoubleCheck
     * providers, so every handler from this component shares one of each with the view model.
     */
    AssistantCookiesHandler assistantCookiesHandler() {
      return new AssistantCookiesHandler(Preconditions.checkNotNullFromComponent(webViewDependencies.getContext()), provideJsonProvider.get(), provideFeatureCoroutineScopeProvider.get());
    }

    CookiesManager cookiesManager() {
      return new CookiesManager(webData, Preconditions.checkNotNullFromComponent(webViewDependencies.getServerConfig()), Preconditions.checkNotNullFromComponent(webViewDependencies.getCommonWebViewCookiesProvider()), assistantCookiesHandler());
    }

    /**
     * Adapters that defer to the dependencies object on every get() with no caching, so a null
     * from it surfaces as NullPointerException at the time of use rather than at construction.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final WebViewDependencies webViewDependencies;

      GetContextProvider(WebViewDependencies webViewDependenciesParam) {
        this.webViewDependencies = webViewDependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(webViewDependencies.getContext());
      }
    }

    private static final class GetNetworkDataProviderProvider implements Provider<NetworkDataProvider> {
      private final WebViewDependencies webViewDependencies;

      GetNetworkDataProviderProvider(WebViewDependencies webViewDependenciesParam) {
        this.webViewDependencies = webViewDependenciesParam;
      }

      @Override
      public NetworkDataProvider get() {
        return Preconditions.checkNotNullFromComponent(webViewDependencies.getNetworkDataProvider());
      }
    }
  }
}
