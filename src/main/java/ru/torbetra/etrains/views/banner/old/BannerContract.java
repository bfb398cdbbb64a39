/*
 * Two-way contract between the banner view and its presenter. The presenter side takes dismiss and
 * link taps plus the scheduling request, and the view side switches banner type, hides itself or
 * opens a URL.
 */
package ru.torbetra.etrains.views.banner.old;

interface BannerContract {

  interface View {

    void changeBannerType(AdBannerView.BannerType type);

    void onDismissClick();

    void onInstallClick(String url);
  }

  interface Presenter {

    void dismissBanner(AdBannerView.BannerType type);

    void openLink(String link, AdBannerView.BannerType type);

    void scheduleNewBannerType();
  }
}
