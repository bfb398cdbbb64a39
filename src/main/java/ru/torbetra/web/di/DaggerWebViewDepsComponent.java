/*
 * Bridges the core component and a WebApi into the getters the web feature needs, each one
 * delegating to its source on every call. Nothing is cached here: the objects returned are
 * whatever the core component or WebApi hand back at that moment. Any null is turned into a
 * NullPointerException by checkNotNullFromComponent.
 */
package ru.torbetra.web.di;

import android.content.Context;

import dagger.internal.Preconditions;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.foundation.solution.provider.NetworkDataProvider;
import ru.torbetra.foundation.web.cookies.CommonWebViewCookiesProvider;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.web.WebApi;

public final class DaggerWebViewDepsComponent {
  private DaggerWebViewDepsComponent() {
  }

  public static WebViewDepsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements WebViewDepsComponent.Factory {
    @Override
    public WebViewDepsComponent create(TutuCoreComponent tutuCoreComponent, WebApi webApi) {
      // Both sources are required up front, so a null argument fails here rather than at the first
      // getter call.
      Preconditions.checkNotNull(tutuCoreComponent);
      Preconditions.checkNotNull(webApi);
      return new WebViewDepsComponentImpl(tutuCoreComponent, webApi);
    }
  }

  private static final class WebViewDepsComponentImpl implements WebViewDepsComponent {
    private final WebApi webApi;

    private final WebViewDepsComponentImpl webViewDepsComponentImpl = this;

    private final TutuCoreComponent tutuCoreComponent;

    WebViewDepsComponentImpl(TutuCoreComponent tutuCoreComponentParam,
        WebApi webApiParam) {
      this.tutuCoreComponent = tutuCoreComponentParam;
      this.webApi = webApiParam;

    }

    @Override
    public CommonWebViewCookiesProvider getCommonWebViewCookiesProvider() {
      // The only getter served by WebApi; all the others read from the core component.
      return Preconditions.checkNotNullFromComponent(webApi.getCommonWebViewCookiesProvider());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext());
    }

    @Override
    public ServerConfig getServerConfig() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerConfig());
    }

    @Override
    public ApplicationInfoProvider getApplicationInfoProvider() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getApplicationInfoProvider());
    }

    @Override
    public AuthService getAuthService() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService());
    }

    @Override
    public NetworkDataProvider getNetworkDataProvider() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getNetworkDataProvider());
    }
  }
}
