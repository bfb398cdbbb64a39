/*
 * Builds CdpRepositoryImpl from a CdpGatewayApi provider. The static create() wraps the provider,
 * and get() resolves the API and constructs the repository through newInstance.
 */
package ru.torbetra.story.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CdpRepositoryImpl_Factory implements Factory<CdpRepositoryImpl> {
  private final Provider<CdpGatewayApi> cdpGatewayApiProvider;

  public CdpRepositoryImpl_Factory(Provider<CdpGatewayApi> cdpGatewayApiProvider) {
    this.cdpGatewayApiProvider = cdpGatewayApiProvider;
  }

  @Override
  public CdpRepositoryImpl get() {
    // The provider is resolved on each call, so two repositories receive the same API only if its
    // binding is scoped.
    return newInstance(cdpGatewayApiProvider.get());
  }

  public static CdpRepositoryImpl_Factory create(Provider<CdpGatewayApi> cdpGatewayApiProvider) {
    return new CdpRepositoryImpl_Factory(cdpGatewayApiProvider);
  }

  public static CdpRepositoryImpl newInstance(CdpGatewayApi cdpGatewayApi) {
    return new CdpRepositoryImpl(cdpGatewayApi);
  }
}
