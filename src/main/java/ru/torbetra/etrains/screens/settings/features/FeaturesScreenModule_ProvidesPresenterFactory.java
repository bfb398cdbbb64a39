/*
 * Assembles the features screen presenter from four inputs: its view, the settings object, the
 * stat manager and the ads repository. get() pulls each input from its provider in turn and hands
 * them to the module, so every call yields a new presenter, while any caching of the inputs is
 * left to their providers. The features component uses the static providesPresenter and passes
 * values it has already resolved. The constructor and create form the provider-based path.
 */
package ru.torbetra.etrains.screens.settings.features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.data.settings.Settings;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeaturesScreenModule_ProvidesPresenterFactory implements Factory<FeaturesScreenContract.Presenter> {
  private final FeaturesScreenModule module;

  private final Provider<FeaturesScreenContract.View> viewProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<BaseAdsRepo> adsRepoProvider;

  public FeaturesScreenModule_ProvidesPresenterFactory(FeaturesScreenModule module,
      Provider<FeaturesScreenContract.View> viewProvider, Provider<Settings> settingsProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<BaseAdsRepo> adsRepoProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.settingsProvider = settingsProvider;
    this.statManagerProvider = statManagerProvider;
    this.adsRepoProvider = adsRepoProvider;
  }

  @Override
  public FeaturesScreenContract.Presenter get() {
    // The four providers are read in argument order, view first and ads repo last, so a provider
    // that throws stops the chain before the later ones are touched.
    return providesPresenter(module, viewProvider.get(), settingsProvider.get(), statManagerProvider.get(), adsRepoProvider.get());
  }

  public static FeaturesScreenModule_ProvidesPresenterFactory create(FeaturesScreenModule module,
      Provider<FeaturesScreenContract.View> viewProvider, Provider<Settings> settingsProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<BaseAdsRepo> adsRepoProvider) {
    return new FeaturesScreenModule_ProvidesPresenterFactory(module, viewProvider, settingsProvider, statManagerProvider, adsRepoProvider);
  }

  public static FeaturesScreenContract.Presenter providesPresenter(FeaturesScreenModule instance, FeaturesScreenContract.View view,
      Settings settings, BaseStatManager statManager, BaseAdsRepo adsRepo) {
    // If the module returns null, this throws instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(view, settings, statManager, adsRepo));
  }
}
