/*
 * Dagger members injector for AdBannerView. It resolves a BannerPresenter and a FlavorHelper from
 * its providers and assigns them straight into the view's package-private fields, presenter first.
 */
package ru.torbetra.etrains.views.banner.old;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.FlavorHelper;

public final class AdBannerView_MembersInjector implements MembersInjector<AdBannerView> {
  private final Provider<BannerPresenter> bannerPresenterProvider;

  private final Provider<FlavorHelper> flavorHelperProvider;

  public AdBannerView_MembersInjector(Provider<BannerPresenter> bannerPresenterProvider,
      Provider<FlavorHelper> flavorHelperProvider) {
    this.bannerPresenterProvider = bannerPresenterProvider;
    this.flavorHelperProvider = flavorHelperProvider;
  }

  public static MembersInjector<AdBannerView> create(
      Provider<BannerPresenter> bannerPresenterProvider,
      Provider<FlavorHelper> flavorHelperProvider) {
    return new AdBannerView_MembersInjector(bannerPresenterProvider, flavorHelperProvider);
  }

  @Override
  public void injectMembers(AdBannerView instance) {
    injectBannerPresenter(instance, bannerPresenterProvider.get());
    injectFlavorHelper(instance, flavorHelperProvider.get());
  }

  /**
   * The parameter is typed Object and cast on assignment, so any value other than a
   * BannerPresenter throws ClassCastException here.
   */
  public static void injectBannerPresenter(AdBannerView instance, Object bannerPresenter) {
    instance.bannerPresenter = (BannerPresenter) bannerPresenter;
  }

  public static void injectFlavorHelper(AdBannerView instance, FlavorHelper flavorHelper) {
    instance.flavorHelper = flavorHelper;
  }
}
