/*
 * Builds BindingOrdersRepo for Dagger from a single BindingInstallIdToTutuIdApi. get resolves it
 * from the stored provider and passes it to newInstance, which calls the constructor. create only
 * wraps a provider, and no result is cached between get calls.
 */
package ru.torbetra.network.impl.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class BindingOrdersRepo_Factory implements Factory<BindingOrdersRepo> {
  private final Provider<BindingInstallIdToTutuIdApi> installIdToTutuIdApiProvider;

  public BindingOrdersRepo_Factory(
      Provider<BindingInstallIdToTutuIdApi> installIdToTutuIdApiProvider) {
    this.installIdToTutuIdApiProvider = installIdToTutuIdApiProvider;
  }

  @Override
  public BindingOrdersRepo get() {
    return newInstance(installIdToTutuIdApiProvider.get());
  }

  public static BindingOrdersRepo_Factory create(
      Provider<BindingInstallIdToTutuIdApi> installIdToTutuIdApiProvider) {
    return new BindingOrdersRepo_Factory(installIdToTutuIdApiProvider);
  }

  public static BindingOrdersRepo newInstance(
      BindingInstallIdToTutuIdApi installIdToTutuIdApi) {
    return new BindingOrdersRepo(installIdToTutuIdApi);
  }
}
