/*
 * Adapts AdventuresPageModule.providesPresenter to Dagger's Factory interface. The factory keeps
 * the module plus providers for the stat manager, network helper and remote config. Each get call
 * pulls one value from every provider and passes them to the static providesPresenter, which calls
 * the module and rejects a null result.
 */
package ru.torbetra.etrains.screens.adventures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.helpers.network.Network;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class AdventuresPageModule_ProvidesPresenterFactory implements Factory<AdventuresPageContract.Presenter> {
  private final AdventuresPageModule module;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<Network> networkUtilProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AdventuresPageModule_ProvidesPresenterFactory(AdventuresPageModule module,
      Provider<BaseStatManager> statManagerProvider, Provider<Network> networkUtilProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.statManagerProvider = statManagerProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AdventuresPageContract.Presenter get() {
    // Values are pulled in the order stat manager, network, remote config, which matches the
    // module method's parameter order. If any provider throws, the module is never called.
    return providesPresenter(module, statManagerProvider.get(), networkUtilProvider.get(), remoteConfigProvider.get());
  }

  public static AdventuresPageModule_ProvidesPresenterFactory create(AdventuresPageModule module,
      Provider<BaseStatManager> statManagerProvider, Provider<Network> networkUtilProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AdventuresPageModule_ProvidesPresenterFactory(module, statManagerProvider, networkUtilProvider, remoteConfigProvider);
  }

  public static AdventuresPageContract.Presenter providesPresenter(AdventuresPageModule instance,
      BaseStatManager statManager, Network networkUtil, RemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // presenter that failed to build surfaces here rather than later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(statManager, networkUtil, remoteConfig));
  }
}
