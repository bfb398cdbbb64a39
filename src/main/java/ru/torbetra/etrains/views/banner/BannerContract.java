/*
 * Pairs the banner's presenter and view. The view forwards user actions to Presenter, and View
 * holds the callbacks for opening a link, hiding the banner and switching its type.
 */
package ru.torbetra.etrains.views.banner;

interface BannerContract {

    interface Presenter {

        void scheduleNewBannerType();

        void openLink(String url, AdBannerView.BannerType bannerType);

        void dismissBanner(AdBannerView.BannerType bannerType);
    }

    interface View {

        void onDismissClick();

        void onInstallClick(String url);

        void changeBannerType(AdBannerView.BannerType bannerType);
    }
}
