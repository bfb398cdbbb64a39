/*
 * Creates PushServiceRepoImpl objects whose only dependency is a PushApiService, fetched from the
 * stored provider each time get runs.
 */
package ru.torbetra.appstore.services.impl.push.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appstore.services.impl.push.data.api.PushApiService;

public final class PushServiceRepoImpl_Factory implements Factory<PushServiceRepoImpl> {
  private final Provider<PushApiService> pushApiServiceProvider;

  public PushServiceRepoImpl_Factory(Provider<PushApiService> pushApiServiceProvider) {
    this.pushApiServiceProvider = pushApiServiceProvider;
  }

  @Override
  public PushServiceRepoImpl get() {
    return newInstance(pushApiServiceProvider.get());
  }

  /**
   * create and the public constructor give the same result; newInstance bypasses providers
   * entirely for callers that already hold a PushApiService.
   */
  public static PushServiceRepoImpl_Factory create(
      Provider<PushApiService> pushApiServiceProvider) {
    return new PushServiceRepoImpl_Factory(pushApiServiceProvider);
  }

  public static PushServiceRepoImpl newInstance(PushApiService pushApiService) {
    return new PushServiceRepoImpl(pushApiService);
  }
}
