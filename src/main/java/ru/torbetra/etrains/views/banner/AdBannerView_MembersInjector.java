/*
 * Sets the bannerPresenter field of an AdBannerView from a provider. injectMembers fetches one
 * presenter per call, and the static helper does the assignment.
 */
package ru.torbetra.etrains.views.banner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdBannerView_MembersInjector implements MembersInjector<AdBannerView> {
  private final Provider<BannerPresenter> bannerPresenterProvider;

  public AdBannerView_MembersInjector(Provider<BannerPresenter> bannerPresenterProvider) {
    this.bannerPresenterProvider = bannerPresenterProvider;
  }

  public static MembersInjector<AdBannerView> create(
      Provider<BannerPresenter> bannerPresenterProvider) {
    return new AdBannerView_MembersInjector(bannerPresenterProvider);
  }

  @Override
  public void injectMembers(AdBannerView instance) {
    injectBannerPresenter(instance, bannerPresenterProvider.get());
  }

  /**
   * Takes Object and casts it, so a value that is not a BannerPresenter throws ClassCastException.
   * The field is package-visible, which lets this class in the same package write it.
   */
  public static void injectBannerPresenter(AdBannerView instance, Object bannerPresenter) {
    instance.bannerPresenter = (BannerPresenter) bannerPresenter;
  }
}
