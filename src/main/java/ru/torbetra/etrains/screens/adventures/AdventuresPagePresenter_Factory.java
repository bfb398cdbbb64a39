/*
 * Creates an AdventuresPagePresenter by calling its constructor with a view, a stat manager, a
 * network helper and a remote config, each taken from its own provider. get resolves all four
 * providers on every call, so each call constructs a new presenter. create takes providers and
 * newInstance takes ready values.
 */
package ru.torbetra.etrains.screens.adventures;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.helpers.network.Network;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class AdventuresPagePresenter_Factory implements Factory<AdventuresPagePresenter> {
  private final Provider<AdventuresPageContract.View> viewProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<Network> networkUtilsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AdventuresPagePresenter_Factory(Provider<AdventuresPageContract.View> viewProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<Network> networkUtilsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.viewProvider = viewProvider;
    this.statManagerProvider = statManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AdventuresPagePresenter get() {
    // The providers are read left to right. Whether the view or the helpers are shared between
    // calls depends only on what each provider returns.
    return newInstance(viewProvider.get(), statManagerProvider.get(), networkUtilsProvider.get(), remoteConfigProvider.get());
  }

  public static AdventuresPagePresenter_Factory create(
      Provider<AdventuresPageContract.View> viewProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<Network> networkUtilsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AdventuresPagePresenter_Factory(viewProvider, statManagerProvider, networkUtilsProvider, remoteConfigProvider);
  }

  public static AdventuresPagePresenter newInstance(AdventuresPageContract.View view,
      BaseStatManager statManager, Network networkUtils, RemoteConfig remoteConfig) {
    // The argument order here must match the presenter constructor, with the view first and the
    // analytics, network and config helpers after it.
    return new AdventuresPagePresenter(view, statManager, networkUtils, remoteConfig);
  }
}
