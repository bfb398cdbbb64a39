/*
 * Assembles a WebApiComponent that exposes one CommonWebViewCookiesProvider. build passes the
 * WebApiDependencies to WebApiComponentImpl. That class wraps three of its getters in small
 * Provider adapters, feeds them to CommonWebViewCookiesProviderImpl_Factory, and caches the
 * factory behind a SingleCheck. The dependencies are not asked for their objects until the cookie
 * provider is first requested.
 */
package ru.torbetra.web;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.web.cookies.CommonWebViewCookiesProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.web.cookies.CommonWebViewCookiesProviderImpl;
import ru.torbetra.web.cookies.CommonWebViewCookiesProviderImpl_Factory;

@SuppressWarnings("ALL")
public final class DaggerWebApiComponent {
  private DaggerWebApiComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private WebApiDependencies webApiDependencies;

    private Builder() {
    }

    public Builder webApiDependencies(WebApiDependencies webApiDependencies) {
      // Rejects null at once with a NullPointerException rather than waiting for build. A second
      // call replaces the earlier value.
      this.webApiDependencies = Preconditions.checkNotNull(webApiDependencies);
      return this;
    }

    public WebApiComponent build() {
      // Throws IllegalStateException if webApiDependencies was never set, so no component is built
      // without its only input.
      Preconditions.checkBuilderRequirement(webApiDependencies, WebApiDependencies.class);
      return new WebApiComponentImpl(webApiDependencies);
    }
  }

  private static final class WebApiComponentImpl implements WebApiComponent {
    private final WebApiComponentImpl webApiComponentImpl = this;

    Provider<AuthService> getAuthServiceProvider;

    Provider<UserUuidCache> getUserUuidCacheProvider;

    Provider<ApplicationInfoProvider> getAppInfoProvider;

    Provider<CommonWebViewCookiesProviderImpl> commonWebViewCookiesProviderImplProvider;

    Provider<CommonWebViewCookiesProvider> bindCommonCookiesProvider;

    WebApiComponentImpl(WebApiDependencies webApiDependenciesParam) {
      initialize(webApiDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebApiDependencies webApiDependenciesParam) {
      // These three adapters must be assigned before the create call below, because create
      // captures the field values as they are at that moment. Moving them after it would hand the
      // factory nulls.
      this.getAuthServiceProvider = new GetAuthServiceProvider(webApiDependenciesParam);
      this.getUserUuidCacheProvider = new GetUserUuidCacheProvider(webApiDependenciesParam);
      this.getAppInfoProvider = new GetAppInfoProviderProvider(webApiDependenciesParam);
      this.commonWebViewCookiesProviderImplProvider = CommonWebViewCookiesProviderImpl_Factory.create(getAuthServiceProvider, getUserUuidCacheProvider, getAppInfoProvider);
      // SingleCheck keeps the first instance it obtains and returns that instance afterwards. It
      // does not lock, so concurrent first calls may build more than one. The raw cast is needed
      // because Java generics do not let a Provider of the implementation class stand in for a
      // Provider of the interface.
      this.bindCommonCookiesProvider = SingleCheck.provider((Provider) commonWebViewCookiesProviderImplProvider);
    }

    @Override
    public CommonWebViewCookiesProvider getCommonWebViewCookiesProvider() {
      return bindCommonCookiesProvider.get();
    }

    private static final class GetAppInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final WebApiDependencies webApiDependencies;

      GetAppInfoProviderProvider(WebApiDependencies webApiDependencies) {
        this.webApiDependencies = webApiDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        // Reads the dependency on every call and throws NullPointerException if the getter returns
        // null. The two adapters below follow the same pattern.
        return Preconditions.checkNotNullFromComponent(webApiDependencies.getAppInfoProvider());
      }
    }

    private static final class GetAuthServiceProvider implements Provider<AuthService> {
      private final WebApiDependencies webApiDependencies;

      GetAuthServiceProvider(WebApiDependencies webApiDependencies) {
        this.webApiDependencies = webApiDependencies;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(webApiDependencies.getAuthService());
      }
    }

    private static final class GetUserUuidCacheProvider implements Provider<UserUuidCache> {
      private final WebApiDependencies webApiDependencies;

      GetUserUuidCacheProvider(WebApiDependencies webApiDependencies) {
        this.webApiDependencies = webApiDependencies;
      }

      @Override
      public UserUuidCache get() {
        return Preconditions.checkNotNullFromComponent(webApiDependencies.getUserUuidCache());
      }
    }
  }
}
