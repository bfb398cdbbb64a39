/*
 * Supplies UserUuidHeaderInterceptor objects through Dagger's Factory interface from two
 * interfaces nested in NetworkApiDependencies: UserUuidProvider and AbCampaignsStatusProvider.
 * Unlike the other header factories here, both inputs are nested types of NetworkApiDependencies,
 * not types from the network api provider package. Both stay unresolved until get() runs.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.impl.NetworkApiDependencies;

public final class UserUuidHeaderInterceptor_Factory implements Factory<UserUuidHeaderInterceptor> {
  private final Provider<NetworkApiDependencies.UserUuidProvider> userUuidProvider;

  private final Provider<NetworkApiDependencies.AbCampaignsStatusProvider> abCampaignsStatusProvider;

  public UserUuidHeaderInterceptor_Factory(Provider<NetworkApiDependencies.UserUuidProvider> userUuidProvider,
      Provider<NetworkApiDependencies.AbCampaignsStatusProvider> abCampaignsStatusProvider) {
    this.userUuidProvider = userUuidProvider;
    this.abCampaignsStatusProvider = abCampaignsStatusProvider;
  }

  /**
   * Resolves the user uuid provider before the campaigns status provider and wraps both in a new
   * interceptor on every call.
   */
  @Override
  public UserUuidHeaderInterceptor get() {
    return newInstance(userUuidProvider.get(), abCampaignsStatusProvider.get());
  }

  public static UserUuidHeaderInterceptor_Factory create(
      Provider<NetworkApiDependencies.UserUuidProvider> userUuidProvider,
      Provider<NetworkApiDependencies.AbCampaignsStatusProvider> abCampaignsStatusProvider) {
    return new UserUuidHeaderInterceptor_Factory(userUuidProvider, abCampaignsStatusProvider);
  }

  public static UserUuidHeaderInterceptor newInstance(NetworkApiDependencies.UserUuidProvider userUuidProvider,
      NetworkApiDependencies.AbCampaignsStatusProvider abCampaignsStatusProvider) {
    return new UserUuidHeaderInterceptor(userUuidProvider, abCampaignsStatusProvider);
  }
}
