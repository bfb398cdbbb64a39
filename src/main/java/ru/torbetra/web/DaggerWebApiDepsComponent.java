/*
 * Builds a WebApiDepsComponent from three module APIs: network, common tools and identifiers. The
 * Builder collects and null-checks each API, and build insists that all three are present. The
 * resulting WebApiDepsComponentImpl forwards getAuthService, getAppInfoProvider and
 * getUserUuidCache to the matching API. These are the same getter names that DaggerWebApiComponent
 * reads from its WebApiDependencies.
 */
package ru.torbetra.web;

import dagger.internal.Preconditions;

import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.identifiers.api.IdentifiersApi;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.NetworkApi;
import ru.torbetra.network.api.auth.AuthService;

@SuppressWarnings("ALL")
public final class DaggerWebApiDepsComponent {
  private DaggerWebApiDepsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NetworkApi networkApi;

    private CommonToolsApi commonToolsApi;

    private IdentifiersApi identifiersApi;

    private Builder() {
    }

    /**
     * Null is rejected here. Calling a setter twice keeps the later value.
     */
    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    public Builder commonToolsApi(CommonToolsApi commonToolsApi) {
      this.commonToolsApi = Preconditions.checkNotNull(commonToolsApi);
      return this;
    }

    public Builder identifiersApi(IdentifiersApi identifiersApi) {
      this.identifiersApi = Preconditions.checkNotNull(identifiersApi);
      return this;
    }

    public WebApiDepsComponent build() {
      // Each check throws IllegalStateException naming the missing class, so a partly configured
      // builder fails here rather than on the first getter call. build may be called again, and
      // each resulting component then shares the same three APIs.
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(commonToolsApi, CommonToolsApi.class);
      Preconditions.checkBuilderRequirement(identifiersApi, IdentifiersApi.class);
      return new WebApiDepsComponentImpl(networkApi, commonToolsApi, identifiersApi);
    }
  }

  private static final class WebApiDepsComponentImpl implements WebApiDepsComponent {
    private final IdentifiersApi identifiersApi;

    private final CommonToolsApi commonToolsApi;

    private final NetworkApi networkApi;

    private final WebApiDepsComponentImpl webApiDepsComponentImpl = this;

    WebApiDepsComponentImpl(NetworkApi networkApiParam, CommonToolsApi commonToolsApiParam,
        IdentifiersApi identifiersApiParam) {
      this.networkApi = networkApiParam;
      this.identifiersApi = identifiersApiParam;
      this.commonToolsApi = commonToolsApiParam;
    }

    @Override
    public AuthService getAuthService() {
      // Nothing is cached. Each call asks the API again and throws NullPointerException if it
      // returns null.
      return Preconditions.checkNotNullFromComponent(networkApi.getAuthService());
    }

    @Override
    public ApplicationInfoProvider getAppInfoProvider() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getApplicationInfoProvider());
    }

    @Override
    public UserUuidCache getUserUuidCache() {
      return Preconditions.checkNotNullFromComponent(identifiersApi.getUserUuidCache());
    }
  }
}
