/*
 * Builds PlatformInteractor instances from four providers. create stores the providers, and each
 * get() resolves all four in constructor order (platform repo, ads repo, A/B manager, settings)
 * and passes them to newInstance, which calls the constructor. Nothing is cached here, so each
 * get() yields a new interactor unless the caller wraps the factory in a caching provider.
 */
package ru.torbetra.etrains.screens.platform.page;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.etrains.data.repos.BasePlatformRepo;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.data.settings.Settings;

public final class PlatformInteractor_Factory implements Factory<PlatformInteractor> {
  private final Provider<BasePlatformRepo> repoProvider;

  private final Provider<BaseAdsRepo> adsRepoProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<Settings> settingsPrefsProvider;

  public PlatformInteractor_Factory(Provider<BasePlatformRepo> repoProvider,
      Provider<BaseAdsRepo> adsRepoProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<Settings> settingsPrefsProvider) {
    this.repoProvider = repoProvider;
    this.adsRepoProvider = adsRepoProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.settingsPrefsProvider = settingsPrefsProvider;
  }

  @Override
  public PlatformInteractor get() {
    // Dependencies are fetched when get() runs, not when the factory is made, so the providers
    // need only be ready before the first get().
    return newInstance(repoProvider.get(), adsRepoProvider.get(), abCampaignsManagerProvider.get(), settingsPrefsProvider.get());
  }

  public static PlatformInteractor_Factory create(Provider<BasePlatformRepo> repoProvider,
      Provider<BaseAdsRepo> adsRepoProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<Settings> settingsPrefsProvider) {
    return new PlatformInteractor_Factory(repoProvider, adsRepoProvider, abCampaignsManagerProvider, settingsPrefsProvider);
  }

  /**
   * Lets a caller build an interactor directly when the four objects are already at hand.
   */
  public static PlatformInteractor newInstance(BasePlatformRepo repo, BaseAdsRepo adsRepo,
      AbCampaignsManager abCampaignsManager, Settings settingsPrefs) {
    return new PlatformInteractor(repo, adsRepo, abCampaignsManager, settingsPrefs);
  }
}
