/*
 * Supplies the BasePlatformInteractor by passing four collaborators to
 * PlatformModule.providesPlatformInteractor: the platform repo, the ads repo, the A/B campaign
 * manager and Settings. BasePlatformRepo and BaseAdsRepo are the types that PlatformModule's
 * providesPlatformRepo and providesAdsRepo return, so platform data and ads reach the interactor
 * through these two providers. The static create and providesPlatformInteractor methods mirror the
 * constructor and get(): one wraps providers, the other builds from ready values.
 */
package ru.torbetra.etrains.screens.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.etrains.data.repos.BasePlatformRepo;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.screens.platform.page.BasePlatformInteractor;

public final class PlatformModule_ProvidesPlatformInteractorFactory implements Factory<BasePlatformInteractor> {
  private final PlatformModule module;

  private final Provider<BasePlatformRepo> repoProvider;

  private final Provider<BaseAdsRepo> adsRepoProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<Settings> settingsProvider;

  public PlatformModule_ProvidesPlatformInteractorFactory(PlatformModule module,
      Provider<BasePlatformRepo> repoProvider, Provider<BaseAdsRepo> adsRepoProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.adsRepoProvider = adsRepoProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BasePlatformInteractor get() {
    // Each call fetches all four dependencies in parameter order, so a provider that builds a new
    // object each time gives every interactor its own repo, ads repo and manager.
    return providesPlatformInteractor(
        module,
        repoProvider.get(),
        adsRepoProvider.get(),
        abCampaignsManagerProvider.get(),
        settingsProvider.get());
  }

  public static PlatformModule_ProvidesPlatformInteractorFactory create(PlatformModule module,
      Provider<BasePlatformRepo> repoProvider, Provider<BaseAdsRepo> adsRepoProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<Settings> settingsProvider) {
    return new PlatformModule_ProvidesPlatformInteractorFactory(module, repoProvider, adsRepoProvider, abCampaignsManagerProvider, settingsProvider);
  }

  public static BasePlatformInteractor providesPlatformInteractor(PlatformModule instance,
      BasePlatformRepo repo, BaseAdsRepo adsRepo, AbCampaignsManager abCampaignsManager,
      Settings settings) {
    // The module's result is checked here, and a null result becomes a NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPlatformInteractor(repo, adsRepo, abCampaignsManager, settings));
  }
}
