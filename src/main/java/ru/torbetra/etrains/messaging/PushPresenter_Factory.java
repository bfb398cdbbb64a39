/*
 * Builds PushPresenter from a PushContract.Service and a BasePushRepo. get() resolves both
 * providers, service first, and calls the constructor through newInstance. Each get() yields a new
 * presenter, and the static newInstance lets callers that already hold both dependencies skip the
 * providers.
 */
package ru.torbetra.etrains.messaging;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushPresenter_Factory implements Factory<PushPresenter> {
  private final Provider<PushContract.Service> serviceProvider;

  private final Provider<BasePushRepo> repoProvider;

  public PushPresenter_Factory(Provider<PushContract.Service> serviceProvider,
      Provider<BasePushRepo> repoProvider) {
    this.serviceProvider = serviceProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public PushPresenter get() {
    return newInstance(serviceProvider.get(), repoProvider.get());
  }

  public static PushPresenter_Factory create(Provider<PushContract.Service> serviceProvider,
      Provider<BasePushRepo> repoProvider) {
    return new PushPresenter_Factory(serviceProvider, repoProvider);
  }

  public static PushPresenter newInstance(PushContract.Service service, BasePushRepo repo) {
    return new PushPresenter(service, repo);
  }
}
